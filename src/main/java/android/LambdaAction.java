/*
 * Runs one of several UI actions on the owner given at construction, chosen by methodId. It
 * returns Unit, except for id 2, which returns an app update manager. Each branch casts owner to
 * the type it expects, so a mismatched pair fails with ClassCastException only when getValue runs.
 * Ids 0 to 8 have their own cases, and any other id falls through to re-sorting the track list of
 * a TracksActivity.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.TracksActivity;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.downloader.DownloadsActivity;
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity;
import com.lornerex.videoplayer.homeVideo.PlaylistActivity;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.ArrayList;
import java.util.Collections;
import com.lornerex.music.services.MusicService;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaAction implements ValueProvider {

    /**
     * Selects the branch in getValue and must match the runtime type of owner.
     */
    public final int methodId;
    public final Object owner;

    public LambdaAction(Object target, int methodId) {
        this.methodId = methodId;
        this.owner = target;
    }

    @Override
    public final Object getValue() {
        switch (methodId) {
            case 0:
                DownloadsActivity downloadsActivity = (DownloadsActivity) owner;
                Intrinsics.checkNotNullParameter(downloadsActivity, "");
                // Launches DownloadsLoadCoroutine in the activity's lifecycle scope and returns
                // Unit right away without waiting for the load.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(downloadsActivity), null, null,
                        new DownloadsLoadCoroutine(downloadsActivity, null), 3);
                return Unit.INSTANCE;
            case 1:
                VideoFolderFragment3 fragment = (VideoFolderFragment3) owner;
                Intrinsics.checkNotNullParameter(fragment, "");
                // Gets the lazily held view model and asks it to load the videos for this
                // fragment's folderPath.
                fragment.viewModel.getValue().loadVideos(fragment.folderPath);
                return Unit.INSTANCE;
            case 2:
                // This branch returns the update manager itself rather than Unit, so callers
                // cannot assume Unit.
                Context context = (HomeActivity) owner;
                Intrinsics.checkNotNullParameter(context, "");
                // The update manager is Play's in-app update client, made for the whole process.
                return AppUpdateManagerFactory.create(context);
            case 3:
                Fragment fragment2 = (Fragment) owner;
                Intrinsics.checkNotNullParameter(fragment2, "");
                Context ctx = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                // The INIT_QUEUE action is sent to the service only when MusicService's shared
                // queue already holds tracks; with an empty queue nothing is sent.
                if (!MusicService.queue.isEmpty()) {
                    FragmentActivity activity = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.INIT_QUEUE");
                }
                return Unit.INSTANCE;
            case 4:
                VideoGridFragment fragment3 = (VideoGridFragment) owner;
                Intrinsics.checkNotNullParameter(fragment3, "$videoFragment");
                // Skips the reload when the fragment is not added, so a callback that arrives
                // after removal does nothing.
                if (fragment3.isAdded()) {
                    fragment3.viewModelLazy.getValue().reload();
                }
                return Unit.INSTANCE;
            case 5:
                PlaylistActivity playlistActivity = (PlaylistActivity) owner;
                Intrinsics.checkNotNullParameter(playlistActivity, "");
                // Same pattern as id 0: a PlaylistLoadCoroutine runs in the activity's lifecycle
                // scope, and the branch returns at once.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(playlistActivity), null, null,
                        new PlaylistLoadCoroutine(playlistActivity), 3);
                return Unit.INSTANCE;
            case 6:
                PrivateLockerActivity activity2 = (PrivateLockerActivity) owner;
                Intrinsics.checkNotNullParameter(activity2, "");
                PrivateVideoFragment videoFragment = activity2.privateVideoFragment;
                // Both fragment fields must be set before this runs; a null one throws
                // UninitializedPropertyAccessException that names the property.
                if (videoFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("privateVideoFragment");
                    throw null;
                } else {
                    // The video list refreshes only if its fragment is not detached, while the
                    // music fragment is refreshed without that check.
                    if (!videoFragment.isDetached()) {
                        videoFragment.viewModel.getValue().refresh();
                    }
                    PrivateMusicFragment musicFragment = activity2.privateMusicFragment;
                    if (musicFragment != null) {
                        musicFragment.viewModel.getValue().refresh();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("privateMusicFragment");
                    throw null;
                }
            case 7:
                QueueAdapter adapter = (QueueAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "");
                androidx.appcompat.view.ActionMode handle = adapter.actionMode;
                // Ends any active action mode first, then redraws every row with
                // notifyDataSetChanged.
                if (handle != null) {
                    handle.finish();
                }
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 8:
                Object[] formatArgs = new Object[1];
                VideoDetailFragment fragment4 = (VideoDetailFragment) owner;
                Intrinsics.checkNotNullParameter(fragment4, "");
                LikeState viewModel3 = fragment4.getViewModel();
                // The new liked value is the negation of the current one, so each call flips it
                // from true to false or back.
                boolean liked = !fragment4.getViewModel().info.isLiked();
                viewModel3.info.setLiked(liked);
                LikeBinding binding = fragment4.binding;
                Intrinsics.checkNotNull(binding);
                // The like count is formatted into the likes string resource and shown in txtLike;
                // binding must be non-null here, or checkNotNull throws.
                formatArgs[0] = String.valueOf(fragment4.getViewModel().likeCount);
                String likesText = fragment4.getString(com.ixvivia.R.string.likes, formatArgs);
                ((AppCompatTextView) binding.txtLike).setText(likesText);
                fragment4.updateLikeState();
                LikeState viewModel4 = fragment4.getViewModel();
                try {
                    // A sync job still running is cancelled before a new FavoriteSyncCoroutine
                    // starts on the IO dispatcher, so quick repeated toggles leave only the latest
                    // sync running. syncJob keeps the new job for the next toggle.
                    Job job = viewModel4.syncJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel4.syncJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel4), Dispatchers.getIO(), null, new FavoriteSyncCoroutine(viewModel4), 2);
                } catch (Exception exception) {
                    // An exception while starting the sync is logged and swallowed; the UI change
                    // made above stays in place.
                    LoggerHolder.log();
                }
                return Unit.INSTANCE;
        }
        // Reached for any methodId outside 0 to 8.
        TracksActivity activity3 = (TracksActivity) owner;
        Intrinsics.checkNotNullParameter(activity3, "");
        TracksBinding binding2 = activity3.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = binding2.tracksList.getAdapter();
        // If the list has no adapter, or its adapter is not a TracksAdapter, nothing is sorted.
        TracksAdapter tracksAdapter = adapter2 instanceof TracksAdapter ? (TracksAdapter) adapter2 : null;
        if (tracksAdapter != null) {
            ArrayList incoming = tracksAdapter.items;
            // The sort order comes from the playlist_tracks_sorting preference, defaulting to 1.
            // It is written to the static Track.sortFlags before sorting, so any comparison that
            // reads it sees the chosen order.
            Track.sortFlags = TrackActionsKt.wrapAppContext(activity3).preferences.getInt("playlist_tracks_sorting", 1);
            Collections.sort(incoming);
            // The adapter's own items list is sorted in place and then passed back to it through
            // setItems.
            TracksAdapter.setItems(tracksAdapter, incoming, null, true, 2);
        }
        return Unit.INSTANCE;
    }
}
