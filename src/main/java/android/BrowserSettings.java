package android;

/**
 * The browser's switches read while pages load. blockingEnabled: requests to a host listed in
 * tbl_ad_hosts are answered empty and recorded in tbl_blocked_ad.
 */
public final class BrowserSettings {
    public static volatile boolean blockingEnabled = true;

    private BrowserSettings() {
    }
}
