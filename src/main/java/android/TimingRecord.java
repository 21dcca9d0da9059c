/*
 * Generated message with eight long fields that default to -1; its setters also record presence in
 * presenceBits. dispatch answers the message runtime by method index, returning schema
 * information, new instances, builders, the default instance or a shared parser. The static block
 * creates the default instance and registers it with GeneratedMessage.
 */
package android;

public final class TimingRecord extends GeneratedMessage {

  /**
   * One bit per set field: 1 first timestamp, 4 min duration, 8 max duration, 16 total duration,
   * 32 sample count, as the setters below apply them.
   */
  private int presenceBits;
  private long firstTimestamp_ = -1L;
  private long lastTimestamp_ = -1L;
  private long minDuration_ = -1L;
  private long maxDuration_ = -1L;
  private long totalDuration_ = -1L;
  private long sampleCount_ = -1L;
  private long bytesIn_ = -1L;
  private long bytesOut_ = -1L;

  public static void setFirstTimestamp(TimingRecord mVar, long value) {
    mVar.presenceBits |= 1;
    mVar.firstTimestamp_ = value;
  }

  public static void setMinDuration(TimingRecord mVar, long value) {
    mVar.presenceBits |= 4;
    mVar.minDuration_ = value;
  }

  public static void setMaxDuration(TimingRecord mVar, long value) {
    mVar.presenceBits |= 8;
    mVar.maxDuration_ = value;
  }

  public static void setTotalDuration(TimingRecord mVar, long value) {
    mVar.presenceBits |= 16;
    mVar.totalDuration_ = value;
  }

  public static void setSampleCount(TimingRecord mVar, long value) {
    mVar.presenceBits |= 32;
    mVar.sampleCount_ = value;
  }

  /**
   * Asks the default instance for a builder and casts it to ProxyContainer.
   */
  public static ProxyContainer newBuilder() {
    return (ProxyContainer) defaultInstance.createBuilder();
  }

  @Override
  public final Object dispatch(int method,
      GeneratedMessage arg) {
    // Index 0 returns byte 1 and index 1 returns null; any index outside 0 to 6 throws
    // UnsupportedOperationException.
    switch (FieldTypeEnum.toIndex(method)) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: {
        Object[] objects =
            new Object[] {
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              ""
            };
        return new MessageFactory(defaultInstance,
            "",
            objects);
      }
      case 3: {
        return new TimingRecord();
      }
      case 4: {
        return new ProxyContainer(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        MessageParser parser = TimingRecord.parser;
        // Double-checked creation: the volatile field lets threads see a finished parser without
        // locking, and the second check under the class lock stops two threads from each creating
        // one.
        if (parser == null) {
          synchronized (TimingRecord.class) {
            parser = TimingRecord.parser;
            if (parser == null) {
              parser = new LazyMessageParser();
              TimingRecord.parser = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    TimingRecord instance = new TimingRecord();
    defaultInstance = instance;
    GeneratedMessage.registerDefaultInstance(TimingRecord.class, instance);
  }

  private static volatile MessageParser parser;
  private static final TimingRecord defaultInstance;
}
