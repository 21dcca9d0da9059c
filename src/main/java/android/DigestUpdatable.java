/*
 * Contract for values that feed themselves into a MessageDigest and define equality and hashing,
 * sharing one UTF-8 charset.
 */
package android;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
