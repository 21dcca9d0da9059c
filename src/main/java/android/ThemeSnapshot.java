/*
 * Snapshot of a color list, a configuration and the theme's hashCode.
 */
package android;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeSnapshot {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeSnapshot(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        // Only the hash is kept, not the theme. A null theme gives 0, the same as any theme whose
        // hash is 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
