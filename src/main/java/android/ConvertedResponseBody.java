/*
 * Response body that keeps only a content type and a length; it holds no content, so getSource
 * always throws IllegalStateException.
 */
package android;

final public class ConvertedResponseBody extends TextSource {

    public final ContentType contentType;
    public final long contentLength;

    public ConvertedResponseBody(ContentType contentType, long contentLength) {
        this.contentType   = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final long getLength() {
        return contentLength;
    }

    @Override
    public final ContentType getMediaType() {
        return contentType;
    }

    @Override
    public final SourceReader getSource() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
