/*
 * Forwards analytics events and registers origin-keyed listeners against one shared ci1 delegate.
 * logEvent passes origin, name and params through three Bx1 checks. It then wraps them in an FH1
 * task and hands it to the delegate's dB1 holder through f. registerListener refuses a non-empty
 * origin that is already in the concurrent map. Only "fiam" and one other fixed origin create a
 * listener, and each is passed to the delegate through B before it is stored.
 */
package android;

import android.os.Bundle;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class EventBridge implements F4 {
    public static volatile EventBridge instance;
    public final ci1 appMeasurement;
    public final ConcurrentHashMap listeners;


    public EventBridge(ci1 delegate) {
        sZ1.n(delegate);
        this.appMeasurement = delegate;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String eventName, Bundle params) {
        if (!Bx1.d(origin)) {
            return;
        }
        if (!Bx1.a(params, eventName)) {
            return;
        }
        if (!Bx1.c(origin, eventName, params)) {
            return;
        }
        if ("".equals(origin) && "".equals(eventName)) {
            params.putLong("", 1L);
        }
        dB1 holder = (dB1) this.appMeasurement.b;
        // getClass() throws a NullPointerException here if the holder is null, before an FH1 is
        // built.
        holder.getClass();
        holder.f(new FH1(holder, origin, eventName, params));
    }

    public final iU registerListener(String str, XS1 callback) {
        Object listener;
        if (!Bx1.d(str)) {
            return null;
        }
        // This duplicate check is skipped for an empty origin, so a later call can overwrite that
        // entry.
        if ((!str.isEmpty()) && this.listeners.containsKey(str) && this.listeners.get(str) != null) {
            return null;
        }
        if ("fiam".equals(str)) {
            o61 handler = new o61();
            listener = handler;
            handler.c = callback;
            this.appMeasurement.B(new mI1(listener, 0));
            // The HashSet is assigned after B is called, so the handler's b field is still null
            // when it is handed to the delegate.
            handler.b = new HashSet();
        } else {
            if ("".equals(str)) {
                LanguageHandler handler = new LanguageHandler();
                listener = handler;
                handler.target = callback;
                this.appMeasurement.B(new mI1(listener, 1));
            } else {
                listener = null;
            }
        }
        if (listener == null) {
            return null;
        }
        // Only a listener that was actually created is stored, so unknown origins leave the map
        // unchanged.
        this.listeners.put(str, listener);
        return new iU();
    }
}
