package android;

/**
 * One class for several shared pools; kind records which one this instance is.
 */
public final class SharedPool {
    public final int kind;

    public SharedPool(int kind) {
        this.kind = kind;
    }
}
