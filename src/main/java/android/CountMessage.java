/*
 * A message type with one int field, built on ProxySource's default-instance pattern. The static
 * block registers the shared default instance. Builders are made from that default, and
 * dynamicMethod answers the framework's requests by ordinal. The parser is created once and
 * cached.
 */
package android;

public final class CountMessage extends ProxySource {
  private static volatile Parser PARSER;
  private static final CountMessage DEFAULT_INSTANCE = new CountMessage();
  private int value;

  static {
    ProxySource.registerDefaultInstance(
        CountMessage.class, DEFAULT_INSTANCE);
  }

  public static ReadOnlyWrapper newBuilder() {
    return (ReadOnlyWrapper) DEFAULT_INSTANCE.createBuilder();
  }

  public static CountMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Writes the field directly, with no check.
   */
  public static void setValue(CountMessage message, int value) {
    message.value = value;
  }

  @Override
  public final Object dynamicMethod(int method, ProxySource arg) {
    // Ordinals.of maps the request code to a case: 0 returns the byte 1, 3 a new empty message, 4
    // a builder, 5 the default instance and 6 the shared parser.
    switch (Ordinals.of(method)) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {""};
          String info = "";
          return new MessageFactory(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CountMessage();
      }
      case 4: {
        return new ReadOnlyWrapper(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          // Double-checked locking on the volatile PARSER field ensures only one parser is ever
          // published, even when threads race on first use.
          synchronized (CountMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser();
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getValue() {
    return value;
  }
}
