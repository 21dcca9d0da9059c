/*
 * Runs the held request with its method set to 1 and parses the response body into a Document. The
 * body is read from buffered byteData when present, otherwise from the raw body stream. The
 * response is then marked as read, so a second parse fails. The input stream is closed on both
 * success and failure, and the response takes the document's output charset before it is closed.
 */
package android;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import org.jsoup.helper.ValidationException;

public final class Connection {

  public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
  public Request request;
  public Response response;

  public final Document execute2() throws IOException {
    Request req = request;
    Intrinsics.checkNotNullParameter(1, "method");
    req.method = 1;
    CharsetInput input = null;
    Preconditions2.notNull(response = Response.execute(req, null));
    Response res = response;
    Preconditions2.isTrue("Request must be executed (with .execute(), .get(), or .post() before parsing response", res.executed);
    InputStream stream = res.bodyStream;
    // Buffered bytes can be replayed, so the read flag is cleared and a response that was already
    // buffered can be parsed again.
    if (res.byteData != null) {
      stream = new ByteArrayInputStream(res.byteData.array());
      res.inputStreamRead = false;
    }
    if (res.inputStreamRead) {
      throw new ValidationException("Input stream already read and parsed, cannot re-read.");
    }
    Preconditions2.notNull(stream);
    // Set before parsing starts, so a later parse of this same response hits the exception above
    // even if this parse fails.
    res.inputStreamRead = true;
    String charset = res.charset;
    String baseUri = res.url.toExternalForm();
    Request resRequest = res.request;
    MapSource parser = resRequest.parser;
    Document doc;
    try {
      input = DataReader.readInput(stream, charset, baseUri, parser);
      doc = DataReader.parseInput(input, baseUri, parser);
    } catch (Throwable e) {
      // Closes the stream only if readInput got far enough to return; the original error is then
      // rethrown unchanged.
      if (input != null) {
        ((InputStream) input.stream).close();
      }
      throw e;
    }
    ((InputStream) input.stream).close();
    Connection connection = new Connection();
    connection.request = resRequest;
    connection.response = res;
    // Copies the charset the document ended up with back onto the response, replacing the value
    // read just above.
    res.charset = doc.outputSettings.charset.name();
    res.safeClose();
    return doc;
  }
}
