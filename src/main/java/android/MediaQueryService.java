/*
 * Binder interface for media browsing: the children, single-item and search requests each take a
 * Bundle and a callback, and may throw RemoteException.
 */
package android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaQueryService extends IInterface {
    void getChildren(Bundle bundle, BrowserCallback browserCallback) throws RemoteException;

    void getMediaItem(Bundle bundle, BrowserCallback browserCallback) throws RemoteException;

    void search(String query, Bundle bundle, BrowserCallback browserCallback) throws RemoteException;
}
