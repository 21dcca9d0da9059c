/*
 * Fixes a SourceEntry, a timeUs value and a keyframe flag together at construction. None of them
 * can change afterwards.
 */
package android;

public final class TimedSource {
	public final boolean keyframe;
	public final SourceEntry source;
	public final long timeUs;

	public TimedSource(SourceEntry source, long timeUs, boolean keyframe) {
		this.source = source;
		this.timeUs = timeUs;
		this.keyframe = keyframe;
	}
}
