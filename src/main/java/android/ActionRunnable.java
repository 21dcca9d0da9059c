/*
 * Adapts an ActionHandler to ValueProvider: each getValue call runs one of the handler's two
 * actions, chosen by the kind fixed at construction, then returns zX0.a.
 */
package android;

public final class ActionRunnable extends B20 implements ValueProvider {
    public final ActionHandler handler;
    public final int kind;

    public ActionRunnable(ActionHandler handler, int kind) {
        super(0);
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object getValue() {

        switch (kind) {
            case 0: {
                this.handler.runDefault();
                break;
            }
            case 1: {
                this.handler.runAlternate();
                break;
            }
            // Any kind other than 1 falls back to the default action, so kind 0 and unknown kinds
            // behave alike.
            default: {
                this.handler.runDefault();
                break;
            }
        }
        return zX0.a;
    }
}
