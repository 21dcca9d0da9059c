/*
 * Lets one BitmapDecoder decode two source types, chosen by kind: 0 reads a ByteBuffer through a
 * stream wrapper, and any other value reads a ParcelFileDescriptor. Both paths build a source from
 * the decoder's array pool and parsers. They then call its decode with the requested width,
 * height, options and the shared empty callbacks. handles reports true for every input under
 * either kind.
 */
package android;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ResourceDecoderAdapter implements SourceDecoder {
    public final int kind;
    public final BitmapDecoder loader;

    public ResourceDecoderAdapter(BitmapDecoder loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final boolean handles(Object obj, FileOptions fileOptions) {
        switch (this.kind) {
            case 0:
                // getClass only forces a null check on loader; the input and options are not
                // examined.
                this.loader.getClass();
                return true;
            default:
                this.loader.getClass();
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, FileOptions fileOptions) throws IOException {
        BitmapDecoder decoder;
        switch (this.kind) {
            case 0:
                // The cast requires kind 0 to be given a ByteBuffer; any other type throws
                // ClassCastException.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                AtomicReference atomicReference = ByteBuffers.bufferRef;
                Object sentinel = MapSource.sentinel;
                return this.loader.decode(new MapSource(this.loader.arrayPool, new ByteBufferInputStream(byteBuffer), this.loader.parsers), width, height, fileOptions, BitmapDecoder.emptyCallbacks);
            default:
                // Likewise, non-zero kinds must be given a ParcelFileDescriptor.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                int sizeHint = FileDescriptorSource.sizeHint;
                FileDescriptorSource source = new FileDescriptorSource(parcelFileDescriptor, (ArrayList) this.loader.parsers, this.loader.arrayPool);
                decoder = this.loader;
                return decoder.decode(source, width, height, fileOptions, BitmapDecoder.emptyCallbacks);
        }
    }
}
