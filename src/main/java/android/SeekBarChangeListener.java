package android;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * The player's seek bars; kind picks the bar. 1 is the progress bar (0 to 1000 over the video),
 * 2 the volume bar of the menu sheet, 3 the equalizer's bass boost; 0, the equalizer's 3D bar,
 * has no effect of its own among the controls' audio effects.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerControls controls;
    public final int kind;

    public SeekBarChangeListener(VideoPlayerControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoPlayerControls controls = this.controls;
        switch (kind) {
            case 1: {
                // Only a drag moves the time label; the seek itself waits for the release.
                if (!fromUser) {
                    return;
                }
                LayoutBinding vh = controls.viewHelper;
                vh.select(com.ixvivia.R.id.app_video_status);
                vh.hide();
                long newPosition = controls.durationMs * progress / 1000L;
                vh.select(com.ixvivia.R.id.app_video_currentTime);
                vh.setText(VideoPlayerControls.formatTime(newPosition));
                return;
            }
            case 2:
                if (fromUser) {
                    controls.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
                return;
            case 3:
                if (fromUser && controls.bassBoost != null) {
                    controls.bassBoost.setStrength((short) progress);
                }
                return;
            default:
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (kind == 1) {
            // The controls stay up while dragging, and the progress tick pauses.
            controls.isSeeking = true;
            controls.showControls(3600000);
            controls.uiHandler.removeMessages(1);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (kind == 1) {
            VideoPlayerControls controls = this.controls;
            controls.videoView.seekTo((int) (controls.durationMs * seekBar.getProgress() / 1000L));
            controls.showControls(3000);
            controls.uiHandler.removeMessages(1);
            controls.isSeeking = false;
            controls.uiHandler.sendEmptyMessageDelayed(1, 1000L);
        }
    }
}
