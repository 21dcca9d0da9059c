/*
 * Immutable pair of two strings, plus a shared MultiRoleHandler built with argument 9.
 */
package android;

public final class NamePair {

    public final String first;
    public final String second;

    public static final MultiRoleHandler FACTORY = new MultiRoleHandler(9);

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
