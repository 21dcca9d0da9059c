/*
 * Defines a message type with two int values and a presence bit field. Its dispatch method returns
 * a different object for each operation ordinal. A single default instance is built and registered
 * with MessageBase when the class loads, and several dispatch cases hand out that shared instance.
 */
package android;

public final class SettingsMessage4 extends MessageBase {
   public static final int FLAG_FIRST = 1;
   public static final int FLAG_SECOND = 2;
   private int bitField0;
   private int value1;
   private int value2;
   private static final SettingsMessage4 defaultInstance;
   private static volatile MessageParser parser;

   @Override
   public final Object dispatch(int operation, MessageBase other) {
      // The raw operation is first mapped to an ordinal. Ordinals 0 to 6 each return their own
      // object, and anything else throws UnsupportedOperationException.
      switch(FieldTypeEnum.ordinalOf(operation)) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", ""};
         return new MessageFactory(defaultInstance, "", fieldInfo);
      case 3:
         return new SettingsMessage4();
      case 4:
         return new MessageBuilder(defaultInstance);
      case 5:
         return defaultInstance;
      case 6:
         // Lazily create the shared parser with double-checked locking.
         MessageParser result = parser;
         // The second check inside the lock relies on parser being volatile, so a thread that sees
         // a non-null value also sees a fully built parser. Two racing threads therefore end up
         // sharing one instance.
         if (result == null) {
            synchronized(SettingsMessage4.class) {
               result = parser;
               if (result == null) {
                  result = new LazyMessageParser();
                  parser = result;
               }
            }
         }

         return result;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      // This runs once at class load, so defaultInstance is set before any dispatch call can
      // return or wrap it.
      SettingsMessage4 instance = new SettingsMessage4();
      defaultInstance = instance;
      MessageBase.registerDefault(SettingsMessage4.class, instance);
   }
}
