package android;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' remote full-screen ad service: takes the ad's content callback. */
public interface AdService {
    void attach(CallbackBridge callback) throws RemoteException;
}
