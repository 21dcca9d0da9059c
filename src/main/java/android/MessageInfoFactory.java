/*
 * Decides which classes it can describe and looks up their message info. Kind 0 accepts any
 * ProxySource subclass and gets its info by calling dynamicMethod on that class's registered
 * default instance. Any other kind supports nothing and throws if asked.
 */
package android;

public final class MessageInfoFactory implements InfoSupplier {
  /**
   * The shared factory uses kind 0, the only kind that does any work.
   */
  public static final MessageInfoFactory DEFAULT_FACTORY = new MessageInfoFactory(0);
  public final int kind;

  public MessageInfoFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean isSupported(Class clazz) {
    switch (kind) {
      case 0:
        return ProxySource.class.isAssignableFrom(clazz);
      default:
        return false;
    }
  }

  @Override
  public final MessageFactory messageInfoFor(Class clazz) {
    switch (kind) {
      case 0:
        if (!ProxySource.class.isAssignableFrom(clazz)) {
          throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }

        try {
          // Any failure, from the default-instance lookup or from the dynamic call, is wrapped
          // together with the class name.
          return (MessageFactory)
              ProxySource.defaultInstanceFor(clazz.asSubclass(ProxySource.class))
                  .dynamicMethod(3, null);
        } catch (Exception e) {
          throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
      default:
        throw new IllegalStateException("This should never be called.");
    }
  }
}
