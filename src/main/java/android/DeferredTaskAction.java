/*
 * Lets one captured set of objects serve either as a swipe-to-refresh handler that reloads an
 * artist list or as a ready callback that wires a dialog button. Each callback casts the fields it
 * needs and then works on views at once, so it must run on the thread that owns those views.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornerex.music.fragments.ArtistsFragment;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves two unrelated callbacks. Each callback reads the five fields as different
 * types, so an instance only works for the callback whose argument order it was built with.
 */
public final class DeferredTaskAction implements SwipeRefreshLayout.OnRefreshListener, ReadyListener {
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
        // In this callback owner is a WebViewFragment, holder is an AlertDialog and refresh is a
        // Context. The data and context fields are passed through unchanged.
        WebViewFragment fragment = (WebViewFragment) this.owner;
        // getClass throws NullPointerException when owner is null, so the method fails before
        // touching the dialog.
        fragment.getClass();
        AlertDialog dialog = (AlertDialog) this.holder;
        // Button -1 is the dialog's positive button. Setting a listener directly on it replaces
        // the dialog's own click handling, including its automatic dismiss.
        dialog.getButton(-1).setOnClickListener(new DialogClickListener(fragment, this.data, this.context, (Context) this.refresh, dialog, 3));
    }

    @Override
    public final void onRefresh() {
        // reading the static field makes sure the fragment class is initialized
        int defaultIndex = ArtistsFragment.defaultIndex;
        // Here owner is an ArtistsFragment, context is an Activity, refresh is the
        // SwipeRefreshLayout, holder is a RecyclerView and data is a MaterialTextView. Each null
        // check fails fast and reports the captured name.
        ArtistsFragment fragment = (ArtistsFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = (Activity) this.context;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) this.refresh;
        Intrinsics.checkNotNullParameter(swipeLayout, "$swipeArtistFragment");
        ArtistsAdapter adapter = fragment.adapter;
        // Any running multi-selection ends first, so its action mode does not outlive the adapter
        // that is removed below.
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
        String loadingText = activity.getString(com.ixvivia.R.string.loading_files);
        TextView loadingView = (MaterialTextView) this.data;
        loadingView.setText(loadingText);
        Checks.show(loadingView);
        ((ArtistsFragment) fragment.findViewById(com.ixvivia.R.id.artists_fragment_holder)).setupFragment(activity);
        swipeLayout.setRefreshing(false);
    }
}
