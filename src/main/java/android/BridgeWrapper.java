/*
 * A final ProxyBase subclass that only passes a ProtoMessage to its superclass constructor.
 */
package android;

public final class BridgeWrapper extends ProxyBase {

    public BridgeWrapper(ProtoMessage message)
    {
        super(message);
    }
}
