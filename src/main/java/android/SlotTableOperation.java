/*
 * Holds five shared, stateless slot-writer operations, each applied as invoke(applier, slots,
 * rememberManager) and chosen by opKind. Each branch first checks that all three arguments are
 * non-null. Most branches act only on the SlotWriter. Branch 0 can also call up on the applier,
 * and branch 2 also hands the RememberManager to ToolbarViews.restoreGroups.
 */
package android;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SlotTableOperation extends FunctionBase implements Callback5 {
   public static final SlotTableOperation forEachOp = new SlotTableOperation(3, 0);
   public static final SlotTableOperation endGroupOp = new SlotTableOperation(3, 1);
   public static final SlotTableOperation rememberOp = new SlotTableOperation(3, 2);
   public static final SlotTableOperation resetOp = new SlotTableOperation(3, 3);
   public static final SlotTableOperation skipOp = new SlotTableOperation(3, 4);
   /**
    * Selects the branch: 0 through 3 each have their own case, and 4 or any other value falls to
    * the default seek(0).
    */
   public final int opKind;

   public SlotTableOperation(int arity, int opKind) {
      super(arity);
      this.opKind = opKind;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch (this.opKind) {
         case 0:
            Intrinsics.checkNotNullParameter((Applier)p1, "applier");
            Intrinsics.checkNotNullParameter((SlotWriter)p2, "slots");
            Intrinsics.checkNotNullParameter((RememberManager)p3, "<anonymous parameter 2>");

            // Loops until current is 0, or current is negative while endIndex is positive. If
            // current already equals 0, the body never runs and only the trailing close executes.
            while (!(((SlotWriter)p2).current < 0
                  && ((SlotWriter)p2).endIndex > 0
                  || ((SlotWriter)p2).current == 0)
            ) {
               ((SlotWriter)p2).next();
               // Calls up on the applier only when the key at the new current position matches the
               // writer's data.
               if (CursorUtils.isSameKey(((SlotWriter)p2).data, ((SlotWriter)p2).keyAt(((SlotWriter)p2).current))) {
                  ((Applier)p1).up();
               }

               ((SlotWriter)p2).close();
            }

            ((SlotWriter)p2).close();
            break;
         case 1:
            Intrinsics.checkNotNullParameter((Applier)p1, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter((SlotWriter)p2, "slots");
            Intrinsics.checkNotNullParameter((RememberManager)p3, "<anonymous parameter 2>");
            ((SlotWriter)p2).close();
            break;
         case 2:
            Intrinsics.checkNotNullParameter((Applier)p1, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter((SlotWriter)p2, "slots");
            Intrinsics.checkNotNullParameter((RememberManager)p3, "rememberManager");
            ToolbarViews.restoreGroups((SlotWriter)p2, (RememberManager)p3);
            break;
         case 3:
            Intrinsics.checkNotNullParameter((Applier)p1, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter((SlotWriter)p2, "slots");
            Intrinsics.checkNotNullParameter((RememberManager)p3, "<anonymous parameter 2>");
            // A reset is refused while an insert is in progress, meaning insertDepth is nonzero.
            if (((SlotWriter)p2).insertDepth == 0) {
               ((SlotWriter)p2).clearAll();
               ((SlotWriter)p2).stackTop = 0;
               ((SlotWriter)p2).endIndex = ((SlotWriter)p2).getCapacity() - ((SlotWriter)p2).startOffset;
               ((SlotWriter)p2).parentIndex = 0;
               ((SlotWriter)p2).nodeCount = 0;
               ((SlotWriter)p2).dirtyCount = 0;
            } else {
               ToolbarViews.error("Cannot reset when inserting");
               // If error ever returns, throw null raises a NullPointerException, so this branch
               // never falls through to break.
               throw null;
            }
            break;
         default:
            Intrinsics.checkNotNullParameter((Applier)p1, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter((SlotWriter)p2, "slots");
            Intrinsics.checkNotNullParameter((RememberManager)p3, "<anonymous parameter 2>");
            ((SlotWriter)p2).seek(0);
      }

      return Unit.INSTANCE;
   }
}
