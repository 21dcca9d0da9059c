/*
 * Three-argument callback that takes a NodeApplier as its first argument, calls its c method with
 * the three stored indices, ignores the other two arguments and returns the unit result.
 */
package android;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ApplierOp extends FunctionBase implements Callback5 {
    public final int nodeIndex;
    public final int childIndex;
    public final int anchor;

    public ApplierOp(int i, int i2, int i3) {
        super(3);
        this.nodeIndex = i;
        this.childIndex = i2;
        this.anchor = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeApplier applier = (NodeApplier) obj;
        Intrinsics.checkNotNullParameter(applier, "applier");
        applier.c(this.nodeIndex, this.childIndex, this.anchor);
        return UnitResult.INSTANCE;
    }
}
