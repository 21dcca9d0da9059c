package android;

/**
 * Passes its callback up to BaseParser and shares a Factory2 built with 6.
 */
public final class ParserFactory extends BaseParser {
    public static final Factory2 DEFAULT_OPTIONS = new Factory2(6);

    public ParserFactory(ResultCallback14 resultCallback14) {
        super(resultCallback14);
    }
}
