/*
 * Decodes an image with ImageDecoder, from a ByteBuffer when kind is 0 or from an InputStream for
 * any other kind. The stream path reads everything into memory and copies it into a direct
 * ByteBuffer. Both paths then pass the source to the SourceDecoder with the requested width,
 * height and options.
 */
package android;

import android.graphics.ImageDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamImageDecoder implements ResourceDecoder {
  public final SourceDecoder decoder;
  public final int kind;

  public StreamImageDecoder(int kind) {
    this.kind = kind;

    switch (kind) {
      case 1: {
        this.decoder = new SourceDecoder();
        return;
      }
      default: {
        this.decoder = new SourceDecoder();
        return;
      }
    }
  }

  @Override
  public boolean handles(Object obj, EncodeOptions options) {
    switch (kind) {
      case 0: {
        ByteBuffer source = (ByteBuffer) obj;
        return true;
      }
      default: {
        InputStream source = (InputStream) obj;
        return true;
      }
    }
  }

  @Override
  public DecodedResource decode(Object data, int width, int height, EncodeOptions options) throws IOException {
    SourceDecoder decoder = this.decoder;

    switch (kind) {
      case 0: {
        return decoder.decode(
            ImageDecoder.createSource((ByteBuffer) data),
            width,
            height,
            options);
      }
      default: {
        InputStream source =
            (InputStream)
                data;
        ByteArrayOutputStream outputBuffer =
            new ByteArrayOutputStream(16384);
        AtomicReference bufferRef =
            ByteBufferWriter.preAllocatedByteLists;
        // Reuse a shared scratch buffer when one is available.
        byte[] tempArray =
            (byte[]) bufferRef.getAndSet(null);

        if (tempArray == null) {
          tempArray =
              new byte[16384];
        }

        int bytesRead;

        // Copies chunks of up to 16384 bytes until read returns -1; a 40000-byte stream ends with
        // all 40000 bytes buffered, however the reads split it.
        while ((bytesRead = source.read(tempArray)) >= 0) {
          outputBuffer.write(tempArray, 0, bytesRead);
        }

        // Returns the array for the next decode; taking it with getAndSet(null) kept other threads
        // from using it in the meantime.
        bufferRef.set(tempArray);

        byte[] byteArray =
            outputBuffer
                .toByteArray();
        // Rewinds to 0 after put, which leaves the position at the end, so the decoder reads the
        // image from its start.
        ByteBuffer buf =
            (ByteBuffer)
                ((Buffer) ByteBuffer
                    .allocateDirect(byteArray.length)
                    .put(byteArray))
                    .position(0);

        ImageDecoder.Source decoderSource =
            ImageDecoder.createSource(buf);

        return decoder.decode(
            decoderSource,
            width,
            height,
            options);
      }
    }
  }
}
