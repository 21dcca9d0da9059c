/*
 * Contract for a source that yields entries and labels any item.
 */
package android;

import java.util.Iterator;

public interface LabelledEntries {
    String labelOf(Object item);

    Iterator entries();
}
