/*
 * Seek map that splits the bytes from firstPacketOffset to the data end into packets of format.c
 * units and answers time lookups with packet-aligned seek points. Packet count and duration are
 * fixed at construction, and e builds points from them.
 */
package android;

public final class PcmSeekMap
        implements sE0 {
    public final w51 format;
    public final int framesPerPacket;
    public final long durationUs;
    public final long firstPacketOffset;
    public final long packetCount;

    public PcmSeekMap(w51 pcmFormat, int framesPerPacket, long firstPacketOffset, long dataEndPosition) {
        this.format = pcmFormat;
        this.framesPerPacket = framesPerPacket;
        this.firstPacketOffset = firstPacketOffset;
        // Integer division drops a trailing partial packet: a data end of 10,000, an offset of
        // 1,000 and a format.c of 4 give 2,250 packets.
        this.packetCount = (dataEndPosition - firstPacketOffset) / pcmFormat.c;
        this.durationUs = DY0.H(this.packetCount * (long)framesPerPacket, 1000000L, pcmFormat.b);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final qE0 e(long timeUs) {
        // At a timeUs of 1,500,000, with format.b at 8,000 and one frame per packet, this is
        // 1,500,000 × 8,000 / 1,000,000 = 12,000.
        long targetPacket = timeUs * (long)this.format.b / (1000000L * (long)this.framesPerPacket);
        long lastPacket = this.packetCount - 1L;
        long packetIndex = DY0.i(targetPacket, 0L, lastPacket);
        long seekTimeUs = DY0.H(packetIndex * (long)this.framesPerPacket, 1000000L, this.format.b);
        xE0 seekPoint = new xE0(seekTimeUs, (long)this.format.c * packetIndex + this.firstPacketOffset);
        // When the chosen packet starts before the requested time and is not the last, the
        // following packet becomes a second point; otherwise both points are the same.
        if (seekTimeUs < timeUs && packetIndex != lastPacket) {
            long nextPacket = packetIndex + 1L;
            long nextTimeUs = DY0.H(nextPacket * (long)this.framesPerPacket, 1000000L, this.format.b);
            xE0 seekPoint2 = new xE0(nextTimeUs, (long)this.format.c * nextPacket + this.firstPacketOffset);
            return new qE0(seekPoint, seekPoint2);
        }
        return new qE0(seekPoint, seekPoint);
    }

    @Override
    public final long f() {
        return this.durationUs;
    }
}
