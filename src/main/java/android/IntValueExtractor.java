/*
 * Maps an object to an int by casting it to Matcher2 and reading getValue. Any other type throws
 * ClassCastException.
 */
package android;

import java.util.function.ToIntFunction;

public final class IntValueExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        Matcher2 r = (Matcher2) obj;
        return r.getValue();
    }
}
