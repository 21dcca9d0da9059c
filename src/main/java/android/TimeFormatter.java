package android;

import java.util.Locale;

/**
 * Formats a duration given in whole seconds.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /**
     * 75 gives "01:15", 3675 gives "01:01:15". With forceHours a duration under an hour starts
     * with "0:", so 75 gives "0:01:15".
     */
    public static String formatDuration(int seconds, boolean forceHours) {
        StringBuilder sb = new StringBuilder(8);
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int rest = seconds % 60;
        if (seconds >= 3600) {
            sb.append(String.format(Locale.getDefault(), "%02d", hours)).append(":");
        } else if (forceHours) {
            sb.append("0:");
        }
        sb.append(String.format(Locale.getDefault(), "%02d", minutes));
        sb.append(":").append(String.format(Locale.getDefault(), "%02d", rest));
        return sb.toString();
    }

    /** formatDuration under the name the playing screens' length labels call. */
    public static String format(int seconds, boolean forceHours) {
        return formatDuration(seconds, forceHours);
    }

    /** formatDuration under the name the seek bars' position labels call. */
    public static String formatTime(int seconds, boolean forceHours) {
        return formatDuration(seconds, forceHours);
    }
}
