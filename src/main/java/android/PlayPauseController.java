/*
 * Keeps a cast play/pause ImageView in step with the media client inherited from CountdownTimer.
 * Session and status callbacks call updateState, which picks stop, pause or play art from the
 * client's flags, or swaps the button for the progress bar. A sent request also shows progress.
 * showProgress records whether the button had accessibility focus, so a later showButton can
 * announce a changed icon.
 */
package android;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class PlayPauseController extends CountdownTimer {

    public final ImageView imageView;
    public final boolean useInvisible;
    public final Drawable playDrawable;
    public final Drawable pauseDrawable;
    public final Drawable stopDrawable;
    public final String playDescription;
    public final String pauseDescription;
    public final String stopDescription;
    public final View progressBar;
    public boolean accessibilityFocused;

    public PlayPauseController(ImageView imageView, androidx.fragment.app.s host, Drawable playDrawable, Drawable pauseDrawable, Drawable stopDrawable, ProgressBar progressBar) {
        this.accessibilityFocused = false;
        this.imageView = imageView;
        this.playDrawable = playDrawable;
        this.pauseDrawable = pauseDrawable;
        // A null stop drawable falls back to the pause drawable, so the stop path never passes
        // null to showButton, which calls equals on it.
        this.stopDrawable = stopDrawable != null ? stopDrawable : pauseDrawable;
        this.playDescription = host.getString(com.ixvivia.R.string.cast_play);
        this.pauseDescription = host.getString(com.ixvivia.R.string.cast_pause);
        this.stopDescription = host.getString(com.ixvivia.R.string.cast_stop);
        this.progressBar = progressBar;
        // Set to true here, so showProgress hides the button as INVISIBLE, keeping its layout
        // space.
        this.useInvisible = true;
        // Stays disabled until updateState finds a client with media.
        imageView.setEnabled(false);
    }

    @Override
    public final void onStatusUpdated() {
        updateState();
    }

    @Override
    public final void onRequestSent() {
        showProgress(true);
    }

    @Override
    public final void onSessionConnected(PlaybackEvent playbackEvent) {
        super.onSessionConnected(playbackEvent);
        updateState();
    }

    @Override
    public final void onSessionEnded() {
        this.imageView.setEnabled(false);
        // With no client, updateState keeps the button disabled until a client is set again.
        this.client = null;
    }

    /**
     * Shows the button, hides the progress bar, and sends TYPE_VIEW_FOCUSED only if the drawable
     * differs from the current one under equals and the button was focused when progress was last
     * shown.
     */
    public final void showButton(Drawable drawable, String str) {
        ImageView imageView = this.imageView;
        boolean changedDrawable = !drawable.equals(imageView.getDrawable());
        imageView.setImageDrawable(drawable);
        imageView.setContentDescription(str);
        imageView.setVisibility(0);
        imageView.setEnabled(true);
        View view = this.progressBar;
        if (view != null) {
            view.setVisibility(8);
        }
        if (changedDrawable && this.accessibilityFocused) {
            imageView.sendAccessibilityEvent(8);
        }
    }

    public final void showProgress(boolean disable) {
        ImageView imageView = this.imageView;
        this.accessibilityFocused = imageView.isAccessibilityFocused();
        View view = this.progressBar;
        if (view != null) {
            view.setVisibility(0);
            if (this.accessibilityFocused) {
                view.sendAccessibilityEvent(8);
            }
        }
        imageView.setVisibility(true == this.useInvisible ? 4 : 0);
        // Passing true (request sent, or loading) also disables the hidden button. Buffering
        // passes false.
        imageView.setEnabled(!disable);
    }

    /**
     * Checks the flags in a fixed order, so a client that is both playing and buffering shows
     * pause or stop. If no flag matches, the view stays as it was.
     */
    public final void updateState() {
        CastMediaClient mediaClient = this.client;
        if (mediaClient != null && mediaClient.hasMedia()) {
            if (mediaClient.isPlaying()) {
                if (mediaClient.shouldShowStop()) {
                    showButton(this.stopDrawable, this.stopDescription);
                } else {
                    showButton(this.pauseDrawable, this.pauseDescription);
                }
            } else if (mediaClient.isBuffering()) {
                showProgress(false);
            } else if (mediaClient.isPaused()) {
                showButton(this.playDrawable, this.playDescription);
            } else if (mediaClient.isLoading()) {
                showProgress(true);
            }
        } else {
            this.imageView.setEnabled(false);
        }
    }
}
