/*
 * Passes a MessageInstance to ProxyBase and adds no behaviour of its own.
 */
package android;

public final class TrackAdapter2 extends ProxyBase {
	public TrackAdapter2(MessageInstance message) {
		super(message);
	}
}
