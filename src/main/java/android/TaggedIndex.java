/*
 * Immutable holder of two ints and a string; the second constructor takes them in string, second,
 * first order and ignores its last two arguments.
 */
package android;

public final class TaggedIndex {
    public final int first;
    public final int second;
    public final String value;

    public TaggedIndex(int firstvalue, int secondvalue, String labelvalue) {
        this.first = firstvalue ;
        this.second = secondvalue ;
        this.value = labelvalue ;
    }

    public TaggedIndex(String labelvalue, int secondvalue, int firstvalue, int ignoredInt, long ignoredLong) {
        this.value = labelvalue ;
        this.second = secondvalue ;
        this.first = firstvalue ;
    }
}
