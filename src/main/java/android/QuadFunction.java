package android;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's four-argument function type, as the row callbacks (VideoActionHandler) and the cursor
 * factories implement it.
 */
public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {
}
