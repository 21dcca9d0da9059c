/*
 * Holds two shared MultiTypeHolder constants, built once by encodeStrings from one argument and
 * from four arguments.
 */
package android;

public abstract class Prefixes {
    public static final MultiTypeHolder EMPTY_PREFIX = MultiTypeHolder.encodeStrings("");
    public static final MultiTypeHolder EMPTY_PREFIXES = MultiTypeHolder.encodeStrings("", "", "", "");
}
