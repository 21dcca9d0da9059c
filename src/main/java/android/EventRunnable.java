/*
 * A Runnable that reports one playback event through the event notifier of the video view held by
 * the NamespaceSpec's callbacks. kind picks the event code and the action object. Three
 * constructors fix kind and one takes it from the caller, so each instance always sends the same
 * event. The owner's callbacks must be a SurfaceCallbacks, or the cast in run throws
 * ClassCastException.
 */
package android;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final NamespaceSpec owner;

    /**
     * Fixes kind 2, so run sends event 1011 with SimpleEventAction(11).
     */
    public EventRunnable(NamespaceSpec namespaceSpec, int i, long j, long j2) {
        this.kind = 2;
        this.owner = namespaceSpec;
    }

    @Override
    public final void run() {
        NamespaceSpec namespaceSpec = this.owner;
        int i = this.kind;
        // getClass acts only as a null check here: a null owner throws NullPointerException before
        // any event is sent.
        namespaceSpec.getClass();
        // Codes by kind: 0→1007, 1→1010, 2→1011, 3→1031, 4→1032, 5→1029, 6→1014, 7→1008. Any other
        // value, negative ones included, falls to default and sends 1012. Each event is stamped
        // with getPlayingEventTime, read just before sending.
        switch (i) {
            case 0:
                int i2 = Util2.SDK_INT;
                VideoSurfaceView videoSurfaceView = ((SurfaceCallbacks) namespaceSpec.callbacks).host;
                // Null check on the host view, so a missing host fails here rather than inside
                // sendEvent.
                videoSurfaceView.getClass();
                PlayerEventNotifier playerEventNotifier = videoSurfaceView.eventNotifier;
                playerEventNotifier.sendEvent(playerEventNotifier.getPlayingEventTime(), 1007, new Creator2(10));
                break;
            case 1:
                int i3 = Util2.SDK_INT;
                PlayerEventNotifier playerEventNotifier2 = ((SurfaceCallbacks) namespaceSpec.callbacks).host.eventNotifier;
                playerEventNotifier2.sendEvent(playerEventNotifier2.getPlayingEventTime(), 1010, new EventAction(12));
                break;
            case 2:
                int i4 = Util2.SDK_INT;
                PlayerEventNotifier playerEventNotifier3 = ((SurfaceCallbacks) namespaceSpec.callbacks).host.eventNotifier;
                playerEventNotifier3.sendEvent(playerEventNotifier3.getPlayingEventTime(), 1011, new SimpleEventAction(11));
                break;
            case 3:
                int i5 = Util2.SDK_INT;
                PlayerEventNotifier playerEventNotifier4 = ((SurfaceCallbacks) namespaceSpec.callbacks).host.eventNotifier;
                playerEventNotifier4.sendEvent(playerEventNotifier4.getPlayingEventTime(), 1031, new ProviderUtils(13, (byte) 0));
                break;
            case 4:
                int i6 = Util2.SDK_INT;
                PlayerEventNotifier playerEventNotifier5 = ((SurfaceCallbacks) namespaceSpec.callbacks).host.eventNotifier;
                playerEventNotifier5.sendEvent(playerEventNotifier5.getPlayingEventTime(), 1032, new SimpleEventAction(14));
                break;
            case 5:
                int i7 = Util2.SDK_INT;
                PlayerEventNotifier playerEventNotifier6 = ((SurfaceCallbacks) namespaceSpec.callbacks).host.eventNotifier;
                playerEventNotifier6.sendEvent(playerEventNotifier6.getPlayingEventTime(), 1029, new Creator3(14));
                break;
            case 6:
                int i8 = Util2.SDK_INT;
                PlayerEventNotifier playerEventNotifier7 = ((SurfaceCallbacks) namespaceSpec.callbacks).host.eventNotifier;
                playerEventNotifier7.sendEvent(playerEventNotifier7.getPlayingEventTime(), 1014, new ProviderUtils(14, (byte) 0));
                break;
            case 7:
                int i9 = Util2.SDK_INT;
                PlayerEventNotifier playerEventNotifier8 = ((SurfaceCallbacks) namespaceSpec.callbacks).host.eventNotifier;
                playerEventNotifier8.sendEvent(playerEventNotifier8.getPlayingEventTime(), 1008, new Creator3(12));
                break;
            default:
                int i10 = Util2.SDK_INT;
                PlayerEventNotifier playerEventNotifier9 = ((SurfaceCallbacks) namespaceSpec.callbacks).host.eventNotifier;
                playerEventNotifier9.sendEvent(playerEventNotifier9.getPlayingEventTime(), 1012, new Creator4(10));
                break;
        }
    }

    /**
     * Fixes kind 1, so run sends event 1010 with EventAction(12).
     */
    public EventRunnable(NamespaceSpec namespaceSpec, long j) {
        this.kind = 1;
        this.owner = namespaceSpec;
    }

    /**
     * kind comes straight from the caller. Kinds 0, 3, 4, 5 and 6 can only be reached through this
     * constructor, and any value outside 0 to 7 sends 1012.
     */
    public EventRunnable(NamespaceSpec namespaceSpec, Object obj, int i) {
        this.kind = i;
        this.owner = namespaceSpec;
    }

    /**
     * Fixes kind 7, so run sends event 1008 with Creator3(12).
     */
    public EventRunnable(NamespaceSpec namespaceSpec, String str, long j, long j2) {
        this.kind = 7;
        this.owner = namespaceSpec;
    }
}
