/*
 * Serializable wrapper around a compiled regex. An invalid pattern fails at construction with
 * PatternSyntaxException, and toString returns the source pattern text.
 */
package android;

import java.io.Serializable;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SerializablePattern implements Serializable {
    public final Pattern pattern;

    public SerializablePattern(String pattern) {
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
        this.pattern = compiled;
    }

    @Override
    public final String toString() {
        String text = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
