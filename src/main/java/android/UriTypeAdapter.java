/*
 * A JSON adapter between strings and URI. A JSON null and the literal string "null" both read as
 * null, and invalid syntax is rethrown as JsonIOException. Writing emits the URI's ASCII form, or
 * null.
 */
package android;

import com.google.gson.JsonIOException;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriTypeAdapter extends TypeAdapterHolder {

  @Override
  public final Object read(JsonInput in) {
    if (in.peekToken() == 9) { // JSON null
      in.consumeNull();
      return null;
    }
    try {
      String nextString = in.readString();
      return (!nextString.equals("null")) ? new URI(nextString) : null;
    } catch (URISyntaxException e) {
      throw new JsonIOException(e);
    }
  }

  @Override
  public final void write(JsonOutput out, Object value) {
    URI uri = (URI) value;
    // toASCIIString escapes non-ASCII characters, so the text written may differ from the text
    // read.
    out.writeString(uri == null ? null : uri.toASCIIString());
  }
}
