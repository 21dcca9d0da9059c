/*
 * Offers a single shared instance of a LoaderBase subclass that adds no members.
 */
package android;

public final class EmptyLoader extends LoaderBase {
    public static final EmptyLoader INSTANCE = new EmptyLoader();
}
