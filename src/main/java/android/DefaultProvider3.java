/*
 * Holds one shared ProviderHolder, built from Kind.DEFAULT when the class loads.
 */
package android;

public final class DefaultProvider3 {
    public static final ProviderHolder provider;

    static {
        final Kind utf8MB3 = Kind.DEFAULT;
        provider = new ProviderHolder(utf8MB3);
    }

}
