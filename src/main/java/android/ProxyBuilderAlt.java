/*
 * A final Builder subclass that only passes its source to the parent.
 */
package android;

public final class ProxyBuilderAlt extends Builder {
  public ProxyBuilderAlt(ProxySource source) {
    super(source);
  }
}
