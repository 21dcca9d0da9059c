/*
 * Decodes an event-message payload into a single-entry Metadata. Two strings and then two longs
 * are read in order from one reader over the buffer, and the reader's remaining start-to-end range
 * becomes the message data.
 */
package android;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * A metadata decoder for event messages.
 */
public final class EventMessageDecoder extends ViewFinder {
  @Override
  public final Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
    // buffer.array() throws for a buffer with no accessible backing array, and limit() bounds how
    // much of it the reader is given.
    ByteSource2 residue = new ByteSource2(buffer.array(), buffer.limit());
    String schemeIdUri = residue.readString();
    // A null string from the reader fails here, before any Metadata is built.
    Objects.requireNonNull(schemeIdUri);
    String value = residue.readString();
    Objects.requireNonNull(value);
    long durationMs = residue.readLong();
    long id = residue.readLong();
    byte[] messageData = Arrays.copyOfRange(residue.data, residue.start, residue.end);
    return new Metadata(
        new EventMessage(schemeIdUri, value, durationMs, id, messageData));
  }
}
