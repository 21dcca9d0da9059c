package android;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern implements Serializable {
    public final Pattern pattern;

    /**
     * Compiles eagerly, so an invalid pattern throws PatternSyntaxException here.
     */
    public SerializablePattern(String pattern) {
        Pattern compiled = Pattern.compile(pattern);
        NullChecks.checkNotNullExpressionValue(compiled, "compile(...)");
        this.pattern = compiled;
    }

    @Override
    public final String toString() {
        // Returns the source regex text.
        String text = this.pattern.toString();
        NullChecks.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
