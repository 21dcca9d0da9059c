/*
 * Concrete CustomTabsConnection that only forwards its host and component name to the superclass.
 */
package android;

import android.content.ComponentName;

public final class ComponentServiceConnection extends CustomTabsConnection {
    public ComponentServiceConnection(ConnectionHost host, ComponentName name) {
        super(host, name);
    }
}
