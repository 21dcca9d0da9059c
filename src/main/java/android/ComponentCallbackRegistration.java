/*
 * Holds a Context and a ConfigChangeCacheCleaner so that execute can later unregister those
 * callbacks from the application context.
 */
package android;

import android.content.Context;

public final class ComponentCallbackRegistration
        implements Task2 {
    public final Context context;
    public final ConfigChangeCacheCleaner callbacks;

    public ComponentCallbackRegistration(Context context, ConfigChangeCacheCleaner configChangeCacheCleaner) {
        this.context = context;
        this.callbacks = configChangeCacheCleaner;
    }

    @Override
    public final void execute() {
        // Goes through getApplicationContext, so it undoes a registration made on the application
        // context.
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
    }
}
