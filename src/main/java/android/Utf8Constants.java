/*
 * Sets ZERO to 0 and looks up the UTF-8 charset when the class loads.
 */
package android;

import java.nio.charset.Charset;

public abstract class Utf8Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Charset.forName("UTF-8");
    }
}
