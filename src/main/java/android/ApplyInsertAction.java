/*
 * Three-argument callback that tells the NodeApplier passed first to apply the range stored at
 * construction; the other two arguments are only null-checked.
 */
package android;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyInsertAction extends FunctionBase implements Callback5 {

    public final int startIndex;
    public final int count;

    public ApplyInsertAction(int startIndex, int count) {
        // The 3 passed here matches the three parameters of invoke.
        super(3);
        this.startIndex = startIndex;
        this.count = count;
    }


    @Override
    public final Object invoke(Object applier, Object second, Object third) {
        // The cast runs before the null check, so a non-NodeApplier argument throws
        // ClassCastException, while null passes the cast and fails checkNotNullParameter.
        NodeApplier nodeApplier = (NodeApplier) applier;
        Intrinsics.checkNotNullParameter(nodeApplier, "applier");
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(third, "<anonymous parameter 2>");

        nodeApplier.applyRange(startIndex, count);
        return Unit.INSTANCE;
    }
}
