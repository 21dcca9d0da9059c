package android;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' delegate behind a NativeAdView, which a destroyed view releases. */
public interface ViewHandle {
    void destroy() throws RemoteException;
}
