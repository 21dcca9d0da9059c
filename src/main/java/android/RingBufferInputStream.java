package android;

import java.io.InputStream;

/** A stream a ContentWriter reads a given number of bytes from, then closes. */
public abstract class RingBufferInputStream extends InputStream {
}
