/*
 * Passes each logged event and its detail unchanged to the owning controller's touch handler.
 */
package android;

public final class EventForwarder implements EventLogger {
    public final AdUnitViewController owner;

    public EventForwarder(AdUnitViewController adUnitViewController) {
        this.owner = adUnitViewController;
    }

    @Override
    public final void logEvent(String event, String detail) {
        this.owner.touchHandler.logEvent(event, detail);
    }
}
