/*
 * Runnable that, for one operation and its owner, either calls a on the owner with the operation
 * or removes the operation from the owner's b and c, depending on kind.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class OperationRunnable implements Runnable {
    // 0 runs the operation, any other value removes it from the controller's lists
    public final int kind;
    public final androidx.fragment.app.h controller;
    public final androidx.fragment.app.H operation;

    public OperationRunnable(androidx.fragment.app.h controller, androidx.fragment.app.H operation, final int kind) {
        this.kind = kind;
        this.controller = controller;
        this.operation = operation;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.fragment.app.h controller = this.controller;
                // Both branches check the two fields first, so a null owner or operation throws
                // before any call is made.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                androidx.fragment.app.H operation = this.operation;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                controller.a(operation);
                return;
            default:
                androidx.fragment.app.h controller2 = this.controller;
                Intrinsics.checkNotNullParameter(controller2, "this$0");
                androidx.fragment.app.H operation2 = this.operation;
                Intrinsics.checkNotNullParameter(operation2, "$operation");
                // The operation is removed from both b and c in this order, in the same run.
                controller2.b.remove(operation2);
                controller2.c.remove(operation2);
                return;
        }
    }
}
