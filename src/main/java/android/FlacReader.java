/*
 * Reads FLAC data packet by packet: the first packet becomes StreamInfo and the output format, and
 * a later metadata packet of type 3 rebuilds StreamInfo with a seek table and creates a
 * FlacSeeker. The first audio frame attaches that seeker at the frame's byte position and ends
 * header processing. readSampleGranule then yields each frame's sample count, and reset(true)
 * drops both pieces of header state.
 */
package android;

import com.google.android.gms.internal.ads.zzcd;

import java.util.Arrays;

public final class FlacReader extends StreamReader {
    public StreamInfo streamInfo;
    public FlacSeeker seekMap;

    public FlacReader(int i) {
        super(i);
    }

    @Override
    public final long readSampleGranule(ParsableByteArray packet) {
        byte[] data = packet.data;
        long granule = -1L;
        if ((data[0] & 255) == 255) {
            int blockSizeKey = (packet.data[2] & 255) >> 4;
            // Keys 6 and 7 both skip the 4 header bytes and the UTF-8-coded frame number, so that
            // readBlockSizeSamples reads the extra block-size field that follows; for example,
            // byte 2 of 0x69 gives key 6.
            if (blockSizeKey != 6) {
                if (blockSizeKey == 7) {
                    packet.skipBytes(4);
                    packet.readUtf8EncodedLong();
                }
            } else {
                packet.skipBytes(4);
                packet.readUtf8EncodedLong();
            }

            granule = (long)TasksAwaitUtils.readBlockSizeSamples(blockSizeKey, packet);
            packet.setPosition(0);
        }

        return granule;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        // Header state is cleared only for a full reset, so a plain reset keeps the parsed stream
        // info and seeker.
        if (headerData) {
            streamInfo = null;
            seekMap = null;
        }

    }

    @Override
    public final boolean processPacket(ParsableByteArray packet, long position, NamespaceSpec setupData) {
        byte[] data = packet.data;
        StreamInfo info = streamInfo;
        if (info == null) {
            // StreamInfo is parsed from offset 17, and the format receives bytes 9 through the
            // packet limit as its initialization data.
            streamInfo = new StreamInfo(data, 17, 2);
            setupData.format = streamInfo.buildFormat(Arrays.copyOfRange(data, 9, packet.limit), null);
        } else {
            byte packetType = data[0];
            // The low seven bits give the metadata block type, and type 3 is handled as a seek
            // table; StreamInfo is rebuilt with the same values plus that table, because it is
            // immutable.
            if ((packetType & 127) == 3) {
                JsInterpreter seekTable = ToastUtils.readSeekTable(packet);
                int bitsPerSample = info.bitsPerSample;
                long totalSamples = info.totalSamples;
                int minBlockSize = info.minBlockSize;
                int maxBlockSize = info.maxBlockSize;
                int minFrameSize = info.minFrameSize;
                int maxFrameSize = info.maxFrameSize;
                int sampleRate = info.sampleRate;
                int channels = info.channels;
                zzcd metadata = (zzcd)info.metadata;
                streamInfo = new StreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate, channels, bitsPerSample, totalSamples, seekTable, metadata);
                seekMap = new FlacSeeker(streamInfo, seekTable);
            } else if (packetType == -1) {
                FlacSeeker seeker = seekMap;
                if (seeker != null) {
                    seeker.firstFrameOffset = position;
                    setupData.seeker = seeker;
                }

                ((FormatInfo)setupData.format).getClass();
                return false;
            }
        }

        return true;
    }
}
