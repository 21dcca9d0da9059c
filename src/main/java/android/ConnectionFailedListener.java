/*
 * Interface with a single callback method that receives a ConnectionResult.
 */
package android;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
