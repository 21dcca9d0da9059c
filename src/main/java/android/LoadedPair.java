/*
 * Immutable pairing of a LanguageHandler with an AdCallback, both set once in the constructor.
 */
package android;

public final class LoadedPair {
    public final LanguageHandler handler;
    public final AdCallback callback;

    public LoadedPair(LanguageHandler gLTF2Loader, AdCallback gLTF2Callback) {
        this.handler = gLTF2Loader;
        this.callback = gLTF2Callback;
    }
}
