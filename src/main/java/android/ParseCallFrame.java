/*
 * Continuation frame for Parser.parse: resume stores the delivered result in field, sets the top
 * bit of value, then re-enters parse with this frame.
 */
package android;

public final class ParseCallFrame extends BaseContinuation {
    public Object field;
    public DownloadItem parent;
    public int value;
    public Object saved;
    public final Parser parser;

    public ParseCallFrame(Parser parser, Continuation2 continuation2) {
        super(continuation2);
        this.parser = parser;
    }

    @Override
    public final Object resume(Object obj) {
        this.field = obj;
        this.value |= Integer.MIN_VALUE;
        return this.parser.parse(null, this);
    }
}
