/*
 * Result variant that carries the Throwable of a failed operation.
 */
package android;

public final class ErrorResult extends EmptyBase3 {
    public final Throwable throwable;

    public ErrorResult(Throwable throwable) {
        this.throwable = throwable;
    }
}
