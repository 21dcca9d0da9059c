/*
 * Digest contributor that wraps another DigestUpdatable and appends one int after it. Equality and
 * hashing cover both the int and the wrapped object.
 */
package android;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerDigestable implements DigestUpdatable {
    public final int value;
    public final DigestUpdatable inner;

    public IntegerDigestable(int i, DigestUpdatable digestUpdatable) {
        this.value = i;
        this.inner = digestUpdatable;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.inner.updateDigest(messageDigest);
        // The inner bytes go first, then the int as 4 big-endian bytes, the ByteBuffer default.
        // For example, 1 adds 00 00 00 01. Swapping the two steps changes the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntegerDigestable) {
            IntegerDigestable integerDigestable = (IntegerDigestable) obj;
            // Calls equals on inner, so inner must not be null.
            if (this.value == integerDigestable.value && this.inner.equals(integerDigestable.inner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        DigestUpdatable digestUpdatable = this.inner;
        return HashUtil.hash(this.value, digestUpdatable);
    }
}
