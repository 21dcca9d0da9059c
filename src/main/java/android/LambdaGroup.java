/*
 * Sends one argument to a fixed list of children, in list order. Kind 0 treats each child as a
 * callback and invokes it with the state. Any other kind casts the argument to a layout scope and
 * places each child through LayoutScope.placeChild. Both kinds return the unit result.
 */
package android;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies its argument to every child; the kind selects how.
 */
public final class LambdaGroup extends Lambda<Object> implements Callback4 {
    public final int kind;
    public final List children;

    public LambdaGroup(int kind, ArrayList children) {
        // Arity 1 for the Lambda base, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.children = children;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "state");
                List children = this.children;
                // The size is read once before the loop, so the list must not shrink while the
                // children run.
                int count = children.size();
                for (int i = 0; i < count; i++) {
                    ((Callback4) children.get(i)).invoke(scope);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                LayoutScope layoutScope = (LayoutScope) scope;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                List children = this.children;
                int count = children.size();
                for (int i = 0; i < count; i++) {
                    LayoutScope.placeChild(layoutScope, (LayoutChild) children.get(i));
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
