/*
 * Value type of three ints, compared by exact class and all three fields, with a hash built from
 * all three.
 */
package android;

public final class Version
{
    public final int major;
    public final int minor;
    public final int patch;
    
    public Version(final int major, final int minor, final int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> class1 = o.getClass();
            // The classes must match exactly, so only another Version can be equal.
            if (Version.class == class1) {
                final Version other = (Version)o;
                if (this.major != other.major) {
                    return false;
                }
                if (this.minor != other.minor) {
                    return false;
                }
                if (this.patch != other.patch) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash. For 1, 2, 3: (1*31+2)*31+3 = 1026.
        return (this.major * 31 + this.minor) * 31 + this.patch;
    }
    
    @Override
    public final String toString() {
        // Prints minor, patch, then major. For major 1, minor 2, patch 3 the result is "2,3:1".
        return this.minor + "," + this.patch + ":" + this.major;
    }
}
