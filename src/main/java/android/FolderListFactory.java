/*
 * Adds nothing to Builder; its constructor only forwards the ProxySource.
 */
package android;

public final class FolderListFactory extends Builder {
    public FolderListFactory(ProxySource proxySource) {
        super(proxySource);
    }
}
