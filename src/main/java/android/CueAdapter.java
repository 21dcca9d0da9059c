/*
 * Passes a MessageInstance to ProxyBase and adds no behaviour of its own.
 */
package android;

public final class CueAdapter extends ProxyBase {
	public CueAdapter(MessageInstance message) {
		super(message);
	}
}
