/*
 * Marker extending IInterface without adding methods, so implementers only provide asBinder.
 */
package android;

import android.os.IInterface;

public interface ServiceInterface2 extends IInterface {
}
