/*
 * Pairs a CoroutineLauncher with a final disposed flag that the constructor always sets to false.
 */
package android;

public final class DelegateHolder {
    public final CoroutineLauncher delegate;
    public final boolean disposed;

    public DelegateHolder(CoroutineLauncher launcher) {
        this.delegate = launcher;
        this.disposed = false;
    }
}
