/*
 * Value type whose equals is true for any IdentityToken instance, with a constant hash code of 0
 * to stay consistent with that equality.
 */
package android;

public final class IdentityToken {
    public static final IdentityToken INSTANCE = new IdentityToken();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || !(obj == null || IdentityToken.class != obj.getClass());
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
