/*
 * Replays a list of child callbacks into a separate slot table, then places the resulting group
 * into the caller's slots. apply opens a writer on its own SlotSource and runs every child against
 * it, passing the caller's applier and remember manager through unchanged. It then calls f on that
 * writer, and finally calls e, t and k on the incoming writer, in that order.
 */
package android;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableGroup extends LambdaBase implements Callback5 {
   public final CompositionRoot compositionRoot;
   public final SlotSource applier;
   public final List children;


    public ComposableGroup(SlotSource source, CompositionRoot root, ArrayList children) {
        // Arity 3 matches the three arguments that apply takes.
        super(3);
        this.applier = source;
        this.compositionRoot = root;
        this.children = children;
    }

   @Override
   public final Object apply(Object first, Object second, Object third) {
      Applier targetApplier = (Applier)first;
      SlotWriter slots = (SlotWriter)second;
      RememberManager rememberManager = (RememberManager)third;
      Intrinsics.checkNotNullParameter(targetApplier, "applier");
      Intrinsics.checkNotNullParameter(slots, "slots");
      Intrinsics.checkNotNullParameter(rememberManager, "rememberManager");
      List children = this.children;
      SlotSource source = this.applier;
      // Children write into this writer, not into the slots passed in, so their output lands in
      // the source first.
      SlotWriter writer = source.openWriter();
      try {
         int size = children.size();

         for(int index = 0; index < size; ++index) {
            Callback5 child = (Callback5)children.get(index);
            child.apply(targetApplier, writer, rememberManager);
         }
      } finally {
         // The finally makes f run on the child writer even when a child callback throws.
         writer.f();
      }

      slots.e();
      // getClass serves as a null check, so a null root fails here before it is searched for.
      compositionRoot.getClass();
      // The position handed to t is the root's index in the source, looked up after all children
      // have written.
      slots.t(applier, applier.indexOf(compositionRoot));
      slots.k();
      return Unit.INSTANCE;
   }
}
