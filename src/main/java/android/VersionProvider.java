/*
 * A singleton whose getVersion() returns VersionHelper.getVersion() unchanged.
 */
package android;

public final class VersionProvider
{

    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion()
    {
        return VersionHelper.getVersion();
    }

}
