/*
 * Attribute test that matches an item whose attribute, under a normalized key, contains a regex
 * match; toString shows it as [key~=pattern].
 */
package android;

import java.util.regex.Pattern;

public final class TokenMatcher extends Matcher2 {
    public final String key;
    public final Pattern pattern;

    public TokenMatcher(String str, Pattern pattern) {
        this.key = FloatFormatter.normalize(str);
        this.pattern = pattern;
    }

    @Override
    public final boolean matches(Item parent, Item root) {
        String key = this.key;
        // find is used rather than matches, so the pattern only needs to match part of the value;
        // an item without the attribute never matches.
        return root.hasAttribute(key) && this.pattern.matcher(root.attribute(key)).find();
    }

    @Override
    public final int getType() {
        return 8;
    }

    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        return "[" + this.key + "~=" + pattern + "]";
    }
}
