/*
 * Abstract base that passes zero to Base and exposes zero as DEFAULT_FLAGS.
 */
package android;

public abstract class BaseFlagged extends Base implements Marker15 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseFlagged() {
        super(0);
    }
}
