/*
 * Binder interface with one call that passes a string, a Bundle and a callback to a remote
 * service.
 */
package android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IReviewService extends IInterface {
    void launchReviewFlow(String str, Bundle bundle, com.google.android.play.core.review.c callback) throws RemoteException;
}
