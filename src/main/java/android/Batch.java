/*
 * Pairs a BatchSource with a new, empty, raw-typed ArrayList that callers fill; both references
 * are final, but the list itself stays mutable.
 */
package android;

import java.util.ArrayList;

public final class Batch {
    public final ArrayList items;
    public final BatchSource source;

    public Batch(BatchSource source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
