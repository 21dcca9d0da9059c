/*
 * Binder interface type that adds no methods of its own to IInterface.
 */
package android;

import android.os.IInterface;

public interface RemoteAdInterface extends IInterface {
}
