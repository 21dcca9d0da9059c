package android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.format.DateFormat;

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

    /** "1920 x 1080 (2.1MP)". */
    public static String formatResolution(Point point) {
        float megaPixels = Math.round(point.x * point.y / 100000f) / 10f;
        return point.x + " x " + point.y + " (" + megaPixels + "MP)";
    }

    /** The colour that reads on the given one: dark grey on light colours, white on dark ones. */
    public static int getColorTone(int color) {
        int luminance = (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000;
        return luminance >= 149 && color != Color.BLACK ? 0xFF333333 : Color.WHITE;
    }

    /** A time in milliseconds as date and time, in the device's 12 or 24 hour clock. */
    public static String formatTimestamp(long millis, Context context) {
        String time = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        return DateFormat.format("dd.MM.yyyy, " + time, millis).toString();
    }
}
