/*
 * Builds a SubscriptionManager for a FirebaseMessaging instance. All calls share one StoreHolder
 * whose PreferenceStore is opened over the "com.google.android.gms.appid" preferences. The holder
 * is cached through a weak reference: calls reuse it while something else keeps it reachable, and
 * rebuild it after it is collected. The executor is stored as a ScheduledExecutorService but cast
 * back to ScheduledThreadPoolExecutor, which the constructor's parameter type ensures.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenRefreshCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final MessagingMetadata helper;
    public final RecoveryBinding settings;
    public final FirebaseMessaging messaging;

    public TokenRefreshCallable(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, MessagingMetadata helper, RecoveryBinding settings) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.helper = helper;
        this.settings = settings;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        StoreHolder holder;
        // Shared holder is cached weakly and created once under the class lock.
        synchronized (StoreHolder.class) {
            Reference reference = StoreHolder.instanceRef;
            if (reference != null) {
                holder = (StoreHolder) reference.get();
            } else {
                holder = null;
            }
            if (holder == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                holder = new StoreHolder();
                synchronized (holder) {
                    // The store is assigned while holding the new holder's monitor as well as the
                    // class lock.
                    holder.store = PreferenceStore.open(preferences, (ScheduledThreadPoolExecutor) executor);
                }
                // Only the weak reference is kept here, so once no SubscriptionManager holds this
                // holder it can be collected, and the next call reopens the preferences.
                StoreHolder.instanceRef = new WeakReference<>(holder);
            }
        }
        return new SubscriptionManager(this.messaging, this.helper, holder, this.settings, context, (ScheduledThreadPoolExecutor) executor);
    }
}
