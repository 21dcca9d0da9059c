/*
 * Reads bytes from a Uri through the ContentResolver as a streaming data source. open gets a file
 * descriptor, skips to the requested position and works out how many bytes may be read. read then
 * hands out bytes while counting down that budget, and close releases the stream and descriptor.
 * The fields carry state between these calls, so open must succeed before read.
 */
package android;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends BaseDataSource2 {
    public final ContentResolver resolver;
    public Uri uri;
    public AssetFileDescriptor descriptor;
    public FileInputStream stream;
    /**
     * Bytes still allowed to be read, or -1 when the length is unknown; read reports end of input
     * once this reaches 0.
     */
    public long remaining;
    /**
     * Set only after open succeeds, so close reports a transfer end only for a transfer that
     * started.
     */
    public boolean opened;

    public ContentDataSource(Context context) {
        super(false);
        this.resolver = context.getContentResolver();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            try {
                // normalizeScheme lowercases the scheme, so the "content" comparison below matches
                // whatever case the Uri used.
                uri = dataSpec.uri.normalizeScheme();
                transferInitializing();

                AssetFileDescriptor assetFd;
                if ("content".equals(uri.getScheme())) {
                    Bundle opts = new Bundle();
                    // For content Uris the provider is asked for the media in its original format
                    // instead of a transcoded copy.
                    opts.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                    assetFd = resolver.openTypedAssetFileDescriptor(uri, "*/*", opts);
                } else {
                    assetFd = resolver.openAssetFileDescriptor(uri, "r");
                }
                descriptor = assetFd;
                if (assetFd == null) {
                    throw new ContentDataSourceException(
                            new IOException("Could not open file descriptor for: " + uri),
                            PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
                }
                long fileLen = assetFd.getLength();
                FileInputStream fis = new FileInputStream(assetFd.getFileDescriptor());
                stream = fis;
                long pos = dataSpec.position;
                if (fileLen != -1 && pos > fileLen) {
                    throw new ContentDataSourceException(null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
                }
                long startOffset = assetFd.getStartOffset();
                // The descriptor may cover only part of a larger file, so the skip includes its
                // start offset, which is then subtracted. Example: startOffset 200 and position
                // 300 skip 500 bytes; if skip returns 500, skipped is 300 and matches the
                // position, while a short skip means the position was not reached.
                long skipped = fis.skip(startOffset + pos) - startOffset;
                if (skipped != pos) {
                    throw new ContentDataSourceException(null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
                }
                // A descriptor length of -1 means unknown, so the channel size is used instead; a
                // size of 0 is also treated as unknown and leaves remaining at -1.
                if (fileLen == -1) {
                    FileChannel channel = fis.getChannel();
                    long size = channel.size();
                    if (size == 0) {
                        remaining = -1;
                    } else {
                        remaining = size - channel.position();
                        if (remaining < 0) {
                            throw new ContentDataSourceException(null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
                        }
                    }
                } else {
                    // Example: length 1000 and position 300 leave 700 bytes.
                    remaining = fileLen - skipped;
                    if (remaining < 0) {
                        throw new ContentDataSourceException(null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
                    }
                }
            } catch (ContentDataSourceException e) {
                throw e;
            } catch (IOException e) {
                throw new ContentDataSourceException(e, e instanceof FileNotFoundException ? PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND : PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
            }
            long length = dataSpec.length;
            // A requested length caps the budget, so 700 available and 100 requested gives 100;
            // with an unknown budget the requested length is taken as it is.
            if (length != -1) {
                remaining = remaining == -1 ? length : Math.min(remaining, length);
            }
            opened = true;
            transferStarted(dataSpec);
            // Returns the requested length when one is given, otherwise the computed budget, which
            // may be -1.
            return length != -1 ? length : remaining;
        } catch (Throwable t) {
            // Rethrows anything unchanged, including the checked exceptions above, without
            // declaring it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() throws ContentDataSourceException {
        uri = null;
        // The nested finally blocks still close the descriptor, clear both fields and report the
        // transfer end even when closing the stream throws.
        try {
            if (stream != null) stream.close();
        } catch (IOException e) {
            throw new ContentDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        } finally {
            stream = null;
            try {
                if (descriptor != null) descriptor.close();
            } catch (IOException e) {
                throw new ContentDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
            } finally {
                descriptor = null;
                if (opened) {
                    opened = false;
                    transferEnded();
                }
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws ContentDataSourceException {
        if (length == 0) return 0;
        if (remaining == 0) return -1;

        int readLen = length;
        if (remaining != -1) {
            // The cast cannot overflow because the minimum is at most length, which is an int.
            readLen = (int) Math.min(remaining, length);
        }

        int result;
        try {
            result = stream.read(buffer, offset, readLen);
        } catch (IOException e) {
            throw new ContentDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        }
        // End of stream leaves both the budget and the transferred count unchanged.
        if (result == -1) return -1;
        if (remaining != -1) remaining -= result;
        bytesTransferred(result);
        return result;
    }

    @Override
    public final Uri getUri() { return uri; }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
