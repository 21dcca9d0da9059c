/*
 * Base for a body whose subclasses supply a buffered source, a media type and a length. readText
 * decodes the whole source with the media type's charset, falling back to UTF-8, and closes the
 * source whether reading succeeds or fails.
 */
package android;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class TextSource implements Closeable {
    public BodyReader reader;

    @Override
    public void close() {
        // Closes whatever getSource returns at the time of the call.
        IoUtils.closeQuietly(getSource());
    }

    public final String readText() throws Exception {
        BufferedInput bufferedSource = getSource();
        String text;
        try {
            MediaType contentType = getMediaType();
            Charset charset;
            // No media type, a null charset name, or a name that Charset.forName rejects (its
            // unsupported and illegal name exceptions extend IllegalArgumentException) all leave
            // UTF-8; a name such as ISO-8859-1 selects that charset.
            if (contentType != null) {
                charset = StandardCharsets.UTF_8;
                try {
                    String charsetName = contentType.charsetName;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException e) {
                    // unknown or unsupported charset names fall back to UTF-8
                }
            } else {
                charset = StandardCharsets.UTF_8;
            }
            text = bufferedSource.readString(IoUtils.readAllBytes(bufferedSource, charset));
        } catch (Throwable th) {
            // The read error stays the one rethrown; any failure from close is attached to it as
            // suppressed.
            if (bufferedSource != null) {
                try {
                    bufferedSource.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        // On success the close happens outside the try, so an exception from close here reaches
        // the caller.
        bufferedSource.close();
        return text;
    }

    public abstract long getLength();

    public abstract MediaType getMediaType();

    public abstract BufferedInput getSource();
}
