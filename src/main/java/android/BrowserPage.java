package android;

/**
 * The page a browser tab shows: its address, host and title. All stay null until a page loads.
 */
public final class BrowserPage {
    public Object url;
    public String host;
    public String title;
}
