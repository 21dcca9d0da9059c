/*
 * Detects and reads one kind of framed audio stream. isSourceReady peeks past any ID3 tags, then
 * needs four frames in a row, each found where the previous frame's header said it ends.
 * readSample reads the input in 16384-byte chunks into one reused buffer and passes each chunk to
 * the PayloadReader. setCallback must run first, because it creates the output tracks.
 * updatePosition clears the started flag, so the next read restarts the reader's time at zero.
 */
package android;

public final class AdtsExtractor2 implements SampleRenderer {
	public final PayloadReader payloadReader = new PayloadReader(null, 0, 1);
	public final ParsableBytes buffer = new ParsableBytes(16384);
	/**
	 * Set by the first readSample after construction or after updatePosition.
	 */
	public boolean started;

	@Override
	public final void updatePosition(long position, long timeUs) {
		started = false;
		payloadReader.reset();
	}

	@Override
	public final void setCallback(OutputSink output) {
		payloadReader.createTracks(output, new Listener3(0, 1, 1, '\0'));
		output.endTracks();
		output.setPolicy(new TimeOffsetPolicy(-9223372036854775807L));
	}

	@Override
	public final int readSample(MediaInput input, SeekPosition position) {
		ParsableBytes buffer = this.buffer;
		int length = ((BufferedMediaInput) input).read(buffer.data, 0, 16384);
		// Returns -1 at end of input and 0 after any chunk that was consumed.
		if (length == -1) return -1;
		// Position and limit are reset each time so the reader sees only the bytes from this read.
		buffer.setPosition(0);
		buffer.setLimit(length);
		if (!started) {
			payloadReader.timeUs = 0L;
			started = true;
		}
		payloadReader.consume(buffer);
		return 0;
	}

	@Override
	public final boolean isSourceReady(MediaInput inputObj) {
		int headerLength;
		BufferedMediaInput input = (BufferedMediaInput) inputObj;
		ParsableBytes bytes = new ParsableBytes(10);
		int peeked = 0;
		while (true) {
			input.peek(bytes.data, 0, 10, false);
			bytes.setPosition(0);
			// not an ID3 tag: look for consecutive frame sync words after it
			if (bytes.readUInt24() != 4801587) {
				// Peeking restarts from the input's start, then skips to just past the tags
				// measured so far.
				input.peekPosition = 0;
				input.advancePeek(peeked, false);
				int syncCount = 0;
				int startPosition = peeked;
				while (true) {
					int frameSize;
					headerLength = 7;
					input.peek(bytes.data, 0, 7, false);
					bytes.setPosition(0);
					int syncBytesData = bytes.readUShort();
					// The two accepted values are the frame sync words. Any other value slides the
					// scan forward one byte and clears the count of frames found in a row.
					if (syncBytesData != 44096 && syncBytesData != 44097) {
						input.peekPosition = 0;
						// The scan gives up once it has moved 8192 bytes past the end of the tags.
						if (++startPosition - peeked >= 8192) {
							return false;
						}
						input.advancePeek(startPosition, false);
						syncCount = 0;
						continue;
					}
					if (++syncCount >= 4) {
						return true;
					}
					byte[] syncBytes = bytes.data;
					if (syncBytes.length < 7) {
						frameSize = -1;
					} else {
						// Example: if bytes 2 and 3 hold 1 and 0, frameSize is 256 and the header
						// is 4, giving 260, or 262 with the second sync word. After the 7 bytes
						// already peeked, the scan advances 255 bytes to the next expected sync.
						frameSize = (syncBytes[2] & 0xFF) << 8 | syncBytes[3] & 0xFF;
						if (frameSize == 65535) {
							frameSize = (syncBytes[4] & 0xFF) << 16 | (syncBytes[5] & 0xFF) << 8 | syncBytes[6] & 0xFF;
						} else {
							headerLength = 4;
						}
						if (syncBytesData == 44097) {
							headerLength += 2;
						}
						frameSize += headerLength;
					}
					if (frameSize == -1) {
						return false;
					}
					input.advancePeek(frameSize - 7, false);
				}

			}
			// skip the ID3 tag
			bytes.skip(3);
			int payloadSize = bytes.readTagSize();
			// The extra 10 counts the tag header itself. The outer loop repeats, so tags that
			// follow one another are all skipped.
			peeked += payloadSize + 10;
			input.advancePeek(payloadSize, false);
		}
	}

	@Override
	public final void release() {
	}
}
