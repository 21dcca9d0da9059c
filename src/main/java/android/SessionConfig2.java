/*
 * The constructor passes a ProtoConfig3 to ImmutableList.s and stores nothing. Loading the class
 * builds one instance from ProtoConfig3.DEFAULT.
 */
package android;

public final class SessionConfig2 {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // Every result in this block is discarded; only the effects of the calls themselves
        // remain.
        Object emptyIterator = ImmutableList.c;
        new SessionConfig2(ProtoConfig3.DEFAULT);
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public SessionConfig2(ProtoConfig3 protoConfig3) {
        ImmutableList.s(protoConfig3);
    }
}
