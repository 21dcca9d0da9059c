/*
 * Declares a binder interface of Google Play services measurement calls. They cover logging
 * events, reading and setting user and conditional properties, consent, default parameters,
 * session start and end, and clearing or resetting data. Most calls take a zzo argument, and only
 * the methods that return a value declare RemoteException.
 */
package android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public interface MeasurementService extends IInterface {
    void initializeService(zzo zzoVar);
    void setConsentSettings(zzno consent, zzo zzoVar);
    void logEvent(zzbd eventParams, zzo zzoVar);
    byte[] getBundleBytes(zzbd eventParams, String str) throws RemoteException;
    /**
     * Unlike most calls, this one takes no zzo, only a long and three strings.
     */
    void logTimedEvent(long timestamp, String typeStr, String firebaseEventString, String testStr);
    void clearStoredData(zzo zzoVar);
    zzaj getAppInstanceInfo(zzo zzoVar) throws RemoteException;
    String getAppInstanceId(zzo zzoVar) throws RemoteException;
    void setConditionalUserProperty(zzae eventParams, zzo zzoVar);
    void setDefaultEventParams(Bundle bundle, zzo zzoVar);
    void onSessionStart(zzo zzoVar);
    void onSessionEnd(zzo zzoVar);
    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List fetchEventParams(Bundle bundle, zzo zzoVar) throws RemoteException;
    List getConditionalUserProperties(String str, String typeStr, String firebaseEventString) throws RemoteException;
    List getConditionalUserPropertiesFor(String str, String firebaseEventString, zzo zzoVar) throws RemoteException;
    List getUserProperties(String str, String typeStr, String firebaseEventString, boolean z) throws RemoteException;
    List getUserPropertiesFiltered(String str, String firebaseEventString, boolean z, zzo zzoVar) throws RemoteException;
    void resetAnalyticsData(zzo zzoVar);
    void endSession(zzo zzoVar);
}
