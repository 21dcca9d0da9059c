/*
 * Starts the Firebase Sessions SDK as part of construction. It first checks that the app has not
 * been deleted. If the application context is an Application, it registers lifecycle callbacks and
 * launches a SessionCoroutine on a scope built from the given coroutine context. Otherwise it only
 * logs an error, and no callbacks are registered and nothing is launched.
 */
package android;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class FirebaseSessionsInitializer {
    public final FirebaseAppHandle firebaseApp;
    public final SamplingRateResolver sessionSettings;

    public FirebaseSessionsInitializer(FirebaseAppHandle firebaseApp, SamplingRateResolver sessionSettings, CoroutineContext coroutineContext, SessionInitiator sessionInitiator) {

        this.firebaseApp = firebaseApp;
        this.sessionSettings = sessionSettings;

        Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.");
        // Done before the app's context is used below.
        firebaseApp.ensureNotDeleted();

        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(LifecycleCallbacks.INSTANCE);
            CoroutineLauncher.launch(AdsConstants.createScope(coroutineContext), null, null, new SessionCoroutine(this, coroutineContext, sessionInitiator, null), 3);
            return;
        }

        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + ".");
    }
}
