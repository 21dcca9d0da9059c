/*
 * Wraps a Callable as a Q82 task. j() runs the Callable, returns its result as a String and
 * rethrows any checked exception as a RuntimeException.
 */
package android;

import java.util.concurrent.Callable;

public final class CallableStringTask extends Q82 {
    public final Callable callable;

    public CallableStringTask(oL callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String j() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
