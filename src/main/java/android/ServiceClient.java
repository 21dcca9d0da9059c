/*
 * Contract for a remote service client: connection state and lifecycle, scopes and account
 * permission, features and minimum APK version, callbacks, and calls that fetch the remote
 * service.
 */
package android;

import com.google.android.gms.common.Feature;

import java.util.Set;

public interface ServiceClient {
    boolean isConnected();

    Set getScopes();

    void disconnect(String reason);

    boolean isConnecting();

    void connect();

    void getRemoteService(LanguageHandler callback);

    void disconnectNow();

    int getMinApkVersion();

    Feature[] getAvailableFeatures();

    void getRemoteServiceForScopes(AccountAccessor accountAccessor, Set scopes);

    void setCallbacks(bf callbacks);

    String getServiceDescriptor();

    boolean requiresAccountPermission();
}
