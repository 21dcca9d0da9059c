package android;

import android.view.View;

/** Finds the views that the bindings bind; see {@link ViewFinder}. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
