/*
 * Wraps a raw HashSet so that two instances are equal, and hash alike, exactly when their contents
 * are.
 */
package android;

import java.util.HashSet;

public final class ItemSet {

	public final HashSet items = new HashSet();

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj != null) {
			Class<?> cls = obj.getClass();
			// Compares exact classes rather than using instanceof, which needs no subclass
			// handling because the class is final.
			if (ItemSet.class == cls) {
				ItemSet itemSet = (ItemSet) obj;
				return items.equals(itemSet.items);
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {

		return items.hashCode();
	}
}
