package android;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;

public final class AdtsExtractor implements Registrar {
    public final AdtsReader reader;
    public final int flags;
    public final ByteSource2 buffer;
    public final ByteSource2 scratch;
    public final BitReader bitReader;
    public int averageFrameSize;
    public long firstFramePosition;
    public boolean hasStarted;
    public boolean outputFormatSent;
    public boolean scanned;
    public long startTimeUs;
    public ExtractorContext output;

    public AdtsExtractor() {
        this.flags = 0;
        this.reader = new AdtsReader(true, null);
        this.buffer = new ByteSource2(2048);
        this.averageFrameSize = -1;
        this.firstFramePosition = -1L;
        this.scratch = new ByteSource2(10);
        byte[] scratchData = this.scratch.data;
        this.bitReader = new BitReader(scratchData, scratchData.length, 2, '\u0000');
    }

    public final int skipId3Header(StreamInput stream) {
        int tagSize = 0;
        while (true) {
            ByteSource2 data = this.scratch;
            stream.readFully(data.data, 0, 10, false);
            data.setPosition(0);
            int mid = data.readMagic();
            boolean isId3 = mid == 4801587;
            if (isId3) {
                data.skipBytes(3);
                int tagLength = data.readSynchSafeInt();
                tagSize += 10 + tagLength;
                stream.skip(tagLength, false);
            } else {
                stream.peekPosition = 0;
                stream.skip(tagSize, false);
                long location = this.firstFramePosition;
                boolean notSet = location == -1L;
                if (notSet) {
                    this.firstFramePosition = tagSize;
                }
                return tagSize;
            }
        }
    }

    @Override
    public final void seek(long seekPosition, long timeUs) {
        this.hasStarted = false;
        this.reader.reset();
        this.startTimeUs = timeUs;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
        Intrinsics.checkNotNull(this.output);
        StreamInput stream = (StreamInput) input;
        long length = stream.length;
        int flags = this.flags;
        boolean save = (flags & 2) != 0;
        boolean contains = (flags & 1) != 0;
        if (save || contains && length != -1L) {
            BitReader bw = this.bitReader;
            ByteSource2 data = this.scratch;
            boolean isDataLeft = this.scanned;
            if (!isDataLeft) {
                this.averageFrameSize = -1;
                StreamInput stream2 = (StreamInput) input;
                stream2.peekPosition = 0;
                long j = stream2.position;
                long totalBytes = 0;
                boolean newFile = j == 0;
                if (newFile) {
                    skipId3Header(stream2);
                }
                int frames = 0;
                while (true) {
                    try {
                        boolean result = stream.readFully(data.data, 0, 2, true);
                        if (result) {
                            data.setPosition(0);
                            int syncBytes = data.readUnsignedShort() & 0xFFF6;
                            boolean isAdtsSync = syncBytes == 65520;
                            if (isAdtsSync) {
                                boolean result1 = stream.readFully(data.data, 0, 4, true);
                                if (result1) {
                                    bw.setPosition(14);
                                    int frameSize = bw.readBits(13);
                                    boolean isValidFrameSize = frameSize > 6;
                                    if (isValidFrameSize) {
                                        int payloadSize = frameSize - 6;
                                        totalBytes = totalBytes + ((long) frameSize);
                                        int n = frames + 1;
                                        frames = n;
                                        if (frames == 1000) {
                                            break;
                                        }
                                        boolean canRead = stream.skip(payloadSize, true);
                                        if (!canRead) {
                                            break;
                                        }
                                    } else {
                                        this.scanned = true;
                                        throw ParserException.a(null, "Malformed ADTS stream");
                                    }
                                } else {
                                    break;
                                }
                            } else {
                                frames = 0;
                                break;
                            }
                        } else {
                            break;
                        }
                    } catch (EOFException ignored) {
                        break;
                    }
                }
                stream.peekPosition = 0;
                boolean hasValidBytes = frames > 0;
                if (hasValidBytes) {
                    int i1 = (int) (totalBytes / frames);
                    this.averageFrameSize = i1;
                } else {
                    this.averageFrameSize = -1;
                }
                this.scanned = true;
            }
        }
        ByteSource2 dataBuffer = this.buffer;
        int bytesRead = ((StreamInput) input).read(dataBuffer.data, 0, 2048);
        boolean endOfInput = bytesRead == -1;
        boolean outputFormatSent = this.outputFormatSent;
        AdtsReader reader = this.reader;
        if (!outputFormatSent) {
            boolean useBitrate = contains && this.averageFrameSize > 0;
            if (!useBitrate || reader.durationUs != -9223372036854775807L || endOfInput) {
                long durationUs;
                if (useBitrate && (durationUs = reader.durationUs) != -9223372036854775807L) {
                    ExtractorContext output2 = this.output;
                    int frameSize = this.averageFrameSize;
                    int bitrate = (int) (frameSize * 8000000L / durationUs);
                    BitrateSeekMap seekMap = new BitrateSeekMap(length, this.firstFramePosition, bitrate, frameSize, save);
                    output2.seekMap(seekMap);
                } else {
                    this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                }
                this.outputFormatSent = true;
            }
        }
        if (endOfInput) {
            return -1;
        }
        dataBuffer.setPosition(0);
        dataBuffer.setLimit(bytesRead);
        boolean hasStarted = this.hasStarted;
        if (!hasStarted) {
            long startTimeUs = this.startTimeUs;
            reader.start(4, startTimeUs);
            this.hasStarted = true;
        }
        reader.consume(dataBuffer);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        StreamInput stream = (StreamInput) input;
        int origin = skipId3Header(stream);
        int syncBytes = 0;
        int totalBytes = 0;
        int startOffset = origin;
        while (true) {
            ByteSource2 data = this.scratch;
            byte[] bytes = data.data;
            stream.readFully(bytes, 0, 2, false);
            data.setPosition(0);
            int syncWord = data.readUnsignedShort();
            if ((syncWord & 0xfff6) == 0xfff0) {
                int i2 = syncBytes + 1;
                syncBytes = i2;
                if (i2 >= 4 && totalBytes > 188) {
                    return true;
                }
                bytes = data.data;
                stream.readFully(bytes, 0, 4, false);
                BitReader reader = this.bitReader;
                reader.setPosition(14);
                int frameLength = reader.readBits(13);
                if (frameLength > 6) {
                    int payloadSize = frameLength - 6;
                    stream.skip(payloadSize, false);
                    totalBytes += frameLength;
                } else {
                    syncBytes = 0;
                    totalBytes = 0;
                    startOffset++;
                    stream.peekPosition = 0;
                    stream.skip(startOffset, false);
                }
            } else {
                syncBytes = 0;
                totalBytes = 0;
                startOffset++;
                stream.peekPosition = 0;
                stream.skip(startOffset, false);
            }
            int delta = startOffset - origin;
            int limit = 8192;
            if (delta < limit) {
            } else {
                return false;
            }
        }
    }

    @Override
    public final void init(ExtractorContext output) {
        this.output = output;
        Listener3 listener = new Listener3(0, 1, 0, '\u0000');
        this.reader.init(output, listener);
        output.endTracks();
    }

    @Override
    public final void release() {
    }
}
