package android;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a track list; the kind picks the list. Kind 3: a touch on the now-playing
 * carousel (TrackPlayerFragment3) marks it as moved by the user, so TrackScrollListener plays the
 * track it settles on. The touch is never consumed.
 */
public final class TrackTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TrackTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.kind == 3) {
            ((TrackPlayerFragment3) this.target).isFirstLoad = true;
        }
        return false;
    }
}
