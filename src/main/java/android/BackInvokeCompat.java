/*
 * Static helpers that gather calls to newer window and intent APIs in one class: a cast to
 * OnBackInvokedCallback, a typed Messenger extra lookup, and back-callback registration at two
 * priorities.
 */
package android;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokeCompat {

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Priority 1000000 is above the 0 used by registerDefaultCallback, and the dispatcher invokes
     * higher-priority callbacks first.
     */
    public static void registerPriorityCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedAdapter backInvokedAdapter) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedAdapter);
    }

    public static void registerDefaultCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }
}
