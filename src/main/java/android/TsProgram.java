/*
 * Finds packet alignment by looking for the 0x47 sync byte, buffers input in a 9400-byte window,
 * parses each packet's 4-byte header, and drops packets that carry an error, no payload, no reader
 * or a repeated counter. The payload of any other packet goes to its PID's reader, with the
 * buffer's limit held at the packet's end. The reader map is shared with MultiTypeHolder, which
 * adds readers to it as tables arrive. The stream is reported unseekable; seek only clears the
 * buffer, the counters and each reader's partial data.
 */
package android;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ts.TsUtil;

import java.io.IOException;

/**
 * Reads an MPEG transport stream: its 188-byte packets go to the reader of their PID. The
 * program association table (PID 0) is read by a MultiTypeHolder, which adds a PmtReader for
 * each program's map; each map adds the readers of its elementary streams.
 */
public final class TsProgram implements Extractor {
    private static final int TS_PACKET_SIZE = 188;
    /**
     * Room for 50 packets, 9400 bytes.
     */
    private static final int BUFFER_SIZE = TS_PACKET_SIZE * 50;

    public final TimestampAdjuster timestampAdjuster;
    public final TsPayloadReader.Factory payloadReaderFactory;
    /** The reader of each PID. */
    public final SparseArray<TsPayloadReader> sectionReaders = new SparseArray<>();
    /** The PIDs whose tracks are made. */
    public final SparseBooleanArray trackIds = new SparseBooleanArray();
    /** The program maps the PAT listed that are not read yet. */
    public int remainingPmtCount;
    public ExtractorOutput output;

    private final ParsableByteArray tsPacketBuffer = new ParsableByteArray(new byte[BUFFER_SIZE], 0);
    /**
     * The last continuity counter seen per PID; cleared on seek so the next packet of each PID
     * counts as in order.
     */
    private final SparseIntArray continuityCounters = new SparseIntArray();

    public TsProgram(TimestampAdjuster timestampAdjuster, TsPayloadReader.Factory payloadReaderFactory) {
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
        // The PID 0 reader exists before the first read, so the association table can be routed.
        resetPayloadReaders();
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] buffer = tsPacketBuffer.getData();
        input.peekFully(buffer, 0, TS_PACKET_SIZE * 5);
        // Each offset within the first packet is tried; it counts as synced when five bytes 188
        // apart are all 0x47, e.g. start 4 checks 4, 192, 380, 568 and 756, all inside the 940
        // peeked bytes.
        for (int start = 0; start < TS_PACKET_SIZE; start++) {
            boolean synced = true;
            for (int i = 0; i < 5; i++) {
                if (buffer[start + i * TS_PACKET_SIZE] != 0x47) {
                    synced = false;
                    break;
                }
            }
            if (synced) {
                // Skips the bytes before the first sync byte, so reading starts on a packet
                // boundary.
                input.skipFully(start);
                return true;
            }
        }
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    }

    @Override
    public void seek(long position, long timeUs) {
        // The adjuster restarts at the seek time when it has no first sample time yet, or has a
        // nonzero one that differs from timeUs; a first sample time of 0 is kept.
        if (timestampAdjuster.getFirstSampleTimestampUs() == C.TIME_UNSET
                || (timestampAdjuster.getFirstSampleTimestampUs() != 0
                && timestampAdjuster.getFirstSampleTimestampUs() != timeUs)) {
            timestampAdjuster.reset(timeUs);
        }
        // Drops all buffered bytes: position and limit both become 0.
        tsPacketBuffer.reset(0);
        continuityCounters.clear();
        for (int i = 0; i < sectionReaders.size(); i++) {
            sectionReaders.valueAt(i).seek();
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        if (!fillBufferWithAtLeastOnePacket(input)) {
            return RESULT_END_OF_INPUT;
        }
        // The first 0x47 at or after the position, or the limit when there is none.
        int syncBytePosition = TsUtil.findSyncBytePosition(
                tsPacketBuffer.getData(), tsPacketBuffer.getPosition(), tsPacketBuffer.limit());
        tsPacketBuffer.setPosition(syncBytePosition);
        int endOfPacket = syncBytePosition + TS_PACKET_SIZE;
        int limit = tsPacketBuffer.limit();
        // Fewer than 188 bytes follow the sync byte; the next call reads more before trying again.
        if (endOfPacket > limit) {
            return RESULT_CONTINUE;
        }
        int header = tsPacketBuffer.readInt();
        // A packet with the transport error bit set is skipped.
        if ((header & 0x800000) != 0) {
            tsPacketBuffer.setPosition(endOfPacket);
            return RESULT_CONTINUE;
        }
        int flags = (header & 0x400000) != 0 ? TsPayloadReader.FLAG_PAYLOAD_UNIT_START_INDICATOR : 0;
        // Example: header 0x47401011 gives PID 16, payload unit start set, no adaptation field,
        // payload present and counter 1.
        int pid = (header & 0x1FFF00) >> 8;
        boolean adaptationFieldExists = (header & 0x20) != 0;
        TsPayloadReader payloadReader = (header & 0x10) != 0 ? sectionReaders.get(pid) : null;
        if (payloadReader == null) {
            tsPacketBuffer.setPosition(endOfPacket);
            return RESULT_CONTINUE;
        }
        // A repeated counter marks a duplicate packet; a gap makes the reader start over.
        int continuityCounter = header & 0xF;
        // The default of counter minus one makes a PID's first packet count as in order; counters
        // wrap, so 15 followed by 0 is in order too.
        int previousCounter = continuityCounters.get(pid, continuityCounter - 1);
        continuityCounters.put(pid, continuityCounter);
        if (previousCounter == continuityCounter) {
            tsPacketBuffer.setPosition(endOfPacket);
            return RESULT_CONTINUE;
        } else if (continuityCounter != ((previousCounter + 1) & 0xF)) {
            // After a gap the reader drops its partial data, but this packet is still consumed.
            payloadReader.seek();
        }
        if (adaptationFieldExists) {
            // The length counts the flags byte, so length minus one bytes remain after it; a
            // length of 0 means only this byte is there.
            int adaptationFieldLength = tsPacketBuffer.readUnsignedByte();
            if (adaptationFieldLength > 0) {
                int adaptationFieldFlags = tsPacketBuffer.readUnsignedByte();
                if ((adaptationFieldFlags & 0x40) != 0) {
                    flags |= TsPayloadReader.FLAG_RANDOM_ACCESS_INDICATOR;
                }
                tsPacketBuffer.skipBytes(adaptationFieldLength - 1);
            }
        }
        // The reader cannot read past this packet; the old limit is then restored and the position
        // moved to the packet's end, however much the reader took.
        tsPacketBuffer.setLimit(endOfPacket);
        payloadReader.consume(tsPacketBuffer, flags);
        tsPacketBuffer.setLimit(limit);
        tsPacketBuffer.setPosition(endOfPacket);
        return RESULT_CONTINUE;
    }

    @Override
    public void release() {
    }

    private boolean fillBufferWithAtLeastOnePacket(ExtractorInput input) throws IOException {
        byte[] data = tsPacketBuffer.getData();
        // Moves the unread bytes to the front once a whole packet no longer fits behind them.
        if (BUFFER_SIZE - tsPacketBuffer.getPosition() < TS_PACKET_SIZE) {
            int bytesLeft = tsPacketBuffer.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(data, tsPacketBuffer.getPosition(), data, 0, bytesLeft);
            }
            tsPacketBuffer.reset(data, bytesLeft);
        }
        while (tsPacketBuffer.bytesLeft() < TS_PACKET_SIZE) {
            int limit = tsPacketBuffer.limit();
            // A read may return fewer bytes than asked, so the loop repeats until a whole packet
            // is buffered.
            int read = input.read(data, limit, BUFFER_SIZE - limit);
            if (read == C.RESULT_END_OF_INPUT) {
                // A partial packet left at end of input is not read.
                return false;
            }
            tsPacketBuffer.setLimit(limit + read);
        }
        return true;
    }

    private void resetPayloadReaders() {
        trackIds.clear();
        sectionReaders.clear();
        SparseArray<TsPayloadReader> initialReaders = payloadReaderFactory.createInitialPayloadReaders();
        for (int i = 0; i < initialReaders.size(); i++) {
            sectionReaders.put(initialReaders.keyAt(i), initialReaders.valueAt(i));
        }
        // PID 0 is put last, so it replaces any initial reader the factory gave for that PID.
        sectionReaders.put(0, new SectionReader(new MultiTypeHolder(this)));
    }
}
