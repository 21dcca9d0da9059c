/*
 * Parses one SCTE-35 splice_info_section held in a ByteBuffer into a Metadata carrying at most one
 * splice command. A bit reader walks the packed header for pts_adjustment, the command length and
 * the command type, and then a byte reader over the same array skips that header and reads the
 * command body. A timestamp adjuster is kept between calls; the time signal and splice insert
 * commands use it to map PTS values to playback times. Unknown command types yield an empty
 * Metadata.
 */
package android;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decoder for SCTE-35 splice info.
 */
public final class SpliceInfoDecoder extends ViewFinder {

    private static final int TYPE_SPLICE_NULL = 0x00;
    private static final int TYPE_SPLICE_SCHEDULE = 0x04;
    private static final int TYPE_SPLICE_INSERT = 0x05;
    private static final int TYPE_TIME_SIGNAL = 0x06;
    private static final int TYPE_PRIVATE_COMMAND = 0xFF;
    /**
     * Stored in every time or duration field the section leaves out, such as a cancelled event's
     * splice time.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Both readers are loaded with the same array and limit on each decode, so the byte reader
     * must skip exactly the bytes the bit reader has used.
     */
    public final ByteSource2 sectionData;
    public final BitReader sectionBits;

    /**
     * Kept across decode calls and rebuilt only when the buffer's positionUs differs from its
     * timestampOffsetUs, so samples that match share one adjuster.
     */
    public ExtractorInput timestampAdjuster;

    public SpliceInfoDecoder() {
        sectionData = new ByteSource2();
        sectionBits = new BitReader(2);
    }

    @Override
    public final Metadata decode(SeekInput inputBuffer, ByteBuffer buffer) {
        ExtractorInput previous = timestampAdjuster;
        boolean sameOffset = false;
        if (previous != null) {
            long offsetUs;
            synchronized (previous) {
                offsetUs = previous.timestampOffsetUs;
            }
            sameOffset = inputBuffer.positionUs == offsetUs;
        }
        if (!sameOffset) {
            // A new adjuster starts from the buffer's timeUs and is reset to timeUs minus
            // positionUs; for example, timeUs 5,000,000 and positionUs 1,000,000 give a reset
            // value of 4,000,000.
            timestampAdjuster = new ExtractorInput(inputBuffer.timeUs);
            timestampAdjuster.reset(inputBuffer.timeUs - inputBuffer.positionUs);
        }

        // The backing array is read from index 0 up to limit(), so the section must start at the
        // front of the array.
        byte[] data = buffer.array();
        int size = buffer.limit();
        sectionData.setData(size, data);
        sectionBits.setData(size, data);

        // table_id(8), section_syntax_indicator(1), private_indicator(1), reserved(2),
        // section_length(12), protocol_version(8), encrypted_packet(1), encryption_algorithm(6).
        sectionBits.skipBits(39);
        // pts_adjustment(33).
        long ptsAdjustment = (long) sectionBits.readBits(1) << 32 | (sectionBits.readBits(32) & 0xFFFFFFFFL);
        // cw_index(8), tier(12).
        sectionBits.skipBits(20);
        // Masking the low 32 bits with 0xFFFFFFFFL just above stops a set top bit from
        // sign-extending into the 33-bit pts_adjustment; the 12-bit command length read here is
        // used only by private commands.
        int spliceCommandLength = sectionBits.readBits(12);
        int spliceCommandType = sectionBits.readBits(8);

        // The bit reader consumed 39 + 33 + 20 + 12 + 8 = 112 bits, exactly 14 bytes, so the byte
        // reader lands on the first byte of the command.
        sectionData.skipBytes(14); // Up to and including splice_command_type.

        // Stays null for unknown types, which makes the method return an empty Metadata rather
        // than fail.
        SpliceCommand command = null;
        switch (spliceCommandType) {
            case TYPE_SPLICE_NULL:
                command = new SpliceNullCommand();
                break;
            case TYPE_TIME_SIGNAL: {
                ExtractorInput adjuster = timestampAdjuster;
                // The PTS value comes from TimeSignalCommand.c given pts_adjustment and the byte
                // reader, and the adjuster turns it into the playback position stored with it.
                long ptsTime = TimeSignalCommand.c(ptsAdjustment, sectionData);
                long playbackPositionUs = adjuster.adjustTsTimestamp(ptsTime);
                command = new TimeSignalCommand(ptsTime, playbackPositionUs);
                break;
            }
            case TYPE_SPLICE_SCHEDULE: {
                // A count byte gives the number of events, and each event's fields are read
                // strictly in section order, so one skipped read would shift every later field.
                int spliceCount = sectionData.readUnsignedByte();
                ArrayList events = new ArrayList<>(spliceCount);
                for (int i = 0; i < spliceCount; i++) {
                    long spliceEventId = sectionData.readUnsignedInt();
                    boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
                    ArrayList components = new ArrayList<>();
                    long utcSpliceTime;
                    long breakDurationUs;
                    boolean outOfNetworkIndicator;
                    boolean programSpliceFlag;
                    boolean autoReturn;
                    int uniqueProgramId;
                    int availNum;
                    int availsExpected;
                    if (!spliceEventCancelIndicator) {
                        int flags = sectionData.readUnsignedByte();
                        outOfNetworkIndicator = (flags & 0x80) != 0;
                        programSpliceFlag = (flags & 0x40) != 0;
                        boolean durationFlag = (flags & 0x20) != 0;
                        // With program_splice_flag set, one UTC time covers the whole program;
                        // otherwise each component gets its own tag and UTC time, read in the loop
                        // below.
                        utcSpliceTime = programSpliceFlag ? sectionData.readUnsignedInt() : TIME_UNSET;
                        if (!programSpliceFlag) {
                            int componentCount = sectionData.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                int componentTag = sectionData.readUnsignedByte();
                                long componentUtcSpliceTime = sectionData.readUnsignedInt();
                                components.add(new ScheduleComponent(componentTag, componentUtcSpliceTime));
                            }
                        }
                        if (durationFlag) {
                            // Bit 7 of this byte is auto_return and bit 0 is the top duration bit.
                            // Multiplying by 1000 before dividing by 90 turns 90,000 ticks into
                            // 1,000,000 microseconds without losing precision, and the largest
                            // 33-bit value times 1000 still fits in a long.
                            long firstByte = sectionData.readUnsignedByte();
                            autoReturn = (firstByte & 0x80L) != 0L;
                            // 33-bit duration in 90 kHz ticks.
                            breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
                        } else {
                            breakDurationUs = TIME_UNSET;
                            autoReturn = false;
                        }
                        // These three fields close each event that is not cancelled, whether or
                        // not a duration was present.
                        uniqueProgramId = sectionData.readUnsignedShort();
                        availNum = sectionData.readUnsignedByte();
                        availsExpected = sectionData.readUnsignedByte();
                    } else {
                        // A cancelled event has no further bytes, so every other field takes
                        // TIME_UNSET, false or zero and nothing more is read.
                        utcSpliceTime = TIME_UNSET;
                        breakDurationUs = TIME_UNSET;
                        outOfNetworkIndicator = false;
                        programSpliceFlag = false;
                        autoReturn = false;
                        uniqueProgramId = 0;
                        availNum = 0;
                        availsExpected = 0;
                    }
                    events.add(new ScheduleEvent(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                            programSpliceFlag, components, utcSpliceTime, autoReturn, breakDurationUs,
                            uniqueProgramId, availNum, availsExpected));
                }
                command = new SpliceScheduleCommand(events);
                break;
            }
            case TYPE_SPLICE_INSERT: {
                ExtractorInput adjuster = timestampAdjuster;
                long spliceEventId = sectionData.readUnsignedInt();
                boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
                // An immutable empty list that is replaced only when the splice is done per
                // component.
                List components = Collections.emptyList();
                long spliceTime;
                long breakDurationUs = TIME_UNSET;
                boolean outOfNetworkIndicator;
                boolean programSpliceFlag;
                boolean spliceImmediateFlag;
                boolean autoReturn;
                int uniqueProgramId;
                int availNum;
                int availsExpected;
                if (!spliceEventCancelIndicator) {
                    int flags = sectionData.readUnsignedByte();
                    outOfNetworkIndicator = (flags & 0x80) != 0;
                    programSpliceFlag = (flags & 0x40) != 0;
                    boolean durationFlag = (flags & 0x20) != 0;
                    spliceImmediateFlag = (flags & 0x10) != 0;
                    // A time is read only for a program-wide splice that is not immediate; an
                    // immediate splice carries no time bytes, so reading one would misalign the
                    // rest.
                    spliceTime = programSpliceFlag && !spliceImmediateFlag
                            ? TimeSignalCommand.c(ptsAdjustment, sectionData)
                            : TIME_UNSET;
                    if (!programSpliceFlag) {
                        int componentCount = sectionData.readUnsignedByte();
                        ArrayList componentList = new ArrayList<>(componentCount);
                        for (int i = 0; i < componentCount; i++) {
                            int componentTag = sectionData.readUnsignedByte();
                            long componentSpliceTime;
                            // Immediate splices give each component TIME_UNSET without reading
                            // bytes; either way the adjuster also maps the value to a playback
                            // time for that component.
                            if (!spliceImmediateFlag) {
                                componentSpliceTime = TimeSignalCommand.c(ptsAdjustment, sectionData);
                            } else {
                                componentSpliceTime = TIME_UNSET;
                            }
                            componentList.add(new InsertComponent(componentTag, componentSpliceTime,
                                    adjuster.adjustTsTimestamp(componentSpliceTime)));
                        }
                        components = componentList;
                    }
                    if (durationFlag) {
                        long firstByte = sectionData.readUnsignedByte();
                        autoReturn = (firstByte & 0x80L) != 0L;
                        // 33-bit duration in 90 kHz ticks.
                        breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        autoReturn = false;
                    }
                    uniqueProgramId = sectionData.readUnsignedShort();
                    availNum = sectionData.readUnsignedByte();
                    availsExpected = sectionData.readUnsignedByte();
                } else {
                    // Cancelled inserts get the same defaults as cancelled schedule events, with
                    // spliceImmediateFlag false as well.
                    spliceTime = TIME_UNSET;
                    breakDurationUs = TIME_UNSET;
                    outOfNetworkIndicator = false;
                    programSpliceFlag = false;
                    spliceImmediateFlag = false;
                    autoReturn = false;
                    uniqueProgramId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                // Both the raw splice time and its adjusted playback time are stored, even when
                // the raw time is TIME_UNSET.
                command = new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                        programSpliceFlag, spliceImmediateFlag, spliceTime, adjuster.adjustTsTimestamp(spliceTime),
                        components, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected);
                break;
            }
            case TYPE_PRIVATE_COMMAND: {
                long identifier = sectionData.readUnsignedInt();
                // The identifier takes the first 4 bytes of the command.
                int privateLength = spliceCommandLength - 4;
                // For example, a splice_command_length of 10 leaves a 6-byte private payload after
                // the identifier; the header's pts_adjustment is stored with it.
                byte[] privateBytes = new byte[privateLength];
                sectionData.readBytes(privateBytes, 0, privateLength);
                command = new PrivateCommand(identifier, privateBytes, ptsAdjustment);
                break;
            }
            default:
                break;
        }

        return command == null ? new Metadata() : new Metadata(command);
    }

}
