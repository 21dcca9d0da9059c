/*
 * Filter that accepts everything: both accept overloads return true for any argument, and one
 * shared serializable INSTANCE serves all callers.
 */
package android;

import java.io.File;
import java.io.Serializable;

public final class AcceptAllFilter implements FileFilterRule, Serializable {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override // android.FileFilterRule
    public final boolean accept(File file) {
        return true;
    }

    @Override // android.FileFilterRule
    public final boolean accept(File file, String name) {
        return true;
    }
}
