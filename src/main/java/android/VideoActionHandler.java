/*
 * Handles a tap on a video or audio row for one of seven screens, picked by kind, with the screen
 * object held as target. Each branch checks its arguments and then looks at the current list. When
 * the list is empty, the branch acts on the row itself: it toggles the favourite on the ivFav
 * icon, or, on the two private screens, opens a popup menu on ivMenu. When the list is not empty,
 * it opens the video player with that list, except on the private music screen, which queues the
 * matching audio track. The kinds differ mainly in the favourite callback they pass and in how
 * they reach an activity and a lifecycle owner.
 */
package android;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lornerex.videoplayer.downloader.DownloadsActivity;
import com.lornerex.videoplayer.homeVideo.PlaylistActivity;
import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoActionHandler implements QuadFunction {
    /**
     * Values 0 to 5 map to the screens noted in the switch. Any other value takes the default
     * branch and treats target as a VideoHistoryActivity, so a mismatched target fails with a
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object view, Object videoData, Object position, Object currentList) {
        // The arguments must have these types; a null position fails when it is unboxed on the
        // next line.
        final View view2 = (View) view;
        final MediaFileInfo videoData2 = (MediaFileInfo) videoData;
        ((Integer) position).intValue();
        final List currentList2 = (List) currentList;

        switch (this.kind) {
            case 0: { // DownloadsActivity
                DownloadsActivity activity = (DownloadsActivity) this.target;
                // checkNotNullParameter throws if any of these is null, before anything else is
                // done.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(videoData2, "videoData");
                Intrinsics.checkNotNullParameter(currentList2, "currentList");
                // An empty list selects the favourite toggle for this item; a non-empty one is
                // passed to the player along with the item.
                if (currentList2.isEmpty()) {
                    View findViewById = view2.findViewById(com.ixvivia.R.id.ivFav);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
                    // The favourite callbacks differ by screen: kinds 0, 1 and 5 use
                    // FavoriteCallback with 0, 2 and 3, while the playlist and history screens
                    // build their own callback types.
                    FavoriteCallback favoriteCallback = new FavoriteCallback(0);
                    // An activity passes itself as both lifecycle owner and activity; the fragment
                    // branches pass their view's lifecycle owner instead.
                    FileActions.toggleFavorite(activity, activity, videoData2, appCompatImageView, activity.activityLauncher, favoriteCallback);
                } else {
                    // The last argument is false on every branch that opens the player, except the
                    // private video one.
                    VideoUtils.openVideoPlayer(activity, videoData2, currentList2, false);
                }
                return Unit.INSTANCE;
            }
            case 1: { // VideoFolderFragment3
                VideoFolderFragment3 fragment = (VideoFolderFragment3) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(videoData2, "videoData");
                Intrinsics.checkNotNullParameter(currentList2, "currentList");
                if (currentList2.isEmpty()) {
                    View findViewById = view2.findViewById(com.ixvivia.R.id.ivFav);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, and getViewLifecycleOwner throws if its view does not exist.
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    FavoriteCallback favoriteCallback = new FavoriteCallback(2);
                    FileActions.toggleFavorite(viewLifecycleOwner, fragmentActivity, videoData2, appCompatImageView, fragment.activityLauncher, favoriteCallback);
                } else {
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    VideoUtils.openVideoPlayer(fragmentActivity, videoData2, currentList2, false);
                }
                return Unit.INSTANCE;
            }
            case 2: { // PlaylistActivity
                PlaylistActivity activity = (PlaylistActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(videoData2, "videoData");
                Intrinsics.checkNotNullParameter(currentList2, "currentList");
                if (currentList2.isEmpty()) {
                    View findViewById = view2.findViewById(com.ixvivia.R.id.ivFav);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
                    // This callback receives the activity and the item, unlike the
                    // FavoriteCallback variants, which receive only a selector.
                    PlaylistFavoriteCallback favoriteCallback = new PlaylistFavoriteCallback(activity, activity, videoData2);
                    FileActions.toggleFavorite(activity, activity, videoData2, appCompatImageView, activity.activityLauncher, favoriteCallback);
                } else {
                    VideoUtils.openVideoPlayer(activity, videoData2, currentList2, false);
                }
                return Unit.INSTANCE;
            }
            case 3: { // PrivateMusicFragment
                PrivateMusicFragment fragment = (PrivateMusicFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(videoData2, "videoData");
                Intrinsics.checkNotNullParameter(currentList2, "currentList");
                if (currentList2.isEmpty()) {
                    View findViewById = view2.findViewById(com.ixvivia.R.id.ivMenu);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    // The private screens anchor a popup on ivMenu instead of toggling a
                    // favourite.
                    PopupMenu popup = new PopupMenu(fragment.requireContext(), findViewById);
                    // The private screens' menu items are handled by DispatchCallback (kind 0).
                    DispatchCallback menuCallback = new DispatchCallback(fragment, 0, videoData2);
                    // The listener reports every click as handled by returning true, whatever the
                    // callback does with it.
                    popup.setOnMenuItemClickListener(item -> {
                        menuCallback.onMenuItemClick(item);
                        return true;
                    });
                    // Both private screens use this menu; the music screen then hides two of its
                    // items.
                    popup.inflate(com.ixvivia.R.menu.menu_more_private_video);
                    Menu menu = popup.getMenu();
                    MenuItem mutePlayItem = menu.findItem(com.ixvivia.R.id.menuMutePlay);
                    // findItem returns null for an id not in the menu, so a missing entry is
                    // simply skipped.
                    if (mutePlayItem != null) {
                        mutePlayItem.setVisible(false);
                    }
                    MenuItem playAudioItem = menu.findItem(com.ixvivia.R.id.menuPlayAudio);
                    if (playAudioItem != null) {
                        playAudioItem.setVisible(false);
                    }
                    popup.show();
                } else {
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    // The row's path is looked up as a track; with no match, nothing is played.
                    Track track = new AppContextHelper(fragmentActivity, 3).findSongByPath(videoData2.path);
                    if (track != null) {
                        // A stored duration below 1 is replaced by the row's duration string
                        // divided by 1000, so "185000" gives 185. A non-numeric string throws
                        // NumberFormatException.
                        if (track.duration < 1) {
                            track.duration = (int) (Long.parseLong(videoData2.duration) / 1000);
                        }
                        // Only this one track is queued, not the rest of the list;
                        // TrackPlayCallback kind 0 receives the activity and the track.
                        TrackActionsKt.queueNewTracks(fragmentActivity, Preconditions.listOf(track), new TrackPlayCallback(fragmentActivity, track, 0));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: { // PrivateVideoFragment
                PrivateVideoFragment fragment = (PrivateVideoFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(videoData2, "videoData");
                Intrinsics.checkNotNullParameter(currentList2, "currentList");
                if (currentList2.isEmpty()) {
                    View findViewById2 = view2.findViewById(com.ixvivia.R.id.ivMenu);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                    PopupMenu popup = new PopupMenu(fragment.requireContext(), findViewById2);
                    // The private screens' menu items are handled by DispatchCallback (kind 1).
                    DispatchCallback menuCallback = new DispatchCallback(fragment, 1, videoData2);
                    popup.setOnMenuItemClickListener(item -> {
                        menuCallback.onMenuItemClick(item);
                        return true;
                    });
                    popup.inflate(com.ixvivia.R.menu.menu_more_private_video);
                    // Here the menu is shown with all its items.
                    popup.show();
                } else {
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    // The only branch that opens the player with true as the last argument.
                    VideoUtils.openVideoPlayer(fragmentActivity, videoData2, currentList2, true);
                }
                return Unit.INSTANCE;
            }
            case 5: { // VideoGridFragment
                VideoGridFragment fragment = (VideoGridFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(videoData2, "videoData");
                Intrinsics.checkNotNullParameter(currentList2, "currentList");
                if (currentList2.isEmpty()) {
                    View findViewById3 = view2.findViewById(com.ixvivia.R.id.ivFav);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById3;
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    FavoriteCallback favoriteCallback = new FavoriteCallback(3);
                    FileActions.toggleFavorite(viewLifecycleOwner, fragmentActivity, videoData2, appCompatImageView2, fragment.activityLauncher, favoriteCallback);
                } else {
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    VideoUtils.openVideoPlayer(fragmentActivity, videoData2, currentList2, false);
                }
                return Unit.INSTANCE;
            }
            default: { // VideoHistoryActivity
                VideoHistoryActivity activity = (VideoHistoryActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(videoData2, "videoData");
                Intrinsics.checkNotNullParameter(currentList2, "currentList");
                if (currentList2.isEmpty()) {
                    View findViewById = view2.findViewById(com.ixvivia.R.id.ivFav);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
                    // HistoryFavoriteCallback kind 1 receives the activity and the item.
                    HistoryFavoriteCallback favoriteCallback = new HistoryFavoriteCallback(activity, 1, videoData2);
                    FileActions.toggleFavorite(activity, activity, videoData2, appCompatImageView, activity.activityLauncher, favoriteCallback);
                } else {
                    VideoUtils.openVideoPlayer(activity, videoData2, currentList2, false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order is target, then kind.
     */
    public VideoActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
