/*
 * Sets version 1 and registers three setups in this order: mode 2, the default, then mode 1.
 */
package android;

public final class DefaultTrackSetup extends TrackSetupBase {

    public DefaultTrackSetup() {
        setVersion(1);

        addSetup(new ModeSetup(2));
        addSetup(new DefaultSetup());
        addSetup(new ModeSetup(1));

    }
}
