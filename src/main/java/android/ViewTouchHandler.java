/*
 * Serves several touch behaviours from one listener class, chosen by the kind fixed at
 * construction; target is cast to the type that kind expects. Kind 1 drags a lockscreen view
 * sideways and finishes the activity on release after a move. Kind 2 forwards events to a gesture
 * detector while the view is checked. Kind 3 reschedules message 2 on the video controls' handler.
 * Any other kind returns false.
 */
package android;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.lornerex.music.LockscreenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ViewTouchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action;
        int x;
        int y;
        switch (this.kind) {
            // Kind 0 copied appcompat ListPopupWindow's touch interceptor; nothing built makes it,
            // so it was dropped.
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                x = motionEvent.getActionMasked();
                boolean handled = true;
                LockscreenActivity lockscreenActivity = (LockscreenActivity) this.target;
                if (x != 0) {
                    if (x != 1) {
                        if (x == 2) {
                            view.setX(motionEvent.getRawX() + lockscreenActivity.dragOffsetX);
                            lockscreenActivity.dragState = 2;
                        } else {
                            handled = false;
                        }
                    } else if (lockscreenActivity.dragState != 0 && lockscreenActivity.dragState == 2) {
                        lockscreenActivity.finish();
                        lockscreenActivity.overridePendingTransition(0, 0);
                    }
                    return handled;
                }
                // startX is overwritten with the view's x only when it is already nonzero; a zero
                // startX stays zero.
                if (lockscreenActivity.startX != 0.0f) {
                    lockscreenActivity.startX = view.getX();
                }
                // The offset keeps the finger's spot on the view fixed. For example, a view at x
                // 100 touched at raw x 130 stores -30, and a move to raw x 180 sets x to 150.
                lockscreenActivity.dragOffsetX = view.getX() - motionEvent.getRawX();
                lockscreenActivity.dragState = 0;
                return true;
            case 2:
                // view must be Checkable or this cast throws; an unchecked view gets false without
                // the detector seeing the event.
                return ((Checkable) view).isChecked() ? ((GestureDetector) this.target).onTouchEvent(motionEvent) : false;
            case 3:
                y = motionEvent.getAction();
                VideoPlayerControls videoPlayerControls = (VideoPlayerControls) this.target;
                if (y != 0) {
                    if (y == 1) {
                        // Each up schedules message 2 for 4000 ms later, and a later down or move
                        // removes it again. Every path returns false, so the touch is never
                        // consumed here.
                        videoPlayerControls.uiHandler.sendMessageDelayed(videoPlayerControls.uiHandler.obtainMessage(2), 4000);
                        return false;
                    } else if (y != 2) {
                        return false;
                    }
                }
                videoPlayerControls.uiHandler.removeMessages(2);
                return false;
            // Kind 4 served a Play services ad view (AdUnitViewController stays out), and the
            // default kind an ad web view's touch tracker; nothing built makes them, so the first
            // was dropped and the default only returns false.
            default:
                return false;
        }
    }
}
