/*
 * Writes a container's elements one by one through an element adapter, in iteration or index
 * order, so the writer sees each element and never the container itself.
 */
package android;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class CollectionWriter extends ResultStatus {
    public final ResultStatus elementAdapter;
    public final int mode;

    public CollectionWriter(ResultStatus elementAdapter, int mode) {
        super(14);
        this.mode = mode;
        this.elementAdapter = elementAdapter;
    }

    @Override // android.ResultStatus
    public final void write(ValueWriter writer, Object value) {
        // Mode 0 treats the value as an Iterable and any other mode treats it as an array. In both
        // cases a null value writes nothing.
        switch (this.mode) {
            case 0:
                Iterable iterable = (Iterable) value;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        this.elementAdapter.write(writer, it.next());
                    }
                    return;
                }
                return;
            default:
                if (value != null) {
                    // Reflection handles object and primitive arrays alike, boxing primitives. For
                    // example, int[] {1, 2} writes Integer 1, then Integer 2.
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; i++) {
                        this.elementAdapter.write(writer, Array.get(value, i));
                    }
                    return;
                }
                return;
        }
    }
}
