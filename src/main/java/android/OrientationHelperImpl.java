/*
 * Answers measurement questions for layout manager f along one axis chosen at construction:
 * orientation 0 takes the horizontal branch, any other value the vertical one. Every method
 * switches on orientation and pairs values from the manager with the child's left and right or top
 * and bottom margins, so callers can measure along the main axis without branching on direction.
 * The InOther variants answer for the crossing axis, and the Transformed variants pass the shared
 * rect to the manager and read one edge of it.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.f;

public final class OrientationHelperImpl extends BaseParser {
    /**
     * 0 selects horizontal handling; every other value, not only 1, selects vertical.
     */
    public final int orientation;

    public OrientationHelperImpl(f layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    @Override
    public final int getDecoratedEnd(View view) {

        switch (orientation) {
            case 0: {
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                // Adds the trailing margin, right here and bottom in the vertical branch, so the
                // end lies past the view's margin.
                return f.E(view) + params.rightMargin;
            }
            default: {
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                return f.z(view) + params.bottomMargin;
            }
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {

        switch (orientation) {
            case 0: {
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                // Both margins on the axis are added: a view value of 100 with margins of 8 and 4
                // gives 112.
                return f.D(view) + params.leftMargin + params.rightMargin;
            }
            default: {
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                return f.C(view) + params.topMargin + params.bottomMargin;
            }
        }
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (orientation) {
            case 0: {
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                // Uses the crossing axis, so the horizontal branch adds top and bottom margins,
                // the reverse of getDecoratedMeasurement.
                return f.C(view) + params.topMargin + params.bottomMargin;
            }
            default: {
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                return f.D(view) + params.leftMargin + params.rightMargin;
            }
        }
    }

    @Override
    public final int getDecoratedStart(View view) {

        switch (orientation) {
            case 0: {
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                // The leading margin is subtracted: a view value of 50 with a left margin of 6
                // gives 44.
                return f.B(view) - params.leftMargin;
            }
            default: {
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                return f.F(view) - params.topMargin;
            }
        }
    }

    @Override
    public final int getEnd() {
        switch (orientation) {
            case 0:
                return ((f) layoutManager).n;
            default:
                return ((f) layoutManager).o;
        }
    }

    @Override
    public final int getEndAfterPadding() {

        switch (orientation) {
            case 0: {
                f manager = (f) this.layoutManager;
                // The result always equals getEnd minus getEndPadding for the same orientation.
                return manager.n - manager.K();
            }
            default: {
                f manager = (f) this.layoutManager;
                return manager.o - manager.I();
            }
        }
    }

    @Override
    public final int getEndPadding() {

        switch (orientation) {
            case 0:
                return ((f) layoutManager).K();
            default:
                return ((f) layoutManager).I();
        }
    }

    @Override
    public final int getMode() {

        switch (orientation) {
            case 0:
                // getModeInOther reads the opposite field, so the two swap when orientation
                // changes.
                return ((f) layoutManager).l;
            default:
                return ((f) layoutManager).m;
        }
    }

    @Override
    public final int getModeInOther() {

        switch (orientation) {
            case 0:
                return ((f) layoutManager).m;
            default:
                return ((f) layoutManager).l;
        }
    }

    @Override
    public final int getStartAfterPadding() {

        switch (orientation) {
            case 0:
                return ((f) layoutManager).J();
            default:
                return ((f) layoutManager).L();
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (orientation) {
            case 0: {
                f manager = (f) this.layoutManager;
                // Equals getEnd minus getStartAfterPadding minus getEndPadding for the same
                // orientation: 1080, 16 and 16 give 1048.
                return manager.n - manager.J() - manager.K();
            }
            default: {
                f manager = (f) this.layoutManager;
                return manager.o - manager.L() - manager.I();
            }
        }


    }

    @Override
    public final int getTransformedEnd(View view) {
        switch (orientation) {
            case 0: {
                f manager = (f) this.layoutManager;
                // The rect from BaseParser is one shared object, handed to the manager and then
                // read, so every Transformed call on this helper uses it.
                Rect bounds = (Rect) this.rect;
                manager.P(bounds, view);
                return bounds.right;
            }
            default: {
                f manager = (f) this.layoutManager;
                Rect bounds = (Rect) this.rect;
                manager.P(bounds, view);
                return bounds.bottom;
            }
        }
    }

    @Override
    public final int getTransformedStart(View view) {
        switch (orientation) {
            case 0: {
                f manager = (f) this.layoutManager;
                Rect bounds = (Rect) this.rect;
                manager.P(bounds, view);
                return bounds.left;
            }
            default: {
                f manager = (f) this.layoutManager;
                Rect bounds = (Rect) this.rect;
                manager.P(bounds, view);
                return bounds.top;
            }
        }
    }

    @Override
    public final void offsetChildren(int amount) {
        // The two branches call different manager methods with the same amount; the amount is not
        // changed here.
        switch (orientation) {
            case 0:
                ((f) layoutManager).T(amount);
                break;
            default:
                ((f) layoutManager).U(amount);
                break;
        }
    }
}
