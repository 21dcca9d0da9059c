/*
 * Detects and demuxes a raw audio stream framed by the sync words checked in sniff. sniff peeks
 * past any leading ID3 tags and accepts the input only after four back-to-back sync-word frames.
 * init creates the reader's tracks and installs a TimeOffset seek map. Each read fills the shared
 * 16384-byte buffer and passes it to the reader. The first read after construction or seek also
 * starts a packet first, and seek clears that state and resets the reader.
 */
package android;

public final class Ac4StreamExtractor implements Registrar {
    /**
     * True once startPacket has run for the current position; seek clears it so the next read
     * opens a fresh packet at time 0.
     */
    public boolean sentHeader;
    public final Ac3AudioReader reader = new Ac3AudioReader(null, 1);
    public final ByteSource2 buffer = new ByteSource2(16384);

    @Override // android.Registrar
    public final void seek(long position, long time) {
        this.sentHeader = false;
        this.reader.reset();
    }

    @Override // android.Registrar
    public final int read(InputSource input, SeekPosition seekPosition) {
        ByteSource2 byteSource2 = this.buffer;
        // Reads at most the buffer's full capacity. A -1 result (end of input) is passed straight
        // back, while 0 tells the caller to keep calling read.
        int bytesRead = ((PeekableInput) input).read(byteSource2.data, 0, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit are reset so the reader sees only this call's bytes; for example, a
        // 500-byte read leaves limit 500 even though the backing array holds 16384.
        byteSource2.setPosition(0);
        byteSource2.setLimit(bytesRead);

        if (!this.sentHeader) {
            this.reader.startPacket(4, 0L);
            this.sentHeader = true;
        }

        this.reader.consume(byteSource2);
        return 0;
    }

    @Override // android.Registrar
    public final boolean sniff(InputSource input) {
        ByteSource2 byteSource2 = new ByteSource2(10);
        PeekableInput peekable = (PeekableInput) input;
        int startPosition = 0;
        // Skip any leading ID3 tags ("ID3" = 4801587).
        while (true) {
            byteSource2.setPosition(0);
            peekable.peekFully(byteSource2.data, 0, 10, false);
            if (byteSource2.readInt24() != 4801587) {
                break;
            }
            // After readInt24 the position is 3, so skipping 3 lands on byte 6 where the sync-safe
            // size starts; the whole tag is that size plus its 10-byte header.
            byteSource2.skip(3);
            int tagSize = byteSource2.readSyncSafeInt();
            startPosition += tagSize + 10;
            peekable.advancePeek(tagSize, false);
        }
        // Rewinds the peek and moves to the first byte past all tags, which becomes the base for
        // the 8192-byte search window below.
        peekable.peekPosition = 0;
        peekable.advancePeek(startPosition, false);
        int searchPosition = startPosition;
        int syncCount = 0;
        // Require four consecutive frames starting with a sync word (0xAC40 or 0xAC41).
        while (true) {
            byteSource2.setPosition(0);
            peekable.peekFully(byteSource2.data, 0, 7, false);
            byteSource2.setPosition(0);
            int syncWord = byteSource2.readShort16();
            int frameSize = 7;
            if (syncWord == 44096 || syncWord == 44097) {
                syncCount++;
                if (syncCount >= 4) {
                    return true;
                }
                byte[] header = byteSource2.data;
                if (header.length < 7) {
                    frameSize = -1;
                } else {
                    // The length comes from bytes 2-3 and the header counts as 4 bytes; the value
                    // 65535 switches to a 24-bit length in bytes 4-6 with a 7-byte header. Sync
                    // 0xAC41 adds 2 more bytes. Example: bytes 2-3 = 0x0100 gives 256 + 4 = 260
                    // for 0xAC40, or 262 for 0xAC41.
                    int frameLength = ((header[2] & 255) << 8) | (header[3] & 255);
                    if (frameLength != 65535) {
                        frameSize = 4;
                    } else {
                        frameLength = (header[6] & 255) | ((header[5] & 255) << 8) | ((header[4] & 255) << 16);
                    }
                    if (syncWord == 44097) {
                        frameSize += 2;
                    }
                    frameSize = frameLength + frameSize;
                }
                if (frameSize == -1) {
                    return false;
                }
                // Seven header bytes were already peeked, so only the rest of the frame is skipped
                // to reach the next sync word.
                peekable.advancePeek(frameSize - 7, false);
            } else {
                // On a mismatch the search restarts one byte further from the start of input and
                // the frame count drops to zero; giving up once the offset reaches 8192 past the
                // tags bounds the scan.
                peekable.peekPosition = 0;
                searchPosition++;
                if (searchPosition - startPosition >= 8192) {
                    return false;
                }
                peekable.advancePeek(searchPosition, false);
                syncCount = 0;
            }
        }
    }

    @Override // android.Registrar
    public final void init(ExtractorContext extractorContext) {
        Listener3 listener = new Listener3(0, 1, 0, (char) 0);
        this.reader.createTracks(extractorContext, listener);
        extractorContext.endTracks();
        extractorContext.setSeekMap(new TimeOffset(-9223372036854775807L));
    }

    @Override // android.Registrar
    public final void release() {
    }
}
