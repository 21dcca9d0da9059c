/*
 * Holds a host and, on refresh, calls a method on the host's callbacks object.
 */
package android;

public final class FragmentHolder {
    public final ActivityLauncher host;

    public FragmentHolder(androidx.fragment.app.r host) {
        this.host = host;
    }

    public final void refresh() {
        host.callbacks.Q();
    }

}
