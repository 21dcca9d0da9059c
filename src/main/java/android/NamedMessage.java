/*
 * A message with a name string and an optional Keyset detail, built on the same ProxySource
 * default-instance pattern. It has a registered default, builder creation, a parseFrom entry
 * point, and dynamicMethod requests answered by ordinal. Bit 0 of bitField0 records that a detail
 * was set. getDetail falls back to Keyset's default instance while the field is null.
 */
package android;

import com.google.android.gms.internal.ads.zzhcd;

public final class NamedMessage extends ProxySource {
  private static volatile Parser PARSER;
  private static final NamedMessage DEFAULT_INSTANCE = new NamedMessage();
  private int bitField0;
  private Keyset detail;
  /**
   * Starts empty, and setName rejects null, so getName never returns null.
   */
  private String name_ = "";

  static {
    ProxySource.registerDefaultInstance(
        NamedMessage.class, DEFAULT_INSTANCE);
  }

  public static ContentWrapper newBuilder() {
    return (ContentWrapper) DEFAULT_INSTANCE.createBuilder();
  }

  public static NamedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NamedMessage parseFrom(
      ProtoByteStringFactory data, ExtensionRegistryLite extensionRegistry)
      throws zzhcd {
    // Parses against the default instance; zzhcd from parsePartialFrom propagates to the caller.
    return (NamedMessage) ProxySource.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static void setName(NamedMessage message, String s) {
    // getClass() throws NullPointerException for a null name before the field is touched.
    s.getClass();
    message.name_ = s;
  }

  public static void setDetail(NamedMessage message, Keyset value) {
    message.detail = value;
    // Bit 0 is set even when value is null, while getDetail then still returns Keyset's default
    // instance.
    message.bitField0 |= 0x00000001;
  }

  public final String getName() {
    return name_;
  }

  @Override
  public final Object dynamicMethod(int method, ProxySource arg) {
    // Same ordinal mapping as the other messages: 0 gives the byte 1, 3 a new instance, 4 a
    // builder, 5 the default, 6 the parser.
    switch (Ordinals.of(method)) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {"", "", ""};
          String info = "";
          return new MessageFactory(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new NamedMessage();
      }
      case 4: {
        return new ContentWrapper(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          // Double-checked locking on the volatile field creates the parser at most once.
          synchronized (NamedMessage.class) {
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

  public final Keyset getDetail() {
    // Never returns null: an unset detail reads as the shared default keyset.
    return detail == null ? Keyset.getDefaultInstance() : detail;
  }
}
