/*
 * Click handler for one video row while picking videos for a playlist; it keeps the activity's
 * selectedVideos in step with the row's checkbox. The constructor used sets the kind: kind 0 only
 * reads the checkbox. Kind 1 toggles it first and refuses a video whose order already equals the
 * activity's playlistId.
 */
package android;

import android.view.View;

import kotlin.jvm.internal.Ref;

import com.lornerex.videoplayer.homeVideo.AddVideoPlaylist;
import com.google.android.material.checkbox.MaterialCheckBox;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistCheckListener implements View.OnClickListener {
    public final AddVideoPlaylist activity;
    /**
     * Its element holds the row's MaterialCheckBox.
     */
    public final Ref.ObjectRef binding;
    /**
     * Fixed by the constructor: 0 for the (binding, activity, video) order, 1 for the (video,
     * activity, binding) order.
     */
    public final int kind;
    public final MediaFileInfo video;

    public PlaylistCheckListener(Ref.ObjectRef multiDelegate, AddVideoPlaylist addVideoPlaylist, MediaFileInfo mediaFileInfo) {
        this.kind = 0;
        this.binding = multiDelegate;
        this.activity = addVideoPlaylist;
        this.video = mediaFileInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef multiDelegate = this.binding;
        AddVideoPlaylist addVideoPlaylist = this.activity;
        MediaFileInfo mediaFileInfo = this.video;
        switch (this.kind) {
            case 0:
                int i = AddVideoPlaylist.code;
                // The not-null checks make a null capture fail immediately rather than at first
                // use.
                Intrinsics.checkNotNullParameter(multiDelegate, "$mBinding");
                Intrinsics.checkNotNullParameter(addVideoPlaylist, "");
                Intrinsics.checkNotNullParameter(mediaFileInfo, "$videoData");
                // Kind 0 never toggles the checkbox; it only mirrors the current checked state
                // into selectedVideos.
                if (((MaterialCheckBox) multiDelegate.element).isChecked()) {
                    addVideoPlaylist.selectedVideos.add(mediaFileInfo);
                    return;
                } else {
                    addVideoPlaylist.selectedVideos.remove(mediaFileInfo);
                    return;
                }
            default:
                int i2 = AddVideoPlaylist.code;
                Intrinsics.checkNotNullParameter(mediaFileInfo, "$videoData");
                Intrinsics.checkNotNullParameter(addVideoPlaylist, "");
                Intrinsics.checkNotNullParameter(multiDelegate, "$mBinding");
                // A match shows the already_in_playlist toast and leaves both the checkbox and
                // selectedVideos unchanged.
                if (mediaFileInfo.order == addVideoPlaylist.playlistId) {
                    String string = addVideoPlaylist.getString(com.ixvivia.R.string.already_in_playlist);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    VideoUtils.showToast(addVideoPlaylist, string);
                    return;
                }
                ((MaterialCheckBox) multiDelegate.element).setChecked(!((MaterialCheckBox) multiDelegate.element).isChecked());
                // The checkbox has just been flipped, so its new state decides add or remove.
                if (((MaterialCheckBox) multiDelegate.element).isChecked()) {
                    addVideoPlaylist.selectedVideos.add(mediaFileInfo);
                    return;
                } else {
                    addVideoPlaylist.selectedVideos.remove(mediaFileInfo);
                    return;
                }
        }
    }

    public PlaylistCheckListener(MediaFileInfo mediaFileInfo, AddVideoPlaylist addVideoPlaylist, Ref.ObjectRef multiDelegate) {
        this.kind = 1;
        this.video = mediaFileInfo;
        this.activity = addVideoPlaylist;
        this.binding = multiDelegate;
    }
}
