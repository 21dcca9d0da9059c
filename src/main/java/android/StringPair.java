/*
 * Value pair of two strings compared field by field through BuildInfo.equal. The first string
 * passes through BuildInfo.checkString in the constructor. The static initializer calls
 * BuildInfo.prepare with 0 and 1 when the class loads.
 */
package android;

public final class StringPair
{
    public final String first;
    public final String second;
    
    static {
        BuildInfo.prepare(0);
        BuildInfo.prepare(1);
    }
    
    public StringPair(final String first, final String second) {
        this.first = BuildInfo.checkString(first);
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class class1 = o.getClass();
            final Class class2 = StringPair.class;
            // Exact class comparison; the class is final, so this only rejects unrelated types.
            if (class2 == class1) {
                final StringPair stringPair = (StringPair)o;
                if (BuildInfo.equal(this.first, stringPair.first) && BuildInfo.equal(this.second, stringPair.second)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // second must be non-null here, while a null first contributes 0; the result is 31 *
        // second.hashCode() + first.hashCode().
        int hashCode = this.second.hashCode() * 31;
        final String first = this.first;
        int hashCode2;
        if (first != null) {
            hashCode2 = first.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return hashCode + hashCode2;
    }
}
