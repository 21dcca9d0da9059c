package android;

/** Kotlin's null and equality checks under their short names, with the visibility helpers. */
public final class WZ extends Intrinsics {
    private WZ() {
    }

    /** Removes the view from the layout when the condition holds, else shows it. */
    public static void d(android.view.View view, boolean gone) {
        hideIf(view, gone);
    }

    public static void e(android.view.View view, boolean gone) {
        hideIf(view, gone);
    }

    /** Shows the view when the condition holds, else removes it from the layout. */
    public static void h(android.view.View view, boolean shown) {
        setShown(view, shown);
    }
}
