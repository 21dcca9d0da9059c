/*
 * Wraps a non-null object as a digest key. Equality and hash come from the wrapped object, while
 * the digest is built from the bytes of its toString.
 */
package android;

import java.security.MessageDigest;

public final class ObjectKey implements DigestUpdatable {
	public final Object value;

	public ObjectKey(Object object) {
		FileActions.checkNotNull(object, "Argument must not be null");
		this.value = object;
	}

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
		// Values that share a toString write the same bytes, even where equals tells them apart.
		messageDigest.update(this.value.toString().getBytes(DigestUpdatable.UTF8_CHARSET));
	}

	@Override // java.lang.Object
	public final boolean equals(Object o) {
		if (o instanceof ObjectKey) {
			// Two keys are equal only when their values are equal, so hashCode uses the value's
			// hash to match.
			return this.value.equals(((ObjectKey) o).value);
		}
		return false;
	}

	@Override // java.lang.Object
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override // java.lang.Object
	public final String toString() {
		return "ObjectKey{object=" + this.value + "}";
	}
}
