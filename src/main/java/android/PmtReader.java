/*
 * Parses one PMT section for a TsProgram. Each elementary stream entry is read with its
 * descriptors into an EsInfo, and the program's factory makes a payload reader for each PID not
 * seen before. That reader is registered in the program's sectionReaders. State is shared with the
 * other PmtReaders through the program: trackIds, sectionReaders and remainingPmtCount. The last
 * PMT to finish calls endTracks on the output.
 */
package android;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.Arrays;

/**
 * Reads one program's map (PMT): adds a reader for each of its elementary streams to the
 * program, and ends the tracks once every map the PAT listed is read.
 */
public final class PmtReader implements SectionPayloadReader {
    /**
     * Shared with the other PMT readers of this transport stream. Its counters and maps decide
     * when the track list is complete.
     */
    private final TsProgram program;
    private final int pid;
    /**
     * Five bytes fit the largest fixed field read here, the header of an elementary stream entry.
     */
    private final ParsableBitArray pmtScratch = new ParsableBitArray(new byte[5]);

    public PmtReader(TsProgram program, int pid) {
        this.program = program;
        this.pid = pid;
    }

    /**
     * Nothing is set up here. The readers this class creates take their output and timestamp
     * adjuster from program.
     */
    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
    }

    @Override
    public void consume(ParsableByteArray sectionData) {
        // Table id 2 is a PMT.
        if (sectionData.readUnsignedByte() != 2) {
            // Any other table is ignored and leaves remainingPmtCount unchanged.
            return;
        }
        // Skips the section length, then reads the program number; skips version and section numbers.
        sectionData.skipBytes(2);
        int programNumber = sectionData.readUnsignedShort();
        // These three bytes are the version/current-next byte and the section and last-section
        // numbers.
        sectionData.skipBytes(3);
        // The PCR PID, then the program info's length.
        sectionData.readBytes(pmtScratch, 2);
        // The first two bytes (the PCR PID) are overwritten unread. The low 12 bits of the second
        // pair give the length of the program info, which is skipped whole.
        sectionData.readBytes(pmtScratch, 2);
        pmtScratch.skipBits(4);
        sectionData.skipBytes(pmtScratch.readBits(12));

        while (sectionData.bytesLeft() > 0) {
            sectionData.readBytes(pmtScratch, 5);
            int streamType = pmtScratch.readBits(8);
            pmtScratch.skipBits(3);
            int elementaryPid = pmtScratch.readBits(13);
            pmtScratch.skipBits(4);
            int esInfoLength = pmtScratch.readBits(12);
            // The descriptors are read before the duplicate check so the data position always
            // moves past this entry.
            TsPayloadReader.EsInfo esInfo = readEsInfo(sectionData, streamType, esInfoLength);
            if (program.trackIds.get(elementaryPid)) {
                continue;
            }
            TsPayloadReader reader = program.payloadReaderFactory.createPayloadReader(streamType, esInfo);
            // The PID is marked even when the factory returns null, so an unsupported stream is
            // not offered to the factory again.
            program.trackIds.put(elementaryPid, true);
            if (reader != null) {
                reader.init(program.timestampAdjuster, program.output,
                        new TsPayloadReader.TrackIdGenerator(programNumber, elementaryPid, 8192));
                program.sectionReaders.put(elementaryPid, reader);
            }
        }
        // Once every PMT the program expects has been read, endTracks tells the output no more
        // tracks will appear.
        program.remainingPmtCount--;
        if (program.remainingPmtCount == 0) {
            program.output.endTracks();
        }
        // This PMT is read only once, so its own PID stops routing sections here.
        program.sectionReaders.remove(pid);
    }

    /** Reads a stream's descriptors; the ISO 639 one (tag 10) gives its language. */
    private static TsPayloadReader.EsInfo readEsInfo(ParsableByteArray data, int streamType, int length) {
        int descriptorsStart = data.getPosition();
        int descriptorsEnd = descriptorsStart + length;
        String language = null;
        int audioType = 0;
        while (data.getPosition() < descriptorsEnd) {
            int descriptorTag = data.readUnsignedByte();
            int descriptorLength = data.readUnsignedByte();
            int positionOfNextDescriptor = data.getPosition() + descriptorLength;
            // A descriptor running past the entry's end stops the scan. Any language found so far
            // is kept.
            if (positionOfNextDescriptor > descriptorsEnd) {
                break;
            }
            if (descriptorTag == 10 && descriptorLength >= 4) {
                // The first three payload bytes are the language code, trimmed of spaces. The next
                // byte is the audio type.
                language = data.readString(3).trim();
                audioType = data.readUnsignedByte();
            }
            data.setPosition(positionOfNextDescriptor);
        }
        // The position always ends at the entry's end, even after a break or an unread trailing
        // descriptor.
        data.setPosition(descriptorsEnd);
        // The raw descriptor bytes are copied, so later reads of sectionData can't change them.
        return new TsPayloadReader.EsInfo(streamType, language, audioType, null,
                Arrays.copyOfRange(data.getData(), descriptorsStart, descriptorsEnd));
    }
}
