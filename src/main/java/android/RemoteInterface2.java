/*
 * Marker interface that adds no methods to Android's IInterface binder contract.
 */
package android;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {
}
