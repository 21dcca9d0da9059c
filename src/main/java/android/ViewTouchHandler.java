package android;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.lornerex.music.LockscreenActivity;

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
            case 0:
                action = motionEvent.getAction();
                x = (int) motionEvent.getX();
                y = (int) motionEvent.getY();
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                if (action == 0 && dropDownPopup.popup != null && dropDownPopup.popup.isShowing() && x >= 0 && x < dropDownPopup.popup.getWidth() && y >= 0 && y < dropDownPopup.popup.getHeight()) {
                    dropDownPopup.handler.postDelayed(dropDownPopup.touchRunnable, 250);
                } else if (action == 1) {
                    dropDownPopup.handler.removeCallbacks(dropDownPopup.touchRunnable);
                }
                return false;
            case 1:
                WZ.n(view, "view");
                WZ.n(motionEvent, "event");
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
                if (lockscreenActivity.startX != 0.0f) {
                    lockscreenActivity.startX = view.getX();
                }
                lockscreenActivity.dragOffsetX = view.getX() - motionEvent.getRawX();
                lockscreenActivity.dragState = 0;
                return true;
            case 2:
                return ((Checkable) view).isChecked() ? ((GestureDetector) this.target).onTouchEvent(motionEvent) : false;
            case 3:
                y = motionEvent.getAction();
                VideoPlayerControls videoPlayerControls = (VideoPlayerControls) this.target;
                if (y != 0) {
                    if (y == 1) {
                        videoPlayerControls.uiHandler.sendMessageDelayed(videoPlayerControls.uiHandler.obtainMessage(2), 4000);
                        return false;
                    } else if (y != 2) {
                        return false;
                    }
                }
                videoPlayerControls.uiHandler.removeMessages(2);
                return false;
            case 4:
                AdUnitViewController adUnitViewController = (AdUnitViewController) this.target;
                Flag flag = FlagRegistry.touchTracking;
                if (((Boolean) SharedState.instance.tracker.read(flag)).booleanValue() && motionEvent != null && motionEvent.getAction() == 0) {
                    adUnitViewController.analytics.touchEvent = motionEvent;
                }
                adUnitViewController.clickHandler.clicked = true;
                if (view != null) {
                    view.performClick();
                }
                return false;
            default:
                AdTouchTracker touchTracker = ((AdWebView) this.target).touchTracker;
                if (touchTracker != null) {
                    touchTracker.collector.addTouchEvent(motionEvent);
                }
                return false;
        }
    }
}
