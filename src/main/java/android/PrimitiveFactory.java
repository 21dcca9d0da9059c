/*
 * Wraps a primitive set into one object, with variant choosing the kind: 0 gives a
 * WrappedRawPrimitive, 1 a SetPrimitive, and any other value a MonitoringLogger. primitiveClass
 * and inputPrimitiveClass report the same class per variant. The static fields hold factories for
 * variants 0, 1 and 2, and two registry entries pairing KeyFormat with RawPrimitive or
 * MacPrimitive and a parser.
 */
package android;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveFactory implements PrimitiveAdapter {
   public static final PrimitiveFactory rawFactory = new PrimitiveFactory(0);
   public static final KeyRegistryEntry macWrapper;
   public static final PrimitiveFactory aeadFactory;
   public static final PrimitiveFactory signatureFactory;
   public static final KeyRegistryEntry hmacWrapper;
   public final int variant;

   static {
      Class keyClass = KeyFormat.class;
      Class primitiveClass = RawPrimitive.class;
      ErrorEvent parser = new ErrorEvent(27);
      macWrapper = new KeyRegistryEntry(keyClass, primitiveClass, parser);
      aeadFactory = new PrimitiveFactory(1);
      signatureFactory = new PrimitiveFactory(2);
      keyClass = KeyFormat.class;
      primitiveClass = MacPrimitive.class;
      ParserFunction macParser = new ParserFunction(3);
      hmacWrapper = new KeyRegistryEntry(keyClass, primitiveClass, macParser);
   }

   public PrimitiveFactory(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object wrap(ContextHolder primitives) throws GeneralSecurityException {
      switch(this.variant) {
      case 0:
         return new WrappedRawPrimitive(primitives);
      case 1:
         // A set without a primary is rejected before any entry is examined.
         if (((PrimitiveEntry)primitives.primary) == null) {
            throw new GeneralSecurityException("no primary in primitive set");
         } else {
            // Every entry in every list has its primitive cast to SetPrimitive, so a set holding
            // another primitive type fails with ClassCastException before the new SetPrimitive is
            // returned.
            Iterator lists = ((Map)primitives.entries).values().iterator();

            while(lists.hasNext()) {
               Iterator entries = ((List)lists.next()).iterator();

               while(entries.hasNext()) {
                  SetPrimitive primitive = (SetPrimitive)((PrimitiveEntry)entries.next()).primitive;
               }
            }

            return new SetPrimitive();
         }
      default:
         // The logger is returned in every case; only a non-empty annotation map leads to fetching
         // the registered monitoring client, or the default one when none is registered.
         MonitoringLogger logger = new MonitoringLogger();
         if (!((ParameterMap)primitives.annotations).entries.isEmpty()) {
            MonitoringClient registered = (MonitoringClient)MonitoringRegistry.global.clientRef.get();
            MonitoringClient client = registered == null ? MonitoringRegistry.defaultClient : registered;
            Intrinsics.describe(primitives);
            client.getClass();
         }

         return logger;
      }
   }

   @Override
   public final Class primitiveClass() {
      // These switches mirror wrap, so a new variant needs all three changed together.
      switch(this.variant) {
      case 0:
         return RawPrimitive.class;
      case 1:
         return SetPrimitive.class;
      default:
         return MacPrimitive.class;
      }
   }

   @Override
   public final Class inputPrimitiveClass() {
      switch(this.variant) {
      case 0:
         return RawPrimitive.class;
      case 1:
         return SetPrimitive.class;
      default:
         return MacPrimitive.class;
      }
   }
}
