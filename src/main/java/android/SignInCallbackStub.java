/*
 * Binder stub registered under the sign-in callbacks descriptor that also receives connection
 * events from the client. Once connected, it asks signInClient to sign in with itself as the
 * callback. A suspension is routed to the session's registered client callback, and a failure is
 * reported on the session.
 */
package android;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCallbackStub extends SignInCallbacksBinder implements ConnectionCallbacks, ConnectionFailedListener {
    public static final ResultCreator DEFAULT_CREATOR = ResultCreators.INSTANCE;
    public final Context context;
    public final ResultCreator creator;
    public final ClientSettings settings;
    public SignInClient signInClient;
    public final Set scopes;
    public SignInSession session;
    public final Handler handler;

    /**
     * signInClient and session are not set here; they must be assigned before the connection
     * callbacks fire, since each callback dereferences one of them.
     */
    public SignInCallbackStub(Context context, Handler handler, ClientSettings clientSettings) {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.settings = clientSettings;
        this.scopes = (Set) clientSettings.requiredScopes;
        this.creator = DEFAULT_CREATOR;
    }

    @Override
    public final void onConnected() {
        this.signInClient.signIn(this);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        SignInSession session = this.session;
        SessionRegistry registry = (SessionRegistry) session.registry;
        CompositeKey2 compositeKey2 = (CompositeKey2) session.apiKey;
        // Looks up the client callback by the session's api key; if none is registered, the
        // suspension is ignored.
        ClientCallback callback = (ClientCallback) registry.clients.get(compositeKey2);
        if (callback != null) {
            // A client still waiting on sign-in fails with ConnectionResult code 17 instead of
            // being told of the suspension.
            if (callback.pendingSignIn) {
                callback.failConnection(new ConnectionResult(17));
            } else {
                callback.onConnectionSuspended(i);
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.session.reportFailure(connectionResult);
    }
}
