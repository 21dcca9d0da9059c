/*
 * Two callbacks: one for an event on a request, one for data.
 */
package android;

public interface StreamListener {
    void onEvent(Request2 request, TrackSource errorCode, Listener3 errorInfo);
    void onData(Result2 data);
}
