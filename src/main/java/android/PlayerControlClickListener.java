/*
 * Handles clicks for several player menu controls, with the action code chosen at construction
 * deciding what a click does. Every instance shares the same controls object and activity. Action
 * 0 starts a VideoFileTask for the current video. Actions 1 and 6 open a FilePicker. Actions 2 to
 * 5 pick a play mode. Action 7 swaps the controls for the overlay panels. Any other code toggles
 * horizontal mirroring of the video view. Most actions dismiss the controller's menu or update its
 * menuBinding views, so the menu binding must be inflated before a click arrives.
 */
package android;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPlayerControls controller;
    public final VideoPlayerActivity activity;


    public PlayerControlClickListener(VideoPlayerControls controls, VideoPlayerActivity videoPlayerActivity, int action) {
        this.action = action;
        this.controller = controls;
        this.activity = videoPlayerActivity;
    }


    @Override
    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;

        switch (action) {
            case 0:
                controller.getClass();
                // The file task runs only when externalShare is false and the video has a media id;
                // otherwise a retry toast is shown.
                if (!videoPlayerActivity.externalShare && videoPlayerActivity.currentVideo.mediaId != null) {
                    VideoPlayerControls controls = controller;
                    SettingsCallback seekCallback = new SettingsCallback(controls, 1);
                    VideoFile videoFile = videoPlayerActivity.currentVideo;
                    VideoUtils videoUtils = VideoUtils.INSTANCE;
                    // The task gets the current VideoFile and a SettingsCallback built on these
                    // controls with argument 1. It is launched in the activity's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(videoPlayerActivity), null, null, new VideoFileTask(videoFile, seekCallback, null), 3);
                    return;
                }
                VideoUtils.showToast(videoPlayerActivity, com.ixvivia.R.string.please_try_again);
                return;
            case 1:
                controller.dismissMenu();
                // The menu is dismissed before the picker opens. This case passes false and the
                // subtitle launcher, while action 6 passes true and the media launcher, both for
                // the current video's path.
                new FilePicker(videoPlayerActivity.currentVideo.path, false).open(videoPlayerActivity, videoPlayerActivity.subtitlePickLauncher);
                return;
            case 2:
                controller.getClass();
                // Cases 2 to 5 save play modes 1 to 4 in that order. Only mode 4, "Repeat in
                // order", stores KeyContinueNextPlay as true; the other three store false.
                CoroutineLauncher.savePlayMode(1);
                VideoUtils.showToast(videoPlayerActivity, "Stop on complete");
                // The icons are reset before the tint is applied, so the tint is not reset
                // afterward. The chosen control ends up red, since -65536 is the colour int
                // 0xFFFF0000.
                controller.resetRepeatIcons();
                ViewTint.apply(controller.menuBinding.repeat, -65536);
                CoroutineLauncher.saveBoolPref("KeyContinueNextPlay", false);
                return;
            case 3:
                controller.getClass();
                CoroutineLauncher.savePlayMode(2);
                VideoUtils.showToast(videoPlayerActivity, "Shuffle play");
                controller.resetRepeatIcons();
                ViewTint.apply(controller.menuBinding.shuffle, -65536);
                CoroutineLauncher.saveBoolPref("KeyContinueNextPlay", false);
                return;
            case 4:
                controller.getClass();
                CoroutineLauncher.savePlayMode(3);
                VideoUtils.showToast(videoPlayerActivity, "Repeat current");
                controller.resetRepeatIcons();
                ViewTint.apply(controller.menuBinding.repeat1, -65536);
                CoroutineLauncher.saveBoolPref("KeyContinueNextPlay", false);
                return;
            case 5:
                controller.getClass();
                CoroutineLauncher.savePlayMode(4);
                VideoUtils.showToast(videoPlayerActivity, "Repeat in order");
                controller.resetRepeatIcons();
                ViewTint.apply(controller.menuBinding.playInOrder, -65536);
                CoroutineLauncher.saveBoolPref("KeyContinueNextPlay", true);
                return;
            case 6:
                controller.dismissMenu();
                new FilePicker(videoPlayerActivity.currentVideo.path, true).open(videoPlayerActivity, videoPlayerActivity.mediaPickLauncher);
                return;
            case 7:
                controller.dismissMenu();
                // After the menu is dismissed and the controls are hidden, the overlay frame is
                // shown with only the first panel visible. The second and third panels are set to
                // GONE.
                controller.hideControlsNow(true);
                ((FrameLayout) videoPlayerActivity.binding.overlayFrame).setVisibility(View.VISIBLE);
                ((ConstraintLayout) videoPlayerActivity.binding.firstPanel).setVisibility(View.VISIBLE);
                ((ConstraintLayout) videoPlayerActivity.binding.secondPanel).setVisibility(View.GONE);
                ((ConstraintLayout) videoPlayerActivity.binding.thirdPanel).setVisibility(View.GONE);
                return;
            default:
                View videoView = controller.videoView;
                float rotation = 0.0f;
                // Any rotation other than 180 becomes 180, and 180 becomes 0. For example, 0 flips
                // to 180 (mirrored), and a second click returns it to 0.
                if (videoView.getRotationY() != 180.0f) {
                    rotation = 180.0f;
                }
                videoView.setRotationY(rotation);
                // The rotation is read back after it is set. True means the view is now unflipped,
                // so the icon and label use white (-1); otherwise they use red.
                boolean unmirrored = videoView.getRotationY() == 0.0f;
                VideoUtils videoUtils2 = VideoUtils.INSTANCE;
                Drawable drawable = ContextCompat.getDrawable(videoPlayerActivity, com.ixvivia.R.drawable.vp_mirror);
                // If the drawable cannot be loaded, the label colour still changes. The top
                // compound drawable is then set to null.
                if (drawable != null) {
                    drawable.setColorFilter(unmirrored ? -1 : -65536, PorterDuff.Mode.SRC_IN);
                }
                controller.menuBinding.mirror.setTextColor(unmirrored ? -1 : -65536);
                controller.menuBinding.mirror.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, drawable, (Drawable) null, (Drawable) null);
                controller.dismissMenu();
                return;
        }
    }
}
