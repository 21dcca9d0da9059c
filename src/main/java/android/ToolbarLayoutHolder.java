/*
 * Holder for one CollapsingToolbarLayout, set once in the constructor and kept in a final field.
 */
package android;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarLayoutHolder {
    public final CollapsingToolbarLayout toolbarLayout;

    public ToolbarLayoutHolder(CollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }
}
