/*
 * Holds a set of listeners and an application context. Listeners live in a CopyOnWriteArraySet, so
 * iterating needs no lock and duplicates are ignored. The context is volatile, so a write on one
 * thread is seen by others.
 */
package android;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder2 {
    public final CopyOnWriteArraySet listeners;
    public volatile Context appContext;

    public ContextHolder2() {
        this.listeners = new CopyOnWriteArraySet();
    }

}
