/*
 * Holds a session state, a detail string and a kind code, and when accepted passes the state and
 * detail to one of four callbacks on the listener it receives. The kind code picks the callback.
 */
package android;

public final class ConsumerAction2 implements Listener2 {
    public final int kind;
    public final SessionState2 sessionState;
    public final String detail;

    public ConsumerAction2(SessionState2 sessionState2, String str, int i) {
        this.kind = i;
        this.sessionState = sessionState2;
        this.detail = str;
    }

    /**
     * The timestamp and elapsed arguments are not stored, so this builds the same object as the
     * three-argument constructor.
     */
    public ConsumerAction2(SessionState2 sessionState2, String str, long timestamp, long elapsed, int i) {
        this.kind = i;
        this.sessionState = sessionState2;
        this.detail = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        String str = this.detail;
        SessionState2 sessionState2 = this.sessionState;
        // The cast throws ClassCastException if the accepted object is not a SessionEventListener.
        SessionEventListener listener = (SessionEventListener) obj;
        // Kind 0 reports initialized, 1 configured and 2 released; any other value, such as 7,
        // reports disabled.
        switch (i) {
            case 0:
                listener.getClass();
                listener.onComponentInitialized(sessionState2, str);
                return;
            case 1:
                listener.onComponentConfigured(sessionState2, str);
                return;
            case 2:
                listener.getClass();
                listener.onComponentReleased(sessionState2, str);
                return;
            default:
                listener.onComponentDisabled(sessionState2, str);
                return;
        }
    }
}
