/*
 * Drives the reel's loading views from the player's state on the fragment's binding. The progress
 * bar shows only while the player buffers. The thumbnail loader is hidden once the player is
 * ready, and an error hides the progress bar.
 */
package android;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * Shows the progress bar while the reel at videoPath buffers, and the thumbnail until its first
 * frame is ready.
 */
public final class VideoPlaybackListener implements Player.Listener {
    public final VideoDetailFragment fragment;
    public final String videoPath;

    public VideoPlaybackListener(VideoDetailFragment fragment, String videoPath) {
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        LikeBinding binding = this.fragment.binding;
        // With a null binding the views are left as they are, and the state change does nothing.
        if (binding == null) {
            return;
        }
        // Any state other than buffering hides the bar, including ready, ended and idle.
        binding.progressbar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        if (playbackState == Player.STATE_READY) {
            // The thumbnail is hidden here and never shown again, so later buffering does not
            // bring it back.
            binding.imvWebpLoader.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        LikeBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.progressbar.setVisibility(View.GONE);
        }
    }
}
