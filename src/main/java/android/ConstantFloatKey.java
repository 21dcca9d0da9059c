/*
 * Every instance equals every other instance of exactly this class, and all share one constant
 * hash code.
 */
package android;

public final class ConstantFloatKey {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && ConstantFloatKey.class == obj.getClass() && Float.compare(0.0f, 0.0f) == 0);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
