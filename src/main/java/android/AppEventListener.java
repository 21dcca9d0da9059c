/*
 * Binder-capable interface with one call passing an event name and its data.
 */
package android;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String data);
}
