/*
 * Click listener for VideoPlayerActivity. An action code fixed at construction selects what a
 * click does: restart playback from zero, hide the overlay frame, forward the click to the action
 * text, or change which of three panels is visible. Each panel action sets all three panels at
 * once, so at most one panel stays visible.
 */
package android;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.google.android.material.textview.MaterialTextView;

public final class PlayerClickListener3 implements View.OnClickListener {

    public final VideoPlayerActivity activity;
    /**
     * Codes 0 to 5 have their own cases, and any other value runs the default, which hides every
     * panel and the overlay.
     */
    public final int action;

    public PlayerClickListener3(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = VideoPlayerActivity.UNSET_VALUE;
                // Any exception from seekTo is swallowed, so a failed seek leaves playback where
                // it was and the click does nothing more.
                try {
                    videoPlayerActivity.playbackController.seekTo(0L, false);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                ((FrameLayout) videoPlayerActivity.binding.overlayFrame).setVisibility(View.GONE);
                return;
            case 2:
                ((MaterialTextView) videoPlayerActivity.binding.actionText).callOnClick();
                return;
            case 3:
                ((MaterialTextView) videoPlayerActivity.binding.actionText).callOnClick();
                return;
            case 4:
                ((ConstraintLayout) videoPlayerActivity.binding.firstPanel).setVisibility(View.GONE);
                ((ConstraintLayout) videoPlayerActivity.binding.secondPanel).setVisibility(View.VISIBLE);
                ((ConstraintLayout) videoPlayerActivity.binding.thirdPanel).setVisibility(View.GONE);
                return;
            case 5:
                ((ConstraintLayout) videoPlayerActivity.binding.firstPanel).setVisibility(View.GONE);
                ((ConstraintLayout) videoPlayerActivity.binding.secondPanel).setVisibility(View.GONE);
                ((ConstraintLayout) videoPlayerActivity.binding.thirdPanel).setVisibility(View.VISIBLE);
                return;
            default:
                ((ConstraintLayout) videoPlayerActivity.binding.firstPanel).setVisibility(View.GONE);
                ((ConstraintLayout) videoPlayerActivity.binding.secondPanel).setVisibility(View.GONE);
                ((ConstraintLayout) videoPlayerActivity.binding.thirdPanel).setVisibility(View.GONE);
                ((FrameLayout) videoPlayerActivity.binding.overlayFrame).setVisibility(View.GONE);
                return;
        }
    }
}
