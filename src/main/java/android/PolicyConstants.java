package android;

public abstract class PolicyConstants {
    /**
     * Four shared Policy values, pairing each Kind choice (null or Kind.k) with strict off and on.
     */
    public static final Policy EMPTY = new Policy((Kind) null, false);
    public static final Policy EMPTY_STRICT = new Policy((Kind) null, true);
    public static final Policy DEFAULT = new Policy(Kind.k, false);
    public static final Policy DEFAULT_STRICT = new Policy(Kind.k, true);
}
