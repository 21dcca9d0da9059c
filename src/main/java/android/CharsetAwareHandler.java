/*
 * Tracks whether characters fit the serializer's declared encoding: startDocument creates an
 * encoder for that charset, and canEncodeChar answers false until one exists.
 */
package android;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class CharsetAwareHandler extends BaseXmlSerializer {
    public CharsetEncoder encoder;

    @Override
    public final boolean canEncodeChar(char c) {
        CharsetEncoder current = this.encoder;
        boolean result = false;
        if (current == null) {
            result = false;
        } else {
            result = current.canEncode(c);
        }

        return result;
    }

    @Override
    public final void startDocument() {
        Charset charset = Charset.forName(encoding);
        // Decode-only charsets report false here and leave any earlier encoder in place;
        // Charset.forName throws for an unknown or malformed name.
        if (charset.canEncode()) {
            this.encoder = charset.newEncoder();
        }

    }
}
