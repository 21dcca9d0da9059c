/*
 * Looks up UTF-8 once during class initialization and keeps it as a shared constant. The other
 * five lookups keep no result. Charset.forName throws for an unsupported name, so a missing
 * charset would make class loading fail rather than surface later.
 */
package android;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public abstract class CharsetConstants {
    public static final Charset utf8;

    static {
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        utf8 = charset;
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
        Intrinsics.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
