/*
 * Named range with a kind, a start offset and a length.
 */
package android;

public final class TextRange {
    public final String name;
    public final int kind;
    public final int start;
    public final int length;

    public TextRange(String name, int kind, int start) {
        this.name = name;
        this.kind = kind;
        this.start = start;
        // The three-argument form stores a length of -1; the four-argument form stores the length
        // given.
        this.length = -1;
    }

    public TextRange(String name, int kind, int start, int length) {
        this.name = name;
        this.kind = kind;
        this.start = start;
        this.length = length;
    }
}
