/*
 * Thin final subclass that passes its proxy source straight to Builder.
 */
package android;

public final class ArrayInputStreamAdapter extends Builder {

    public ArrayInputStreamAdapter(ProxySource proxySource) {
        super(proxySource);
    }
}
