/*
 * Ad event listener that reacts only to impressions. When the context value's countImpressions
 * flag is set, each impression bumps the impression counter in the shared session state. Every
 * other callback does nothing.
 */
package android;

public final class AdStateListener implements AdEventListener {
    public final ContextValue appState;
    public final AdSessionManager stateHolder;

    public AdStateListener(ContextValue contextValue, AdSessionManager adSessionManager) {
        this.appState = contextValue;
        this.stateHolder = adSessionManager;
    }

    @Override // android.AdEventListener
    public final void onAdClosed() {
    }

    @Override // android.AdEventListener
    public final void onAdOpened() {
    }

    @Override // android.AdEventListener
    public final void onAdImpression() {
        // The flag is read on every impression, so changing it affects only impressions that
        // arrive later.
        if (this.appState.countImpressions) {
            AdSessionManager sessionManager = this.stateHolder;
            // The manager lock is taken before the session-state lock. This makes the read of
            // sessionState and the increment of its counter one step relative to other holders of
            // either lock.
            synchronized (sessionManager.lock) {
                AdSessionState sessionState = sessionManager.sessionState;
                synchronized (sessionState.lock) {
                    sessionState.impressionCount++;
                }
            }
            return;
        }
    }

    @Override // android.AdEventListener
    public final void onVideoStarted() {
    }

    @Override // android.AdEventListener
    public final void onVideoCompleted() {
    }

    @Override // android.AdEventListener
    public final void onRewarded(RewardInfo rewardInfo, String str, String str2) {
    }
}
