/*
 * Base holder around one WindowInsetsWrapper that supplies default answers. The three wrapper
 * getters return the held object, every inset-value query ends at InsetValues.NONE, both flags are
 * false, the cutout is null and the setters do nothing. Several defaults route through
 * getWaterfallInsets, and equals and hashCode read only overridable getters, so subclasses change
 * them by overriding. A static CONSUMED wrapper is built once, when the class loads, from the
 * builder that matches the device API level.
 */
package android;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsHolder {

    /**
     * The insets contained in this object.
     */
    public final WindowInsetsWrapper insets;

    public InsetsHolder(WindowInsetsWrapper insets) {
        this.insets = insets;
    }

    public WindowInsetsWrapper getInsets() {
        return insets;
    }

    public WindowInsetsWrapper getSystemInsets() {
        return insets;
    }

    public WindowInsetsWrapper getStableInsets() {
        return insets;
    }

    /**
     * Gesture, mandatory and type insets all return getWaterfallInsets, so overriding that one
     * method changes all three.
     */
    public InsetValues getSystemGestureInsets() {
        return getWaterfallInsets();
    }

    public InsetValues getMandatoryInsets() {
        return getWaterfallInsets();
    }

    public InsetValues getTappableInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getWaterfallInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getInsetsAt(int typeMask) {
        return InsetValues.NONE;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    /**
     * The four arguments are ignored; the result is always the shared CONSUMED wrapper.
     */
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    public void setOverride(InsetValues insetsOverride) {}

    public void setTypes(InsetValues[] typeInsetsMap) {}

    public void setRootInsets(WindowInsetsWrapper rootInsets) {}

    public void onApply(View view) {}

    public InsetValues getTypeInsets() {
        return getWaterfallInsets();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsetsHolder)) return false;
        InsetsHolder that = (InsetsHolder) o;
        // Compares through the getters, not the held wrapper, so two base holders with different
        // wrappers are equal. Objects.equals lets a null cutout match another null cutout.
        return isVisible() == that.isVisible()
                && isRound() == that.isRound()
                && Objects.equals(getWaterfallInsets(), that.getWaterfallInsets())
                && Objects.equals(getTappableInsets(), that.getTappableInsets())
                && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five getter results that equals compares, which keeps the two
        // consistent.
        return Objects.hash(isVisible(), isRound(), getWaterfallInsets(), getTappableInsets(),
                getDisplayCutout());
    }


    public static final WindowInsetsWrapper CONSUMED;

    static {

        final int SDK_INT = Build.VERSION.SDK_INT;

        // API 30 and above uses InsetsBuilderApi30, API 29 uses InsetsBuilderApi29, and anything
        // lower uses the base builder. The getter chain then goes from holder to wrapper three
        // times; with base-class getters, each step returns the same wrapper it started from.
        CONSUMED = (SDK_INT >= 30 ? new InsetsBuilderApi30() :
                    SDK_INT >= 29 ? new InsetsBuilderApi29() :
                    new InsetsBuilderBase())
                .build().holder.getInsets().holder.getSystemInsets().holder.getStableInsets();
    }

}
