/*
 * A Builder subclass that only passes its source to the Builder constructor.
 */
package android;

public final class ViewBinding extends Builder {
    public ViewBinding(ProxySource source) {
        super(source);
    }
}
