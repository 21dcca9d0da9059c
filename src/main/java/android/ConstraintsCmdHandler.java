/*
 * Holds a context, an int id and a ConstraintsTracker built from the trackers in the given input.
 * TAG is computed once when the class loads.
 */
package android;

import android.content.Context;

public final class ConstraintsCmdHandler
{
    public static final String TAG;
    public final Context context;
    public final int id;
    public final ConstraintsTracker tracker;
    
    static {
        TAG = ExecutorHolder2.tag("ConstraintsCmdHandler");
    }
    
    public ConstraintsCmdHandler(final Context context, final int id, final ConstraintsInput constraintsInput) {
        this.context = context;
        this.id = id;
        final TrackerSet trackers = constraintsInput.trackers;
        // Only the trackers are taken from the input; the third tracker argument is null.
        this.tracker = new ConstraintsTracker(context, trackers, null);
    }
}
