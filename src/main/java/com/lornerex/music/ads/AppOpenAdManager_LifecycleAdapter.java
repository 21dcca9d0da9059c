/*
 * Relays lifecycle events from a LifecycleOwner to an AppOpenAdManager. Only ON_START, delivered
 * on the specific-event pass, reaches onMoveToForeground, and an optional MethodCallsLogger can
 * block the call.
 */
package com.lornerex.music.ads;

import android.AppOpenAdManager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenAdManager mReceiver;

    public AppOpenAdManager_LifecycleAdapter(AppOpenAdManager receiver) {
        this.mReceiver = receiver;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass has no work here, so it returns before the event check.
        if (onAny) {
            return;
        }
        // With a logger present, approveCall must return true or the call is skipped, so one
        // shared logger can stop onMoveToForeground from running twice for the same event.
        if (event != Lifecycle.Event.ON_START || (hasLogger && !logger.approveCall("onMoveToForeground", 1))) {
        } else {
            this.mReceiver.onMoveToForeground();
        }
    }
}
