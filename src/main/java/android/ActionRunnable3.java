/*
 * Adapts one stored index and target to three callback interfaces. The kind chosen at construction
 * decides which cast and call onResult makes, and matches uses target as a SideSheetBehavior.
 */
package android;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ActionRunnable3 implements Listener2, ResultCallback8, ViewPredicate {
    public final int index;
    public final Object target;
    public final int kind;

    public ActionRunnable3(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }


    @Override
    public void onResult(Object result) {
        // Any kind other than 0 or 1 falls to the default branch, which expects target to be a
        // MediaTimeline; a target or result of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                SnapshotData data = ((PlayerSnapshot) target).data;
        ((Media3Player) result).handle(index); break;
            }
            case 1: ((PlayerRelease) result).releaseWith((MediaEntry) target, index); break;
            default: ((Media3Player) result).apply((MediaTimeline) target, index); break;
        }
    }

    @Override
    public boolean matches(View view) {
        ((SideSheetBehavior) target).w(index);
        // Returns true after the call whatever view is passed, so the view never changes the
        // outcome.
        return true;
    }







}
