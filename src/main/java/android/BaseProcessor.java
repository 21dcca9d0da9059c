/*
 * Abstract ProcessorCallback base that constructs Base with 0; DEFAULT_FLAGS is 0.
 */
package android;

public abstract class BaseProcessor extends Base implements ProcessorCallback {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseProcessor() {
        super(0);
    }
}
