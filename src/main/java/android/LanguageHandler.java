package android;

/**
 * One class for several small handlers; kind records which one this instance is, and source is
 * what it reads from (for a keyset reader, the stream of the keyset).
 */
public final class LanguageHandler {
    public final Object source;
    public final int kind;

    public LanguageHandler(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
