/*
 * Builder whose dispatchEvent calls ensureMutable and then stores the payload as the event of its
 * EventMessage instance.
 */
package android;

public final class EventProxyContainer extends Builder {
    public final void dispatchEvent(EventPayload payload) {
        ensureMutable();
        EventMessage.setEvent((EventMessage) this.instance, payload);
    }

    public EventProxyContainer(ProxySource proxySource) {
        super(proxySource);
    }
}
