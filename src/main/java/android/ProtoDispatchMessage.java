/*
 * Lite message with two int fields whose dispatch method answers the runtime's numbered requests,
 * mostly by returning or building from one shared default instance.
 */
package android;

public final class ProtoDispatchMessage extends LiteMessage {
   private static final ProtoDispatchMessage defaultInstance = new ProtoDispatchMessage();
   private int flags_;
   private int revision_;

   static {
      // Registering at class load makes the default instance available by class before dispatch is
      // ever called.
      LiteMessage.registerDefaultInstance(ProtoDispatchMessage.class, defaultInstance);
   }

   @Override
   public final Object dispatch(int method, LiteMessage other) {
      // Codes are shifted by one: code 1 returns byte 1, 3 the layout, 4 a new instance, 5 a
      // copier, 6 the default; code 2 and any other return null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     return null;
                  }
                  return defaultInstance;
               }
               return new MessageCopier(defaultInstance);
            }
            return new ProtoDispatchMessage();
         }
         Object[] objects = new Object[]{"", "", Kind.DEFAULT};
         ProtoDispatchMessage instance = defaultInstance;
         return new MessageLayout(instance, "", objects);
      }
      return (byte) 1;
   }
}
