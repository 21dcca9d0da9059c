/*
 * Turns raw touch events on an image view into drags and flings. onTouchEvent follows one active
 * pointer through down, move, pointer-up, up and cancel events, and keeps its last position and a
 * VelocityTracker. Once movement passes the touch slop, each move translates the target's drag
 * matrix and decides whether the parent view may intercept. On up, a fast enough release starts a
 * FlingRunner bounded by how far the displayed image overhangs the view. The target is a
 * ViewHolderBinder reached through the GestureHolder given at construction, and its scale detector
 * is checked so that drags pause while a scale is in progress.
 */
package android;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

public final class TouchGestureHandler {
    /**
     * The id of the followed pointer, or -1 when none is down. It is set on down, switched on
     * pointer-up and cleared on up and cancel.
     */
    public int activePointerId;
    /**
     * The index of activePointerId in the previous event, recomputed at the end of each call and
     * used to read the next event. It can be -1 or stale, which is why every read falls back to
     * getX() and getY().
     */
    public int activePointerIndex;
    /**
     * Set once the finger has moved at least touchSlop from the last stored position, and cleared
     * only on the next down.
     */
    public boolean isDragging;
    public final GestureHolder listener;
    public float lastX;
    public float lastY;
    public final float minFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    public VelocityTracker velocityTracker;

    public TouchGestureHandler(Context context, GestureHolder gestureHolder) {
        this.activePointerId = -1;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Both thresholds come from ViewConfiguration, scaled for screen density.
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.listener = gestureHolder;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public final void onTouchEvent(MotionEvent event) {
        // Masking with 0xff leaves the bare action: 0 down, 1 up, 2 move, 3 cancel, 6 pointer-up.
        // Other actions, such as a second pointer going down, only refresh activePointerIndex at
        // the end.
        int action = event.getAction() & 0xff;
        // When no pointer is active, the index lookup at the end uses pointer id 0.
        int fallbackPointerId = 0;
        if (action != 0) {
            GestureHolder listener = this.listener;
            int otherIndex = 1;
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action == 6) {
                            // the tracked pointer went up: continue with the other one
                            int pointerIndex = (event.getAction() & 0xff00) >> 8;
                            if (event.getPointerId(pointerIndex) == this.activePointerId) {
                                // The other index is 1 when index 0 lifted and 0 otherwise; e.g.
                                // index 1 lifting gives 0. The last position is reset to the new
                                // pointer, so the next move does not jump.
                                if (pointerIndex != 0) {
                                    otherIndex = 0;
                                }
                                this.activePointerId = event.getPointerId(otherIndex);
                                this.lastX = event.getX(otherIndex);
                                this.lastY = event.getY(otherIndex);
                            }
                        }
                    } else {
                        // Cancel drops the pointer and the tracker without starting a fling.
                        this.activePointerId = -1;
                        VelocityTracker tracker = this.velocityTracker;
                        if (tracker != null) {
                            tracker.recycle();
                            this.velocityTracker = null;
                        }
                    }
                } else {
                    float x;
                    // Reading by the stored index throws when it is -1 or out of range, and the
                    // fallback reads the first pointer.
                    try {
                        x = event.getX(this.activePointerIndex);
                    } catch (Exception ex) {
                        x = event.getX();
                    }
                    float y;
                    try {
                        y = event.getY(this.activePointerIndex);
                    } catch (Exception ex) {
                        y = event.getY();
                    }
                    // Deltas run from the last position stored while dragging, or from the down
                    // position before that, so slow moves add up until they pass the slop. E.g.
                    // with touchSlop 8, dx 6 and dy 8 give a distance of 10, which starts the
                    // drag.
                    float dx = x - this.lastX;
                    float dy = y - this.lastY;
                    if (!this.isDragging) {
                        this.isDragging = Math.sqrt(dy * dy + dx * dx) >= this.touchSlop;
                    }
                    if (this.isDragging) {
                        ViewHolderBinder binder = (ViewHolderBinder) listener.target;
                        edgeCheck: {
                            // Nothing is translated while a scale gesture runs, so a pinch and a
                            // drag never both move the image.
                            if (!binder.gestureHandler.scaleDetector.isInProgress()) {
                                binder.dragMatrix.postTranslate(dx, dy);
                                binder.applyMatrix();
                                ViewParent parent = binder.imageView.getParent();
                                // The parent may intercept only when interception is allowed, no
                                // scale is running and the block flag is off; otherwise the parent
                                // is told not to intercept.
                                if (binder.allowParentIntercept && !binder.gestureHandler.scaleDetector.isInProgress() && !binder.blockParentIntercept) {
                                    // let the parent take over only when dragging past an edge
                                    int horizontalEdge = binder.horizontalEdge;
                                    // horizontalEdge 2 releases on any move, 0 releases when dx >=
                                    // 1, and 1 releases when dx <= -1; verticalEdge 0 and 1 do the
                                    // same with dy. When no case matches, the parent's setting is
                                    // left as it was.
                                    if (horizontalEdge != 2 && (horizontalEdge != 0 || !(dx >= 1.0F)) && (horizontalEdge != 1 || !(dx <= -1.0F))) {
                                        int verticalEdge = binder.verticalEdge;
                                        if ((verticalEdge != 0 || !(dy >= 1.0F)) && (verticalEdge != 1 || !(dy <= -1.0F))) {
                                            break edgeCheck;
                                        }
                                    }
                                    if (parent != null) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    }
                                } else if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }
                        // The last position and the velocity samples update only while dragging.
                        this.lastX = x;
                        this.lastY = y;
                        VelocityTracker tracker = this.velocityTracker;
                        if (tracker != null) {
                            tracker.addMovement(event);
                        }
                    }
                }
            } else {
                // Up clears the active pointer first, and a fling is considered only when a drag
                // was in progress and a tracker exists.
                this.activePointerId = -1;
                if (this.isDragging && this.velocityTracker != null) {
                    float x;
                    try {
                        x = event.getX(this.activePointerIndex);
                    } catch (Exception ex) {
                        x = event.getX();
                    }
                    this.lastX = x;
                    float y;
                    try {
                        y = event.getY(this.activePointerIndex);
                    } catch (Exception ex) {
                        y = event.getY();
                    }
                    this.lastY = y;
                    this.velocityTracker.addMovement(event);
                    // Velocity is in pixels per second, and it is enough for the faster axis alone
                    // to reach minFlingVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        ViewHolderBinder binder = (ViewHolderBinder) listener.target;
                        FlingRunner flingRunner = new FlingRunner(binder, binder.imageView.getContext());
                        binder.flingRunner = flingRunner;
                        View view = binder.imageView;
                        // Content size inside the padding, which the fling bounds are compared
                        // against.
                        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                        // Velocities are negated because the scroller tracks an offset equal to
                        // minus the image's left and top edges, and that offset falls as the
                        // finger moves right or down.
                        int velocityX = (int) -xVelocity;
                        int velocityY = (int) -yVelocity;
                        binder.cancelFling();
                        Matrix matrix = binder.getDisplayMatrix();
                        Drawable drawable = binder.imageView.getDrawable();
                        RectF displayRect;
                        if (drawable != null) {
                            displayRect = binder.displayRect;
                            // The display rect is the drawable's intrinsic bounds mapped through
                            // the display matrix. With no drawable it stays null and no fling
                            // range is set.
                            displayRect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            matrix.mapRect(displayRect);
                        } else {
                            displayRect = null;
                        }
                        if (displayRect != null) {
                            int startX = Math.round(-displayRect.left);
                            float viewWidth = width;
                            int maxX;
                            int minX;
                            // An axis scrolls only when the image is larger than the view. E.g. a
                            // 1500-wide image over a 1000-wide view with left at -200 gives start
                            // 200 and range 0 to 500; otherwise min, max and start are equal and
                            // that axis stays put.
                            if (viewWidth < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-displayRect.top);
                            float viewHeight = height;
                            int maxY;
                            int minY;
                            if (viewHeight < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunner.currentX = startX;
                            flingRunner.currentY = startY;
                            // The scroller fling starts unless both starting positions equal their
                            // maxima.
                            if (startX != maxX || startY != maxY) {
                                ((OverScroller) flingRunner.scroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runner is posted whether or not the scroller fling was started.
                        view.post(binder.flingRunner);
                    }
                }
                // The tracker is recycled after every up, fling or not, and a new one is obtained
                // on the next down.
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            // Down starts a fresh gesture on the first pointer, with a new tracker and isDragging
            // cleared.
            this.activePointerId = event.getPointerId(0);
            VelocityTracker obtain = VelocityTracker.obtain();
            this.velocityTracker = obtain;
            if (obtain != null) {
                obtain.addMovement(event);
            }
            float x;
            try {
                x = event.getX(this.activePointerIndex);
            } catch (Exception ex) {
                x = event.getX();
            }
            this.lastX = x;
            float y;
            try {
                y = event.getY(this.activePointerIndex);
            } catch (Exception ex) {
                y = event.getY();
            }
            this.lastY = y;
            this.isDragging = false;
        }
        int pointerId = this.activePointerId;
        // The index is looked up in this event so the next call reads the same pointer;
        // findPointerIndex returns -1 when the id is not present.
        this.activePointerIndex = event.findPointerIndex(pointerId != -1 ? pointerId : fallbackPointerId);
    }
}
