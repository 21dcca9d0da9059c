package android;

/**
 * The value CompatHelper.cache holds; it starts out null.
 */
public final class ProfileInstallerHolder {
    /** The screen ClickHandler2 kind 2 starts the downloads from (a BrowserHomeActivity). */
    public Object target;
}
