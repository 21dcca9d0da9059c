/*
 * Mutable holder of start and end views, timing values, visibility, an int state and a
 * ViewTransition, with no methods.
 */
package android;

import android.view.View;

public final class ViewTransitionState {
    public View startView;
    public View endView;
    public long startTime;
    public long endTime;
    public long elapsed;
    public boolean visible;
    public int state;
    public ViewTransition transition;
}
