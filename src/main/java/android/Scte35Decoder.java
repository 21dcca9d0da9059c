/*
 * Decodes one SCTE-35 splice section from a buffer into Media3 Metadata. A bit reader takes the
 * header fields: the PTS adjustment, the command length and the command type. A byte reader over
 * the same bytes then parses the command body. A timestamp adjuster is kept across calls and
 * rebuilt when the input's offset changes. It turns the parsed splice PTS values into adjusted
 * times. Types 0, 4, 5, 6 and 255 each build their own command, and any other type gives an empty
 * Metadata.
 */
package android;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Scte35Decoder extends BufferSupport {
    /**
     * Starts null, so the first decode always builds one.
     */
    public MediaClock timestampAdjuster;
    public final ParsableBytes parsableBytes = new ParsableBytes();
    public final BitReader bitReader = new BitReader(3);

    @Override // android.BufferSupport
    public final Metadata decode(final DecodeInput decodeInput, ByteBuffer b) {
        MediaClock adjuster = this.timestampAdjuster;
        // A new adjuster is needed when there is none yet, or when the input's subsampleOffsetUs
        // differs from the stored timestampOffsetUs.
        boolean offsetChanged = adjuster == null;
        if (!offsetChanged) {
            long offsetUs;
            // That read is synchronized on the adjuster itself.
            synchronized (adjuster) {
                offsetUs = adjuster.timestampOffsetUs;
            }
            offsetChanged = decodeInput.subsampleOffsetUs != offsetUs;
        }
        if (offsetChanged) {
            MediaClock newAdjuster = new MediaClock(decodeInput.timeUs);
            this.timestampAdjuster = newAdjuster;
            // The new adjuster is seeded with timeUs minus subsampleOffsetUs, so timeUs 5,000,000
            // and offset 1,000,000 seed it with 4,000,000.
            newAdjuster.adjustTimestamp(decodeInput.timeUs - decodeInput.subsampleOffsetUs);
        }
        // Bytes are read from index 0 of the backing array up to limit. A buffer with no
        // accessible array makes array() throw.
        byte[] data = b.array();
        int limit = b.limit();
        ParsableBytes parsableBytes = this.parsableBytes;
        // Both readers are reset over the same array and limit: the bit reader for header fields
        // and the byte reader for the command body.
        parsableBytes.reset(limit, data);
        BitReader parsableBitArray = this.bitReader;
        parsableBitArray.reset(limit, data);
        // Skips the 39 header bits that come before the PTS adjustment.
        parsableBitArray.skipBits(39);
        // Builds the 33-bit adjustment from one top bit and 32 low bits. Masking keeps the low
        // word unsigned, so top bit 1 with low word 0x10 gives 4294967312.
        long ptsAdjustment = (long) parsableBitArray.readBits(1) << 32 | (parsableBitArray.readBits(32) & 0xFFFFFFFFL);
        // Skips the 20 bits between the adjustment and the command length.
        parsableBitArray.skipBits(20);
        int commandLength = parsableBitArray.readBits(12);
        int commandType = parsableBitArray.readBits(8);
        // The header fields read above take 112 bits, which is 14 bytes. Skipping them puts the
        // byte reader at the first byte of the command.
        parsableBytes.skipBytes(14);
        SpliceCommand spliceInsertCommand = null;
        if (commandType == 0) {
            spliceInsertCommand = new SpliceNullCommand();
        } else if (commandType != 255) {
            if (commandType != 4) {
                if (commandType != 5) {
                    if (commandType == 6) {
                        MediaClock timestampAdjuster = this.timestampAdjuster;
                        // Reads the splice time using ptsAdjustment, then keeps both the raw value
                        // and its adjusted form.
                        long spliceTime = TimeSignalCommand.c(ptsAdjustment, parsableBytes);
                        spliceInsertCommand = new TimeSignalCommand(spliceTime, timestampAdjuster.adjustWrappedPts(spliceTime));
                    }
                } else {
                    MediaClock timestampAdjuster2 = this.timestampAdjuster;
                    long eventId = parsableBytes.readUnsignedInt();
                    // Only the top bit of the byte after the event id marks a cancel.
                    boolean cancelled = (parsableBytes.readUnsignedByte() & 128) != 0;
                    List listEmptyList = Collections.emptyList();
                    if (cancelled) {
                        // A cancelled insert reads nothing more. Every time is Long.MIN_VALUE + 1,
                        // the unset marker, the flags are false and the counts are 0.
                        spliceInsertCommand = new SpliceInsertCommand(eventId, cancelled, false, false, false, -9223372036854775807L, timestampAdjuster2.adjustWrappedPts(-9223372036854775807L), listEmptyList, false, -9223372036854775807L, 0, 0, 0);
                    } else {
                        int flags = parsableBytes.readUnsignedByte();
                        boolean outOfNetwork = (flags & 128) != 0;
                        boolean programSplice = (flags & 64) != 0;
                        boolean hasDuration = (flags & 32) != 0;
                        boolean spliceImmediate = (flags & 16) != 0;
                        // The program PTS is read only for a program splice that is not immediate;
                        // otherwise it stays unset.
                        long programSplicePts = (!programSplice || spliceImmediate) ? -9223372036854775807L : TimeSignalCommand.c(ptsAdjustment, parsableBytes);
                        // Per-component entries exist only when the splice is not a program
                        // splice, and each one carries its own PTS unless the splice is immediate.
                        if (!programSplice) {
                            int componentCount = parsableBytes.readUnsignedByte();
                            ArrayList arrayList = new ArrayList(componentCount);
                            for (int i = 0; i < componentCount; i++) {
                                int componentTag = parsableBytes.readUnsignedByte();
                                long componentSplicePts = !spliceImmediate ? TimeSignalCommand.c(ptsAdjustment, parsableBytes) : -9223372036854775807L;
                                arrayList.add(new SpliceComponent(componentTag, componentSplicePts, timestampAdjuster2.adjustWrappedPts(componentSplicePts)));
                            }
                            listEmptyList = arrayList;
                        }
                        long breakDurationUs;
                        boolean autoReturn = false;
                        if (hasDuration) {
                            long durationFlags = parsableBytes.readUnsignedByte();
                            autoReturn = (128 & durationFlags) != 0;
                            // The duration is 33 bits, taking its top bit from the flags byte, and
                            // is converted from 90 kHz ticks to microseconds, so 2,700,000 ticks
                            // gives 30,000,000 µs.
                            breakDurationUs = ((((durationFlags & 1) << 32) | parsableBytes.readUnsignedInt()) * 1000) / 90;
                        } else {
                            breakDurationUs = -9223372036854775807L;
                        }
                        // These three trailing fields are read in every non-cancelled insert,
                        // whether or not the duration was present.
                        int uniqueProgramId = parsableBytes.readUnsignedShort();
                        int availNum = parsableBytes.readUnsignedByte();
                        int availsExpected = parsableBytes.readUnsignedByte();
                        spliceInsertCommand = new SpliceInsertCommand(eventId, cancelled, outOfNetwork, programSplice, spliceImmediate, programSplicePts, timestampAdjuster2.adjustWrappedPts(programSplicePts), listEmptyList, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected);
                    }
                }
            } else {
                // Each event in the schedule is parsed in turn, in the same order that the insert
                // branch reads its fields.
                int eventCount = parsableBytes.readUnsignedByte();
                ArrayList arrayList2 = new ArrayList(eventCount);
                for (int i3 = 0; i3 < eventCount; i3++) {
                    long eventId = parsableBytes.readUnsignedInt();
                    // A cancelled event reads nothing beyond this byte, so the next event starts
                    // right after it.
                    if ((parsableBytes.readUnsignedByte() & 128) != 0) {
                        arrayList2.add(new SpliceEvent(eventId, true, false, false, new ArrayList(), -9223372036854775807L, false, -9223372036854775807L, 0, 0, 0));
                    } else {
                        int flags = parsableBytes.readUnsignedByte();
                        boolean outOfNetwork = (flags & 128) != 0;
                        boolean programSplice = (flags & 64) != 0;
                        boolean hasDuration = (flags & 32) != 0;
                        // A schedule event carries a raw 32-bit UTC time, not a PTS, so no
                        // adjustment is applied.
                        long utcSpliceTime = programSplice ? parsableBytes.readUnsignedInt() : -9223372036854775807L;
                        ArrayList arrayList3 = new ArrayList();
                        if (!programSplice) {
                            int componentCount = parsableBytes.readUnsignedByte();
                            ArrayList arrayList4 = new ArrayList(componentCount);
                            for (int i4 = 0; i4 < componentCount; i4++) {
                                // Each component reads its tag byte and then a 32-bit UTC time, in
                                // that order.
                                arrayList4.add(new BreakComponent(parsableBytes.readUnsignedByte(), parsableBytes.readUnsignedInt()));
                            }
                            arrayList3 = arrayList4;
                        }
                        boolean autoReturn;
                        long breakDurationUs;
                        if (hasDuration) {
                            long durationFlags = parsableBytes.readUnsignedByte();
                            autoReturn = (durationFlags & 128) != 0;
                            breakDurationUs = ((((durationFlags & 1) << 32) | parsableBytes.readUnsignedInt()) * 1000) / 90;
                        } else {
                            breakDurationUs = -9223372036854775807L;
                            autoReturn = false;
                        }
                        int uniqueProgramId = parsableBytes.readUnsignedShort();
                        int availNum = parsableBytes.readUnsignedByte();
                        int availsExpected = parsableBytes.readUnsignedByte();
                        arrayList2.add(new SpliceEvent(eventId, false, outOfNetwork, programSplice, arrayList3, utcSpliceTime, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected));
                    }
                }
                spliceInsertCommand = new SpliceScheduleCommand(arrayList2);
            }
        } else {
            // For example, commandLength 10 leaves 6 private bytes after this identifier.
            long identifier = parsableBytes.readUnsignedInt();
            // the command length includes the 4-byte identifier
            int privateLength = commandLength - 4;
            // 14 header bytes and the 4-byte identifier precede the private bytes
            if (privateLength >= 0 && privateLength <= limit - 18) {
                byte[] privateBytes = new byte[privateLength];
                parsableBytes.readBytes(privateBytes, 0, privateLength);
                spliceInsertCommand = new PrivateCommand(identifier, privateBytes, ptsAdjustment);
            }
        }
        // Wraps the single command, or returns an empty Metadata when no command was built.
        return spliceInsertCommand == null ? new Metadata() : new Metadata(new Metadata.Entry[]{spliceInsertCommand});
    }
}
