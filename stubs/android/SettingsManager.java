package android;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads SDK's settings-manager interface: the calls the start makes. */
public interface SettingsManager {
    void setInitializationCallback(Object callback) throws RemoteException;

    void setAdapterCallback(AdapterCallbackHelper callback) throws RemoteException;
}
