/*
 * CountdownTimer subclass that shows, hides, enables or disables a view from the state of the
 * inherited session. Kind 2, from the View constructor, toggles only visibility by
 * session.isActive, hiding with GONE. Kinds 0 and 1, from the ImageView constructor, start
 * disabled and use VISIBLE as their hidden value, so they stay shown and only toggle enabled. Kind
 * 0 checks isReady and kind 1 checks isPlaybackReady. reset clears the session, and each update
 * rereads it.
 */
package android;

import android.view.View;
import android.widget.ImageView;

public final class ViewVisibilityController extends CountdownTimer {
    public final int kind;
    public final View view;
    public final int hiddenVisibility;

    public ViewVisibilityController(View view) {
        super();
        this.kind = 2;
        this.view = view;
        // 8 is View.GONE.
        this.hiddenVisibility = 8;
    }

    public ViewVisibilityController(ImageView view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
        // 0 is View.VISIBLE, so the hidden state for these kinds leaves the view shown but
        // disabled.
        this.hiddenVisibility = 0;
        view.setEnabled(false);
    }

    @Override
    public final void onEvent(final PlaybackEvent e) {
        switch (this.kind) {
            case 0: {
                // Base handling runs first, then the view state is recomputed from the session.
                super.onEvent(e);
                this.updateVisibleState();
                break;
            }
            case 1: {
                super.onEvent(e);
                this.updateEnabledState();
                break;
            }
            default: {
                super.onEvent(e);
                final MediaClient session = this.session;
                final View target = this.view;
                // A null or inactive session hides the view; an active one shows it.
                if (session != null && session.isActive()) {
                    target.setVisibility(0);
                    break;
                }
                target.setVisibility(this.hiddenVisibility);
                break;
            }
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0: {
                this.updateVisibleState();
                break;
            }
            case 1: {
                this.updateEnabledState();
                break;
            }
            default: {
                final MediaClient session = this.session;
                final View target = this.view;
                if (session != null && session.isActive()) {
                    target.setVisibility(0);
                    break;
                }
                target.setVisibility(this.hiddenVisibility);
                break;
            }
        }
    }

    @Override
    public void onRequestStarted() {
        // Kinds 0 and 1 disable the view while a request runs; kind 2 leaves it unchanged.
        switch (this.kind) {
            case 0: {
                this.view.setEnabled(false);
                break;
            }
            case 1: {
                this.view.setEnabled(false);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void reset() {
        switch (this.kind) {
            case 0: {
                this.view.setEnabled(false);
                // The session is cleared after the view is disabled, so later updates see no
                // session until a new one is set.
                this.session = null;
                break;
            }
            case 1: {
                this.view.setEnabled(false);
                this.session = null;
                break;
            }
            default: {
                this.view.setVisibility(this.hiddenVisibility);
                this.session = null;
                break;
            }
        }
    }

    public void updateEnabledState() {
        final MediaClient session = this.session;
        final View target = this.view;
        // With no session, not playback-ready, or released, the view is disabled. For kind 1 this
        // means it stays visible and greyed out, because hiddenVisibility is 0.
        if (session == null || !session.isPlaybackReady() || session.isReleased()) {
            target.setVisibility(this.hiddenVisibility);
            target.setEnabled(false);
            return;
        }
        target.setVisibility(0);
        target.setEnabled(true);
    }

    public void updateVisibleState() {
        final MediaClient session = this.session;
        final View target = this.view;
        // Same rule as updateEnabledState, but readiness comes from isReady.
        if (session == null || !session.isReady() || session.isReleased()) {
            target.setVisibility(this.hiddenVisibility);
            target.setEnabled(false);
            return;
        }
        target.setVisibility(0);
        target.setEnabled(true);
    }
}
