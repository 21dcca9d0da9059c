/*
 * Builds a BytesBody from a string, encoding it with the content type's charset or UTF-8;
 * subclasses report size, type and write to a DataSink.
 */
package android;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Qz0 {
    public static BytesBody c(ContentType contentType, String str) {
        Charset charset = StandardCharsets.UTF_8;
        // A null contentType keeps UTF-8 and passes null on to the body.
        if (contentType != null) {
            Charset forName;
            try {
                String str2 = contentType.charset;
                // Bad or unsupported names make Charset.forName throw IllegalArgumentException
                // subclasses, caught here and treated like a missing charset.
                forName = str2 != null ? Charset.forName(str2) : null;
            } catch (IllegalArgumentException unused) {
                forName = null;
            }
            if (forName == null) {
                try {
                    // With no usable charset, "; charset=utf-8" is appended to the type's string
                    // form and reparsed while UTF-8 stays the encoding; if reparsing fails the
                    // body gets no content type.
                    contentType = ContentType.parse(contentType + "; charset=utf-8");
                } catch (IllegalArgumentException unused) {
                    contentType = null;
                }
            } else {
                charset = forName;
            }
        }
        byte[] bytes = str.getBytes(charset);
        byte[] empty = ByteArrays.EMPTY;
        // Bounds check for offset 0 and the full byte count.
        long length = bytes.length;
        if ((0 | length) < 0 || 0 > length || length - 0 < bytes.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new BytesBody(contentType, bytes.length, bytes);
    }

    public abstract long size();

    public abstract ContentType type();

    public abstract void write(DataSink sink);
}
