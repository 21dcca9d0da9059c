package android;

/**
 * The value CompatHelper.cache holds; it starts out null.
 */
public final class ProfileInstallerHolder {
}
