/*
 * Ogg audio extractor that picks a FLAC, Vorbis or Opus page reader by peeking the first page,
 * then drives that reader through a small state machine. init must supply the output before read
 * is called. read sniffs lazily when no reader exists and creates the single track once. It then
 * dispatches on the reader's state: 0 parses header packets, 1 skips to the payload start, 2 seeks
 * or emits audio packets, 3 ends the input. seek clears the shared page header and packet
 * assembler, then either resets the reader or aims it at a target granule.
 */
package android;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class ContainerExtractor implements Registrar {
    public boolean outputCreated;
    public OggStreamReader reader;
    public ExtractorContext output;

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorContext output) {
        this.output = output;
    }

    @Override
    public final boolean sniff(InputSource input) throws EOFException {
        // A parse failure while sniffing only means the data is not a supported stream; an
        // EOFException still propagates.
        try {
            return sniffBitstream((StreamInput) input);
        } catch (ParserException e) {
            return false;
        }
    }

    // Peeks the first page and picks a reader for FLAC, Vorbis or Opus data.
    public final boolean sniffBitstream(StreamInput input) throws ParserException, EOFException {
        PageHeader header = new PageHeader(0);
        // Only a page whose type byte has the bit with value 2 set is accepted; any other page
        // returns false without choosing a reader.
        if (header.populate(input, true) && (header.type & 2) == 2) {
            // At most 8 body bytes are peeked, so a 3-byte body yields only 3 bytes and fails the
            // FLAC check's 5-byte minimum.
            int min = Math.min(header.bodySize, 8);
            ByteSource2 scratch = new ByteSource2(min);
            input.peekFully(scratch.data, 0, min, false);
            scratch.setPosition(0);
            // A first byte of 127 followed by a fixed four-byte value selects the FLAC reader.
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
                this.reader = new FlacPageReader(0);
            } else {
                // Each later check rewinds the scratch buffer first, because the previous check
                // consumed bytes.
                scratch.setPosition(0);
                boolean vorbis = false;
                // A malformed Vorbis header counts as not Vorbis instead of failing the sniff.
                try {
                    vorbis = VorbisHeaderCheck.verifyHeader(1, scratch, true);
                } catch (ParserException e) {}
                if (vorbis) {
                    this.reader = new VorbisPageReader(0);
                } else {
                    scratch.setPosition(0);
                    if (!OpusPageReader.matchesSignature(scratch, OpusPageReader.opusHeadSignature)) {
                        return false;
                    }
                    this.reader = new OpusPageReader(0);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void seek(long position, long timeUs) {
        OggStreamReader streamReader = this.reader;
        if (streamReader != null) {
            PacketAssembler assembler = (PacketAssembler) streamReader.packetAssembler;
            PageHeader header = (PageHeader) assembler.pageHeader;
            // Clearing the page header and the packet buffer makes the assembler start on a fresh
            // page at the new position.
            header.type = 0;
            header.granulePosition = 0;
            header.segmentCount = 0;
            header.headerSize = 0;
            header.bodySize = 0;
            ((ByteSource2) assembler.packetData).reset(0);
            assembler.segmentIndex = -1;
            assembler.populated = false;
            // Seeking to the start calls reset, passing true only when no seek map has been set
            // yet.
            if (position == 0) {
                streamReader.reset(!streamReader.seekMapSet);
            } else if (streamReader.state != 0) {
                // Microseconds become granules, e.g. 2,500,000 µs at 48000 Hz gives 120000; while
                // the state is still 0 this branch is skipped.
                long target = (streamReader.sampleRate * timeUs) / 1000000;
                streamReader.targetGranule = target;
                PageSeeker seeker = (PageSeeker) streamReader.seeker;
                int sdkInt = DataConfig.sdkInt;
                seeker.startSeek(target);
                streamReader.state = 2;
            }
        }
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPosition) throws IOException {
        StateChecks.checkStateNotNull(this.output);
        OggStreamReader streamReader = this.reader;
        if (streamReader == null) {
            // When read runs without a prior sniff, the reader is chosen here and failure throws;
            // the peek offset is then rewound so reading starts at the first page.
            if (!sniffBitstream((StreamInput) input)) {
                throw ParserException.a(null, "Failed to determine bitstream type");
            }
            ((StreamInput) input).peekPosition = 0;
        }
        if (!this.outputCreated) {
            // Asks the output for track(0, 1) and ends track declaration, then gives the reader
            // its outputs and resets it; this runs only once.
            TrackSink track = this.output.track(0, 1);
            this.output.endTracks();
            OggStreamReader createdReader = this.reader;
            createdReader.output = this.output;
            createdReader.trackOutput = track;
            createdReader.reset(true);
            this.outputCreated = true;
        }
        OggStreamReader current = this.reader;
        StateChecks.checkStateNotNull((TrackSink) current.trackOutput);
        int sdkInt = DataConfig.sdkInt;
        int state = current.state;
        PacketAssembler assembler = (PacketAssembler) current.packetAssembler;
        if (state != 0) {
            // State 1 skips input up to the payload start, moves to state 2 and returns 0 so the
            // caller reads again.
            if (state == 1) {
                ((StreamInput) input).skipFully((int) current.payloadStartPosition);
                current.state = 2;
                return 0;
            } else if (state != 2) {
                if (state == 3) {
                    return -1;
                }
                throw new IllegalStateException();
            } else {
                PageSeeker seeker = (PageSeeker) current.seeker;
                StreamInput streamInput = (StreamInput) input;
                // A non-negative result is a byte position the caller must seek to (return 1). A
                // value below -1 reports a finished seek, e.g. -5 passes 3 to onSeekProcessed. -1
                // means carry on reading.
                long position = seeker.read(streamInput);
                if (position >= 0) {
                    seekPosition.position = position;
                    return 1;
                }
                if (position < -1) {
                    current.onSeekProcessed(-(position + 2));
                }
                // The seek map is published to the output only once, on the first pass through
                // payload reading.
                if (!current.seekMapSet) {
                    SeekIndex seekMap = ((PageSeeker) current.seeker).createSeekMap();
                    StateChecks.checkStateNotNull(seekMap);
                    ((ExtractorContext) current.output).setSeekMap(seekMap);
                    current.seekMapSet = true;
                }
                // A positive packetLength means the header loop already holds the first audio
                // packet, so that packet is used instead of reading a new one; when no packet is
                // left the state becomes 3 and -1 is returned.
                if (current.packetLength > 0 || assembler.populate(streamInput)) {
                    current.packetLength = 0;
                    ByteSource2 packet = (ByteSource2) assembler.packetData;
                    long granules = current.preparePayload(packet);
                    if (granules >= 0) {
                        long granule = current.currentGranule;
                        // A packet is written only once it reaches the target granule, e.g. target
                        // 1000, current 900 and 120 granules gives 1020, so it is written; the
                        // target then becomes -1 so every later packet passes.
                        if (granule + granules >= current.targetGranule) {
                            // The timestamp is the packet's start granule in microseconds, e.g.
                            // granule 96000 at 48000 Hz gives 2,000,000.
                            long timeUs = (granule * 1000000) / current.sampleRate;
                            ((TrackSink) current.trackOutput).sampleData(packet.limit, packet);
                            ((TrackSink) current.trackOutput).sampleMetadata(timeUs, 1, packet.limit, 0, null);
                            current.targetGranule = -1;
                        }
                    }
                    current.currentGranule += granules;
                    return 0;
                }
                current.state = 3;
                return -1;
            }
        } else {
            StreamInput streamInput = (StreamInput) input;
            while (true) {
                if (!assembler.populate(streamInput)) {
                    current.state = 3;
                    return -1;
                }
                long position = streamInput.position;
                long start = current.payloadStartPosition;
                // Records how far this packet reaches past the payload start; state 2 treats a
                // positive value as a packet still waiting to be used.
                current.packetLength = position - start;
                ServiceRegistry setupData = (ServiceRegistry) current.setupData;
                ByteSource2 packet = (ByteSource2) assembler.packetData;
                // A header packet was consumed, so the payload start moves past it and the loop
                // reads the next packet.
                if (current.readHeaders(packet, start, setupData)) {
                    current.payloadStartPosition = streamInput.position;
                    continue;
                }
                TrackFormat format = (TrackFormat) ((ServiceRegistry) current.setupData).format;
                current.sampleRate = format.sampleRate;
                // The format is sent to the track only on the first pass through this point.
                if (!current.formatSet) {
                    ((TrackSink) current.trackOutput).format(format);
                    current.formatSet = true;
                }
                SetupSeeker setupSeeker = (SetupSeeker) ((ServiceRegistry) current.setupData).seeker;
                // A seeker from the setup data takes priority. With unknown length (-1) a
                // SimpleSeeker is used. Otherwise a page-based seeker runs from the payload start
                // to the stream length, seeded with this page's size, granule and end-of-stream
                // bit (value 4).
                if (setupSeeker != null) {
                    current.seeker = setupSeeker;
                } else {
                    long length = streamInput.length;
                    if (length == -1L) {
                        current.seeker = new SimpleSeeker(17);
                    } else {
                        PageHeader header = (PageHeader) assembler.pageHeader;
                        boolean endOfStream = (header.type & 4) != 0;
                        current.seeker = new PagedSeeker(current, current.payloadStartPosition, length, header.headerSize + header.bodySize, header.granulePosition, endOfStream);
                    }
                }
                current.state = 2;
                byte[] data = packet.data;
                // Grows the packet array to max(65025, limit) and copies its contents, unless it
                // is already exactly 65025 bytes long.
                if (data.length != 65025) {
                    byte[] grown = Arrays.copyOf(data, Math.max(65025, packet.limit));
                    packet.resetData(packet.limit, grown);
                }
                return 0;
            }
        }
    }
}
