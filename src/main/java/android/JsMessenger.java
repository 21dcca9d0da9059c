/*
 * Wraps a ListenerRegistry to send script calls and events to a web view, while keeping its own
 * record of listener registrations. Listener changes go to the delegate and are mirrored into
 * pendingListeners as name-handler pairs. Map events are converted to JSON before being posted,
 * and JSON payloads become script text sent through dispatch.
 */
package android;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsMessenger implements EventSink, ListenerRegistry
{
    public final ListenerRegistry delegate;
    /**
     * Holds SimpleEntry pairs; entries with an equal name and handler are equal, so a removal
     * matches the entry that was added.
     */
    public final HashSet pendingListeners;

    public JsMessenger(final ListenerRegistry delegate) {
        this.delegate = delegate;
        this.pendingListeners = new HashSet();
    }

    @Override
    public final void onJsonEvent(final String args, final JSONObject json) {
        AppProvider.postJsonEvent(this, args, json);
    }

    @Override
    public final void dispatch(final String args) {
        this.delegate.dispatch(args);
    }

    @Override
    public final void onMapEvent(final String s, Map params) {
        JSONObject json;
        try {
            json = CoreHolder.instance.jsonConverter.toJson(params);
        }
        catch (final JSONException ex) {
            Logger3.warn("Could not convert parameters to JSON.");
            return;
        }
        this.onJsonEvent(s, json);
    }

    @Override
    public final void callScript(final String s, final String s2) {
        // Builds a call such as fn({"a":1}); from the function name and the argument text.
        this.dispatch(s + '(' + s2 + ");");
    }

    @Override
    public final void addListener(final String s, final JsHandler handler) {
        this.delegate.addListener(s, handler);
        this.pendingListeners.add(new AbstractMap.SimpleEntry((Object)s, (Object)handler));
    }

    @Override
    public final void removeListener(final String s, final JsHandler handler) {
        this.delegate.removeListener(s, handler);
        this.pendingListeners.remove(new AbstractMap.SimpleEntry((Object)s, (Object)handler));
    }

    @Override
    public final void sendJson(final String s, final JSONObject jsonObject) {
        this.callScript(s, jsonObject.toString());
    }

}
