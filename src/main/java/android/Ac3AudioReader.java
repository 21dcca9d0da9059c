/*
 * Splits a byte stream of AC-3 or E-AC-3 audio (variant 0) or AC-4 audio (variant 1) into frames
 * and feeds them to a track output. consume runs a three-state machine whose progress lives in
 * fields, so it can stop and resume between calls: state 0 scans for the sync word, state 1
 * gathers a fixed-size header into sampleData, and state 2 copies the rest of the frame. When a
 * header is complete it is parsed through headerScratch, a format is sent only if it changed, and
 * the header bytes are written out first. onSample must run before consume, onStart resets the
 * search, and onTimestamp sets the clock.
 */
package android;

public final class Ac3AudioReader implements ModuleSelection {
    public final String language;
    public String trackId;
    public SampleOutput trackOutput;
    /**
     * Parses the header bytes gathered in sampleData.data: 128 bytes for variant 0 and 16 for
     * variant 1. sampleData is built over this reader's byte array.
     */
    public final BitReader headerScratch;
    public final ByteSource2 sampleData;
    /**
     * 0 selects AC-3/E-AC-3 parsing with a 128-byte header, and 1 selects AC-4 with a 16-byte
     * header.
     */
    public final int variant;
    /**
     * 0 means searching for sync, 1 means gathering header bytes and 2 means copying the frame
     * body.
     */
    public int state;
    /**
     * Counts the bytes of the current frame taken so far. It is not reset after the header, so the
     * header counts toward frameSize: a 1536-byte AC-3 frame writes 128 header bytes, then 1408
     * more in state 2.
     */
    public int bytesRead;
    /**
     * True when the last byte scanned was the first sync byte. It is kept in a field so that a
     * sync word split across two consume calls is still found.
     */
    public boolean foundSync;
    /**
     * Holds the time of the next frame in microseconds. -9223372036854775807 marks it unknown, and
     * then no sample metadata is written.
     */
    public long timeUs;
    public int frameSize;
    /**
     * Microseconds one frame covers; it is added to timeUs after each completed frame.
     */
    public long frameDurationUs;
    /**
     * The last format sent to trackOutput, compared with each new header so that an unchanged
     * format is not sent again.
     */
    public TrackSelection format;

    public Ac3AudioReader(String language, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                // Sets up a 16-byte header buffer for AC-4 and builds sampleData over the reader's
                // array.
                BitReader reader = headerScratch = new BitReader(new byte[16], 16, 2, '\0');
                sampleData = new ByteSource2(reader.data);
                state = 0;
                bytesRead = 0;
                foundSync = false;
                // No time is known until onTimestamp supplies one.
                timeUs = -9223372036854775807L;
                this.language = language;
                return;
            }
            default: {
                // Sets up a 128-byte header buffer for the AC-3 family.
                BitReader reader = headerScratch = new BitReader(new byte[128], 128, 2, '\0');
                sampleData = new ByteSource2(reader.data);
                state = 0;
                timeUs = -9223372036854775807L;
                this.language = language;
                return;
            }
        }
    }

    private final void emptyHook() {}

    private final void otherEmptyHook() {}

    @Override
    public final void consume(ByteSource2 data) {
        switch (this.variant) {
            case 0:
                // Fails if onSample has not yet supplied the output.
                StateChecks.checkNotNull(this.trackOutput);

                while (data.bytesLeft() > 0) {
                    int state = this.state;
                    ByteSource2 sampleData = this.sampleData;

                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                continue;
                            }
                            // Takes no more than the frame still needs, so bytes of the next frame
                            // stay in data for the sync search.
                            int min = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                            this.trackOutput.writeData(min, data);
                            int bytesRead = this.bytesRead += min;
                            int frameSize = this.frameSize;

                            // At the end of the frame, metadata covers the whole frame including
                            // the header, and then the clock moves forward by one frame. Without a
                            // known time the frame is still passed through, but it gets no
                            // metadata.
                            if (bytesRead == frameSize) {
                                long timeUs = this.timeUs;

                                if (timeUs != -9223372036854775807L) {
                                    this.trackOutput.writeMetadata(timeUs, 1, frameSize, 0, null);
                                    this.timeUs += this.frameDurationUs;
                                }
                                this.state = 0;
                            }
                            continue;
                        }

                        byte[] header = sampleData.data;
                        // Header bytes may arrive over several calls, and bytesRead resumes where
                        // the last call stopped.
                        int min = Math.min(data.bytesLeft(), 128 - this.bytesRead);
                        data.readBytes(header, this.bytesRead, min);

                        if ((this.bytesRead += min) == 128) {
                            BitReader bitReader = this.headerScratch;

                            bitReader.setPosition(0);

                            // Peeks at the 5-bit field after the first 40 bits and then rewinds to
                            // start. Values above 10 take the E-AC-3 layout below; others take the
                            // AC-3 layout.
                            int start = bitReader.getPosition();
                            bitReader.skipBits(40);
                            int isEac3 = bitReader.readBits(5) > 10 ? 1 : 0;

                            bitReader.setPosition(start);

                            int[] channelCounts = Ac3Tables.channelCounts;
                            int[] sampleRates = Ac3Tables.sampleRates;
                            int syncFrameSize;
                            int sampleRate;
                            int sampleCount;
                            int channelCount;
                            String mimeType;
                            int bitrate;
                            if (isEac3 != 0) {
                                // Skips the 16-bit sync word.
                                bitReader.skipBits(16);

                                // A field value of 3 maps to -1, so none of the streamType checks
                                // below match it.
                                int streamTypeBits = bitReader.readBits(2);

                                int streamType;
                                if (streamTypeBits != 0) {
                                    if (streamTypeBits != 1) {
                                        if (streamTypeBits != 2) {
                                            streamType = -1;
                                        } else {
                                            streamType = 2;
                                        }
                                    } else {
                                        streamType = 1;
                                    }
                                } else {
                                    streamType = 0;
                                }

                                bitReader.skipBits(3);

                                // The field stores the size in 16-bit words minus one: a value of
                                // 767 gives (767 + 1) * 2 = 1536 bytes.
                                syncFrameSize = (bitReader.readBits(11) + 1) * 2;
                                int fscod = bitReader.readBits(2);

                                int blocksPerFrame;
                                int numblkscod;
                                // Code 3 takes the rate from the half-rate table, fixes 6 blocks
                                // and sets numblkscod to 3 for the checks further down.
                                if (fscod == 3) {
                                    sampleRate = Ac3Tables.halfSampleRates[bitReader.readBits(2)];
                                    numblkscod = 3;
                                    blocksPerFrame = 6;
                                } else {
                                    numblkscod = bitReader.readBits(2);
                                    blocksPerFrame = Ac3Tables.blocksPerFrame[numblkscod];
                                    sampleRate = sampleRates[fscod];
                                }

                                // Each block holds 256 samples, so 6 blocks give 1536 samples.
                                sampleCount = blocksPerFrame * 256;
                                // Gives bits per second: frame bytes times 8, divided by a
                                // duration of blocks * 256 / rate seconds. For 1536 bytes at 48000
                                // Hz with 6 blocks: 1536 * 48000 / 192 = 384000.
                                bitrate = syncFrameSize * sampleRate / (blocksPerFrame * 32);
                                int acmod = bitReader.readBits(3);
                                int lfeOn = bitReader.readBit() ? 1 : 0;
                                // Uses the table entry for the channel mode, plus one when the LFE
                                // flag is set.
                                channelCount = channelCounts[acmod] + lfeOn;
                                // From here to the end of the branch, the reader only steps over
                                // optional fields whose presence flags are read along the way.
                                // Their values are discarded, but each skip must match the layout,
                                // or the flag checked at the end is read from the wrong bit.
                                bitReader.skipBits(10);

                                if (bitReader.readBit()) {
                                    bitReader.skipBits(8);
                                }

                                if (acmod == 0) {
                                    bitReader.skipBits(5);
                                    if (bitReader.readBit()) {
                                        bitReader.skipBits(8);
                                    }
                                }

                                if (streamType == 1 && bitReader.readBit()) {
                                    bitReader.skipBits(16);
                                }

                                if (bitReader.readBit()) {
                                    if (acmod > 2) {
                                        bitReader.skipBits(2);
                                    }
                                    if ((acmod & 1) != 0 && acmod > 2) {
                                        bitReader.skipBits(6);
                                    }

                                    if ((acmod & 4) != 0) {
                                        bitReader.skipBits(6);
                                    }

                                    if (lfeOn != 0 && bitReader.readBit()) {
                                        bitReader.skipBits(5);
                                    }

                                    if (streamType == 0) {
                                        if (bitReader.readBit()) {
                                            bitReader.skipBits(6);
                                        }

                                        if (acmod == 0 && bitReader.readBit()) {
                                            bitReader.skipBits(6);
                                        }

                                        if (bitReader.readBit()) {
                                            bitReader.skipBits(6);
                                        }

                                        int mixingMetadataType = bitReader.readBits(2);
                                        if (mixingMetadataType == 1) {
                                            bitReader.skipBits(5);
                                        } else if (mixingMetadataType == 2) {
                                            bitReader.skipBits(12);
                                        } else if (mixingMetadataType == 3) {
                                            int mixdefLength = bitReader.readBits(5);
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(5);
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(4);
                                                }
                                                if (bitReader.readBit()) {
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(4);
                                                    }
                                                }
                                            }

                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(5);
                                                if (bitReader.readBit()) {
                                                    bitReader.skipBits(7);
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(8);
                                                    }
                                                }
                                            }

                                            // Steps over the remaining mixing data of mixdefLength
                                            // + 2 bytes, then aligns to a byte boundary.
                                            bitReader.skipBits((mixdefLength + 2) * 8);
                                            bitReader.byteAlign();
                                        }

                                        if (acmod < 2) {
                                            if (bitReader.readBit()) {
                                                bitReader.skipBits(14);
                                            }
                                            if (acmod == 0 && bitReader.readBit()) {
                                                bitReader.skipBits(14);
                                            }
                                        }

                                        if (bitReader.readBit()) {
                                            if (numblkscod == 0) {
                                                bitReader.skipBits(5);
                                            } else {
                                                for (int block = 0; block < blocksPerFrame; block++) {
                                                    if (bitReader.readBit()) {
                                                        bitReader.skipBits(5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (bitReader.readBit()) {
                                    bitReader.skipBits(5);

                                    if (acmod == 2) {
                                        bitReader.skipBits(4);
                                    }

                                    if (acmod >= 6) {
                                        bitReader.skipBits(2);
                                    }
                                    if (bitReader.readBit()) {
                                        bitReader.skipBits(8);
                                    }
                                    if (acmod == 0 && bitReader.readBit()) {
                                        bitReader.skipBits(8);
                                    }

                                    if (fscod < 3) {
                                        bitReader.skipBit();
                                    }
                                }

                                if (streamType == 0 && numblkscod != 3) {
                                    bitReader.skipBit();
                                }

                                if (streamType == 2 && (numblkscod == 3 || bitReader.readBit())) {
                                    bitReader.skipBits(6);
                                }

                                // These reads short-circuit: the 6-bit and 8-bit fields are
                                // consumed only if the bits before them matched. When all three
                                // match, mimeType takes the other string instead of audio/eac3.
                                if (bitReader.readBit() && bitReader.readBits(6) == 1 && bitReader.readBits(8) == 1) {
                                    mimeType = "";
                                } else {
                                    mimeType = "audio/eac3";
                                }
                            } else {
                                // Skips the 16-bit sync word and the 16 bits after it to reach
                                // fscod.
                                bitReader.skipBits(32);
                                int fscod = bitReader.readBits(2);

                                mimeType = fscod == 3 ? null : "audio/ac3";

                                int frmsizecod = bitReader.readBits(6);
                                // The table entry, indexed by half the frame size code, is scaled
                                // by 1000. The frame size in bytes depends on both codes.
                                bitrate = Ac3Tables.bitrates[frmsizecod / 2] * 1000;
                                syncFrameSize = Ac3Tables.frameSizeFor(fscod, frmsizecod);

                                // Steps over 8 bits to reach acmod.
                                bitReader.skipBits(8);
                                int acmod = bitReader.readBits(3);

                                // The next three 2-bit fields exist only for certain channel
                                // modes. They are skipped so that the LFE flag is read at the
                                // right bit.
                                if ((acmod & 1) != 0 && acmod != 1) {
                                    bitReader.skipBits(2);
                                }
                                if ((acmod & 4) != 0) {
                                    bitReader.skipBits(2);
                                }

                                if (acmod == 2) {
                                    bitReader.skipBits(2);
                                }

                                sampleRate = fscod < 3 ? sampleRates[fscod] : -1;

                                int lfeOn = bitReader.readBit() ? 1 : 0;
                                channelCount = channelCounts[acmod] + lfeOn;
                                // An AC-3 frame carries 1536 samples whatever its header says.
                                sampleCount = 1536;
                            }

                            TrackSelection trackSelection = this.format;
                            // Only a change in channel count, sample rate or mime type rebuilds
                            // the format; a bitrate change alone keeps the old one. areEqual also
                            // handles a null mime type.
                            if (trackSelection == null || channelCount != trackSelection.channelCount || sampleRate != trackSelection.sampleRate || !ObjectUtil.areEqual(mimeType, trackSelection.mimeType)) {
                                FormatBuilder formatBuilder = new FormatBuilder();

                                formatBuilder.id = this.trackId;
                                formatBuilder.mimeType = mimeType;

                                formatBuilder.channelCount = channelCount;

                                formatBuilder.sampleRate = sampleRate;
                                formatBuilder.language = this.language;

                                formatBuilder.peakBitrate = bitrate;

                                // Only plain AC-3 gets an average bitrate, set equal to its peak.
                                if ("audio/ac3".equals(mimeType)) {
                                    formatBuilder.averageBitrate = bitrate;
                                }

                                TrackSelection trackSelection2 = this.format = new TrackSelection(formatBuilder);
                                this.trackOutput.setFormat(trackSelection2);
                            }
                            this.frameSize = syncFrameSize;
                            // Uses the stored format's rate, which equals the parsed rate at this
                            // point. For 1536 samples at 48000 Hz: 1536000000 / 48000 = 32000 µs.
                            this.frameDurationUs = sampleCount * 1000000L / this.format.sampleRate;

                            // Rewinds sampleData so the full header, sync bytes included, goes out
                            // as the start of the frame. The body copy then resumes at bytesRead.
                            sampleData.setPosition(0);
                            this.trackOutput.writeData(128, sampleData);

                            this.state = 2;
                        }
                        continue;
                    }

                    // Search for the sync word 0x0B77.
                    while (data.bytesLeft() > 0) {
                        if (!this.foundSync) {
                            // Arms the search when a byte matches the first sync byte.
                            this.foundSync = data.readUnsignedByte() == 11;
                            continue;
                        }
                        int value = data.readUnsignedByte();

                        if (value == 119) {
                            this.foundSync = false;
                            this.state = 1;
                            // Puts the sync bytes back at the start of the header, because the
                            // scan consumed them but they belong to the frame.
                            byte[] header = sampleData.data;
                            header[0] = 11;
                            header[1] = 119;
                            this.bytesRead = 2;
                            break;
                        }
                        // A repeat of the first sync byte keeps the search armed, so 0B 0B 77
                        // still matches.
                        this.foundSync = value == 11;
                    }
                }
                return;
            default:
                StateChecks.checkNotNull(this.trackOutput);

                while (data.bytesLeft() > 0) {
                    int state = this.state;
                    ByteSource2 sampleData = this.sampleData;

                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                continue;
                            }
                            int min = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                            this.trackOutput.writeData(min, data);
                            int bytesRead = this.bytesRead += min;
                            int frameSize = this.frameSize;

                            if (bytesRead == frameSize) {
                                long timeUs = this.timeUs;

                                if (timeUs != -9223372036854775807L) {
                                    this.trackOutput.writeMetadata(timeUs, 1, frameSize, 0, null);
                                    this.timeUs += this.frameDurationUs;
                                }
                                this.state = 0;
                            }
                            continue;
                        }

                        byte[] header = sampleData.data;
                        // The AC-4 header is gathered up to 16 bytes before parsing.
                        int min = Math.min(data.bytesLeft(), 16 - this.bytesRead);
                        data.readBytes(header, this.bytesRead, min);

                        if ((this.bytesRead += min) == 16) {
                            BitReader bitReader = this.headerScratch;
                            bitReader.setPosition(0);
                            // The sample rate, frame size and sample count all come from this sync
                            // info.
                            Ac4SyncInfo syncInfo = Ac4Headers.readSyncInfo(bitReader);
                            TrackSelection trackSelection = this.format;
                            int sampleRate = syncInfo.sampleRate;
                            // Channel count is fixed at 2 and mime type at audio/ac4, so after the
                            // first header only a new sample rate rebuilds the format.
                            if (trackSelection == null || 2 != trackSelection.channelCount || sampleRate != trackSelection.sampleRate || !"audio/ac4".equals(trackSelection.mimeType)) {
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = this.trackId;
                                formatBuilder.mimeType = "audio/ac4";
                                formatBuilder.channelCount = 2;
                                formatBuilder.sampleRate = sampleRate;
                                formatBuilder.language = this.language;
                                TrackSelection trackSelection2 = this.format = new TrackSelection(formatBuilder);
                                this.trackOutput.setFormat(trackSelection2);
                            }
                            this.frameSize = syncInfo.frameSize;
                            this.frameDurationUs = syncInfo.sampleCount * 1000000L / this.format.sampleRate;

                            sampleData.setPosition(0);
                            this.trackOutput.writeData(16, sampleData);

                            this.state = 2;
                        }
                        continue;
                    }

                    // Search for the sync word 0xAC40 or 0xAC41.
                    while (data.bytesLeft() > 0) {
                        if (!this.foundSync) {
                            this.foundSync = data.readUnsignedByte() == 172;
                            continue;
                        }
                        int value = data.readUnsignedByte();
                        // This is set from the current byte, so a repeated 0xAC keeps the search
                        // armed while the byte is still tested as a second byte.
                        this.foundSync = value == 172;
                        int secondByte = 65;
                        if (value != 64 && value != 65) {
                            continue;
                        }
                        int hasCrc = value == 65 ? 1 : 0;
                        this.state = 1;
                        byte[] header = sampleData.data;
                        // -84 is 172 as a signed byte. The second header byte is restored to
                        // whichever of 64 or 65 was seen.
                        header[0] = -84;
                        if (hasCrc == 0) {
                            secondByte = 64;
                        }
                        header[1] = (byte) secondByte;
                        this.bytesRead = 2;
                        break;
                    }
                }
                return;
        }
    }

    /**
     * Both variants do the same work: trackId comes from listener3's formatId and the output from
     * extractorContext. consume fails until this has run.
     */
    @Override
    public final void onSample(ExtractorContext extractorContext, Listener3 listener3) {
        switch (this.variant) {
            case 0:
                // generateId runs before formatId and trackNumber are read, and checkInitialized
                // is called before each read.
                listener3.generateId();
                listener3.checkInitialized();
                this.trackId = listener3.formatId;
                listener3.checkInitialized();
                this.trackOutput = extractorContext.track(listener3.trackNumber, 1);
                return;
            default:
                listener3.generateId();
                listener3.checkInitialized();
                this.trackId = listener3.formatId;
                listener3.checkInitialized();
                this.trackOutput = extractorContext.track(listener3.trackNumber, 1);
                return;
        }
    }

    /**
     * Does nothing for either variant.
     */
    @Override
    public final void onEnd() {
        switch (this.variant) {
            default:
                return;
        }
    }

    /**
     * Resets the scan and the clock but keeps format and frameSize, so an unchanged format is not
     * sent again after a reset.
     */
    @Override
    public final void onStart() {
        switch (this.variant) {
            case 0:
                this.state = 0;
                this.bytesRead = 0;
                this.foundSync = false;
                this.timeUs = -9223372036854775807L;
                return;
            default:
                this.state = 0;
                this.bytesRead = 0;
                this.foundSync = false;
                this.timeUs = -9223372036854775807L;
                return;
        }
    }

    /**
     * The unknown-time value is ignored, so an existing clock is not cleared. Any other value
     * replaces the running time, and later frames count on from it.
     */
    @Override
    public final void onTimestamp(int index, long timestamp) {
        switch (this.variant) {
            case 0:
                if (timestamp != -9223372036854775807L) {
                    this.timeUs = timestamp;
                }
                return;
            default:
                if (timestamp != -9223372036854775807L) {
                    this.timeUs = timestamp;
                }
                return;
        }
    }
}
