/*
 * Turns a throwable into a String by wrapping it in a ThrowableSnapshot with an identity-based set
 * and passing it to ThrowableDescriber with an empty prefix, both flags false, and the describer's
 * ignored field and package lists. Loading this class sets the describer's depth limiter to
 * DepthLimiter(10).
 */
package android;

import java.util.Collections;
import java.util.IdentityHashMap;

public abstract class ThrowableFormatter {
    public static final int DEFAULT_FLAGS = 0;

    public static String describeThrowable(Throwable throwable) {
        // The IdentityHashMap-backed set tracks objects by reference, not by equals.
        return ThrowableDescriber.describe(new ThrowableSnapshot(throwable, Collections.newSetFromMap(new IdentityHashMap())), "", false, false, ThrowableDescriber.ignoredFields, ThrowableDescriber.ignoredPackages);
    }

    static {
        ThrowableDescriber.depthLimiter = new DepthLimiter(10);
    }
}
