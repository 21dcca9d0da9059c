/*
 * Holds a position and cancelled flag, with the DownloadTag held only weakly.
 */
package android;

import java.lang.ref.WeakReference;

public final class ListenerRef {
    public boolean cancelled;
    public int position;
    public final WeakReference listenerRef;
    public ListenerRef(int position, DownloadTag tag) {
        this.listenerRef = new WeakReference(tag);
        this.position = position;
    }
}
