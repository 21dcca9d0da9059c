/*
 * Runnable that applies one of two layout updates to a VideoPlayerControls, chosen by mode. Mode 0
 * brings the action bar, the video box height and the fullscreen icon in line with the
 * rotation-lock flag and the current orientation. Any other mode hides the ratio box.
 */
package android;

import androidx.appcompat.app.ActionBar;

public final class FullscreenUpdater implements Runnable {
    public final int mode;
    public final VideoPlayerControls controller;

    public FullscreenUpdater(VideoPlayerControls videoPlayerControls, int mode) {
        this.mode = mode;
        this.controller = videoPlayerControls;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                VideoPlayerControls videoPlayerControls = this.controller;
                // The action bar is hidden while rotation is unlocked and shown while it is
                // locked.
                boolean hideBar = !videoPlayerControls.screenRotationLocked;
                HostActivity activity = videoPlayerControls.activity;
                if (activity != null) {
                    ActionBar supportActionBar = activity.getSupportActionBar();
                    if (supportActionBar != null) {
                        if (hideBar) {
                            supportActionBar.hide();
                        } else {
                            supportActionBar.show();
                        }

                    }
                }

                boolean locked = videoPlayerControls.screenRotationLocked;
                LayoutBinding layoutBinding = videoPlayerControls.viewHelper;
                // When locked, the box returns to the stored controlHeight. Otherwise it takes the
                // shorter screen side, so a 1080x2340 display gives 1080 whichever way it is held.
                if (locked) {
                    layoutBinding.select(com.ixvivia.R.id.app_video_box);
                    layoutBinding.setHeight(videoPlayerControls.controlHeight);

                } else {
                    int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
                    int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
                    layoutBinding.select(com.ixvivia.R.id.app_video_box);
                    layoutBinding.setHeight(Math.min(heightPixels, widthPixels));

                }

                // Orientation value 0 shows the exit-fullscreen icon and any other value shows the
                // enter-fullscreen icon; both paths end the run.
                if (videoPlayerControls.getScreenOrientation() == 0) {
                    layoutBinding.select(com.ixvivia.R.id.app_video_aspectratio);
                    layoutBinding.setImageResource(com.ixvivia.R.drawable.ic_fullscreen_exit_black_24dp);

                } else {
                    layoutBinding.select(com.ixvivia.R.id.app_video_aspectratio);
                    layoutBinding.setImageResource(com.ixvivia.R.drawable.ic_fullscreen_white_24dp);
                    return;
                }

                return;
            default:
                // Every mode other than 0 lands here and only hides the ratio box.
                LayoutBinding ratioBinding = this.controller.viewHelper;
                ratioBinding.select(com.ixvivia.R.id.app_video_ratio_box);
                ratioBinding.hide();

                return;
        }
    }
}
