/*
 * Passes each onEvent call on to the event bus of the wrapped ad view controller.
 */
package android;

public final class LifecycleForwarder implements AdEventListener2 {
    public final AdUnitViewController delegate;

    public LifecycleForwarder(AdUnitViewController adUnitViewController) {
        this.delegate = adUnitViewController;
    }

    @Override
    public final void onEvent() {
        this.delegate.eventBus.onEvent();
    }
}
