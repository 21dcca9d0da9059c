/*
 * Marker interface that adds no methods to the platform IInterface binder contract.
 */
package android;

import android.os.IInterface;

public interface ServiceInterface extends IInterface
{
}
