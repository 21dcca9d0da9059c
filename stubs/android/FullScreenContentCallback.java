package android;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (not in play-services-ads 19.0.1):
 * what a shown full-screen ad tells. No ad is shown here, so nothing calls it.
 */
public abstract class FullScreenContentCallback {
    public void onDismissed() {
    }

    public void onShowFailed(ShowError showError) {
    }

    public void onShown() {
    }
}
