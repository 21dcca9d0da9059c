/*
 * Empty extension of Android's IInterface that declares no methods.
 */
package android;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
