package android;

import kotlin.Unit;

public final class ApplyInsertAction extends FunctionBase implements Callback5 {

    public final int startIndex;
    public final int count;

    public ApplyInsertAction(int startIndex, int count) {
        super(3);
        this.startIndex = startIndex;
        this.count = count;
    }


    @Override
    public final Object invoke(Object applier, Object second, Object third) {
        NodeApplier nodeApplier = (NodeApplier) applier;
        NullChecks.checkParameter(nodeApplier, "applier");
        NullChecks.checkParameter(second, "<anonymous parameter 1>");
        NullChecks.checkParameter(third, "<anonymous parameter 2>");

        nodeApplier.applyRange(startIndex, count);
        return Unit.INSTANCE;
    }
}
