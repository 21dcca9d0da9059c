/*
 * Runnable that adds an altitude row to its owner's property list, with the stored value written
 * in metres.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class AltitudeUpdater implements Runnable {

    public final double altitude;
    public final MediaInfoHolder owner;

    public AltitudeUpdater(MediaInfoHolder owner, double altitude) {
        this.owner = owner;
        this.altitude = altitude;
    }

    @Override
    public final void run() {
        MediaInfoHolder bottomSheetFragment2 = this.owner;
        Intrinsics.checkNotNullParameter(bottomSheetFragment2, "this$0");
        int altitudeLabel = com.ixvivia.R.string.altitude;
        // Plain double concatenation keeps Java's number formatting, so 100.0 becomes "100.0m" and
        // 12.5 becomes "12.5m".
        String altitudeStr = this.altitude + "m";
        bottomSheetFragment2.addPropertyRow(altitudeLabel, 0, altitudeStr);
    }
}
