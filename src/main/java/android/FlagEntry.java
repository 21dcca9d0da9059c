/*
 * A Job that also implements Flagged, passing its flag straight to Job.
 */
package android;

public final class FlagEntry extends Job implements Flagged {
	public FlagEntry(boolean flag) {
		super(flag);
	}
}
