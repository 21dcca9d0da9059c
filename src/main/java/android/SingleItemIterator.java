/*
 * An iterator over exactly one stored value. After the first next, hasNext is false and any later
 * next throws NoSuchElementException.
 */
package android;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends IteratorBase {
	public final Object value;
	public boolean consumed;

	public SingleItemIterator(Object object) {
		super(0);
		value = object;
	}

	@Override
	public final boolean hasNext() {
		return !consumed;
	}

	@Override
	public final Object next() {
		if (consumed) throw new NoSuchElementException();
		consumed = true;
		return value;
	}
}
