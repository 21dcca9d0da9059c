/*
 * Pair of a name and a nullable value with value equality. equals requires exactly this class plus
 * equal name and value. hashCode is the value's hash times 31 plus the name's hash, with null
 * counting as 0.
 */
package android;

public final class NamedValue2 {

    public final String name;
    public final String value;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public NamedValue2(String name, String value) {
        this.name = Util2.castNonNull(name);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NamedValue2.class != obj.getClass()) {
            return false;
        }
        NamedValue2 other = (NamedValue2) obj;
        return Util2.areEqual(this.name, other.name) && Util2.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        int i = (this.value != null ? this.value.hashCode() : 0) * 31;
        String name = this.name;
        return i + (name != null ? name.hashCode() : 0);
    }
}
