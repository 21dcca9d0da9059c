/*
 * A value key made from a builder's three ints a, b and c plus a label, with equals and hashCode
 * covering all four fields.
 */
package android;

public final class ProgramKey implements ci {

    public final int major;
    public final int minor;
    public final int patch;
    public final String label;

    public ProgramKey(Up builder) {
        this.major = builder.a;
        this.minor = builder.b;
        this.patch = builder.c;
        builder.getClass();
        // This constructor sets label to null, so the hash adds 0 for it.
        this.label = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramKey)) {
            return false;
        }
        ProgramKey programKey = (ProgramKey) obj;
        return this.major == programKey.major && this.minor == programKey.minor && this.patch == programKey.patch && DY0.a(this.label, programKey.label);
    }

    public final int hashCode() {
        // Uses a multiplier of 31; e.g. 1, 2 and 3 give ((528*31+2)*31+3)*31 = 15731663 before the
        // label's part is added.
        int i = (((((this.major + 527) * 31) + this.minor) * 31) + this.patch) * 31;
        String str = this.label;
        return i + (str == null ? 0 : str.hashCode());
    }

    static {
        new Up(0).a();
        int i = DY0.a;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
    }
}
