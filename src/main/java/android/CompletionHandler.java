/*
 * Resumes the parent dispatcher with the continuation's stored result when invoked. Kind 0 only
 * resumes. Any other kind first writes the result into the parent through the dispatcher's static
 * updater, so the parent already holds it before resume runs.
 */
package android;

import kotlin.Unit;

public final class CompletionHandler extends FunctionBase implements Callback4 {
    public final int kind;
   public final Dispatcher parent;
    public final Continuation2 state;

    public CompletionHandler(Dispatcher parent, Continuation2 continuation2, int i) {
        super(1);
        kind = i;
       this.parent = parent;
        this.state = continuation2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Object result = this.state.result;
                parent.resume(result);
                return Unit.INSTANCE;
            default:
                Dispatcher.updater.set(this.parent, this.state.result);
                this.parent.resume(this.state.result);
                return Unit.INSTANCE;
        }
    }
}
