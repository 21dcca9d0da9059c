package android;

import android.os.IInterface;

/**
 * Declares no methods of its own beyond those of IInterface.
 */
public interface RemoteInterface extends IInterface {
}
