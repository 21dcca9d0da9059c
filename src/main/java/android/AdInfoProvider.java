/*
 * Binder interface whose single call returns an ad-info binder object.
 */
package android;

import android.os.IInterface;

public interface AdInfoProvider extends IInterface
{
    BinderInterface2 getAdInfo();
}
