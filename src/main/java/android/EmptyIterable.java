/*
 * Iterable that hands out the shared FileHelper.emptyIterator on every iterator() call.
 */
package android;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return FileHelper.emptyIterator;
    }
}
