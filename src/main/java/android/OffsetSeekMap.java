/*
 * Wraps one seek map so that the byte positions of its seek points are moved by a start offset
 * read from a shared StartOffsetHolder. Other seek-map behavior comes from the ForwardingSeekMap
 * base built on the second map.
 */
package android;

public final class OffsetSeekMap extends ForwardingSeekMap {
    public final SeekMap delegate;
    public final StartOffsetHolder offset;

    public OffsetSeekMap(StartOffsetHolder offset, SeekMap baseSeekMap, SeekMap delegate) {
        super(baseSeekMap);
        this.delegate = delegate;
        this.offset = offset;
    }

    // Shifts the positions of the delegate's seek points by the start offset.
    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints seekPoints = this.delegate.getSeekPoints(timeUs);
        // The offset is read on every call, so later changes to the holder affect later lookups.
        long shift = this.offset.startOffset;
        SeekPoint seekPoint = seekPoints.first;
        long position = seekPoint.position;
        long pointTimeUs = seekPoint.timeUs;
        // Times are kept and only byte positions move; for example, position 100 with a start
        // offset of 40 becomes 140.
        seekPoint = new SeekPoint(pointTimeUs, position + shift);
        SeekPoint second = seekPoints.second;
        position = second.position;
        return new SeekPoints(seekPoint, new SeekPoint(second.timeUs, position + shift));
    }
}
