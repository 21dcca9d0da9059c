package android;

import android.app.Activity;
import android.content.Context;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornerex.music.fragments.ArtistsFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One object serves three unrelated callbacks. Each callback reads the five fields as different
 * types, so an instance only works for the callback whose argument order it was built with.
 */
public final class DeferredTaskAction implements DeferredAction, Continuation, ReadyListener {
    public final Object context;
    public final Object data;
    public final Object holder;
    public final Object owner;
    public final Object refresh;

    public DeferredTaskAction(Object owner, Object holder, Object data, Object context, Object refresh) {
        this.owner = owner;
        this.holder = holder;
        this.data = data;
        this.context = context;
        this.refresh = refresh;
    }

    @Override
    public final void onReady() {
        WebViewFragment fragment = (WebViewFragment) this.owner;
        // Throws NullPointerException right away when owner is null.
        fragment.getClass();
        BaseDialog dialog = (BaseDialog) this.holder;
        // -1 is the dialog's positive button.
        dialog.getButton(-1).setOnClickListener(new DialogClickListener(fragment, (DownloadTaskManager) this.data, (DownloadRequest) this.context, (Context) this.refresh, dialog, 3));
    }

    @Override
    public final void refreshArtists() {
        // reading the static field makes sure the fragment class is initialized
        int defaultIndex = ArtistsFragment.defaultIndex;
        ArtistsFragment fragment = (ArtistsFragment) this.owner;
        Intrinsics.n(fragment, "this$0");
        Activity activity = (Activity) this.context;
        Intrinsics.n(activity, "$activity");
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) this.refresh;
        Intrinsics.n(swipeLayout, "$swipeArtistFragment");
        SelectionAdapter adapter = fragment.adapter;
        // A running selection action mode is finished before the adapter is detached.
        if (adapter != null && adapter.selectedIds.size() > 0) {
            adapter = fragment.adapter;
            if (adapter != null) {
                ActionMode actionMode = adapter.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
            }
        }

        ((RecyclerView) this.holder).setAdapter(null);
        // The loading text is shown before the fragment is rebuilt, and the refresh spinner is
        // stopped only afterwards.
        String loadingText = activity.getString(com.ixvivia.R.string.loading_files);
        TextView loadingView = (MaterialTextView) this.data;
        loadingView.setText(loadingText);
        Intrinsics.f(loadingView);
        ((ArtistsFragment) fragment.findViewById(com.ixvivia.R.id.artists_fragment_holder)).setupFragment(activity);
        swipeLayout.setRefreshing(false);
    }

    /**
     * The installation ID task is checked before the token task; the first failure becomes a
     * client exception wrapping its cause.
     */
    @Override
    public final Object then(Task task) {
        Date date = (Date) this.context;
        Map headers = (Map) this.refresh;
        RemoteConfigFetcher fetcher = (RemoteConfigFetcher) this.owner;
        fetcher.getClass();
        Task idTask = (Task) this.holder;
        Task result;
        if (!idTask.isSuccessful()) {
            result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else {
            Task tokenTask = (Task) this.data;
            if (!tokenTask.isSuccessful()) {
                result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
            } else {
                String installationId = (String) idTask.getResult();
                String token = ((InstallationTokenResult) tokenTask.getResult()).a;

                TaskRequest response;
                try {
                    response = fetcher.fetchFromBackend(installationId, token, date, (HashMap) headers);
                    // A non-zero status is returned as is. Status 0 first stores the configs in
                    // the cache and completes only after ResponseHandler runs on the fetcher's
                    // executor.
                    if (response.status != 0) {
                        result = Tasks.forResult(response);
                    } else {
                        result = fetcher.cache.put(response.configs).onSuccessTask(fetcher.executor, new ResponseHandler(response, 8));
                    }

                    return result;
                } catch (FirebaseRemoteConfigException e) {
                    result = Tasks.forException(e);
                    return result;
                }
            }
        }

        return result;
    }
}
