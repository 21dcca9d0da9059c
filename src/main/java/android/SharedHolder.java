package android;

/**
 * One class for several shared objects; kind records which one this instance is.
 */
public final class SharedHolder {
    public final int kind;

    public SharedHolder(int kind) {
        this.kind = kind;
    }
}
