/*
 * A final Builder subclass that only passes its source to the parent.
 */
package android;

public final class ProxyBuilder extends Builder {
  public ProxyBuilder(ProxySource source) {
    super(source);
  }
}
