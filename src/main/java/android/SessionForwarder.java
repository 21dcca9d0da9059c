/*
 * Pass-through wrapper: each overridden method calls the same method on the wrapped SessionBinder
 * with the same arguments and returns its result unchanged. It adds no state or checks of its own,
 * so return values and exceptions are those of the delegate.
 */
package android;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionForwarder extends BaseMarker2 {
    /**
     * Set once in the constructor and used by every method, so it must be non-null or each call
     * throws NullPointerException.
     */
    public final SessionBinder delegate;

    public SessionForwarder(SessionBinder sessionBinder) {
        this.delegate = sessionBinder;
    }

    @Override
    public final String getCallingPackage() {
        return this.delegate.getCallingPackage();
    }

    @Override
    public final int getCount(String name) {
        return this.delegate.getCount(name);
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    /**
     * Arguments, including the boolean flag, pass through untouched; this class gives them no
     * meaning.
     */
    @Override
    public final Map getMetadata(String origin, String name, boolean flag) {
        return this.delegate.getMetadata(origin, name, flag);
    }

    @Override
    public final String getPackageName() {
        return this.delegate.getPackageName();
    }

    @Override
    public final List getQueue(String origin, String name) {
        return this.delegate.getQueue(origin, name);
    }

    @Override
    public final String getTag() {
        return this.delegate.getTag();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final void registerCallback(String name) {
        this.delegate.registerCallback(name);
    }

    @Override
    public final void sendCustomAction(String origin, String name, Bundle bundle) {
        this.delegate.sendCustomAction(origin, name, bundle);
    }

    @Override
    public final void sendEvent(String origin, String name, Bundle bundle) {
        this.delegate.sendEvent(origin, name, bundle);
    }

    @Override
    public final void setExtras(Bundle bundle) {
        this.delegate.setExtras(bundle);
    }

    @Override
    public final void unregisterCallback(String name) {
        this.delegate.unregisterCallback(name);
    }
}
