/*
 * Session callback that ignores every event. findSession returns null for any name, so lookups
 * through it never find a session.
 */
package android;

public final class NoOpSessionCallback extends SessionCallback {
    @Override
    public final void onNotify(BinderInterface2 key, String string) {}

    @Override
    public final void onStatus(ObjectWrapper day, int value) {}

    @Override
    public final void onDetach(BinderInterface2 key) {}

    @Override
    public final void onInfo(AdInfoProvider sessionInfo) {}

    @Override
    public final void onClose() {}

    @Override
    public final void onAttach(BinderInterface2 key) {}

    @Override
    public final BinderInterface2 findSession(String string) { return null; }

    @Override
    public final void onRelease(BinderInterface2 key) {}

    /**
     * Although the body is empty, synchronized still makes each call take and release this
     * instance's lock.
     */
    @Override
    public final synchronized void onRemove(BinderInterface2 key) {}
}
