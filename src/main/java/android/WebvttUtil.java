/*
 * Static helpers for parsing WebVTT percentages, timestamps and the file header.
 */
package android;

import com.google.android.exoplayer2.ParserException;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class WebvttUtil {
    static {
        Pattern.compile("^NOTE([ \t].*)?$");
    }

    public static float parsePercentage(String value) {
        if (value.endsWith("%")) {
            // Strips the trailing percent sign and scales, e.g. "50%" gives 0.5.
            return Float.parseFloat(value.substring(0, value.length() - 1)) / 100.0F;
        } else {
            throw new NumberFormatException("Percentages must end with %");
        }
    }

    public static long parseTimestamp(String timestamp) {
        int sdkInt = DataConfig.sdkInt;
        // Splits at the first dot only, e.g. "01:02.500": units 1 and 2 give 62 seconds, 62000 ms
        // plus 500 is 62500, returned as 62500000 microseconds.
        String[] parts = timestamp.split("\\.", 2);
        long value = 0L;
        long millis;
        // Each colon-separated unit multiplies the running value by 60, so the hours unit is
        // optional.
        for (String unit : parts[0].split(":", -1)) {
            value = value * 60L + Long.parseLong(unit);
        }

        millis = value * 1000L;
        if (parts.length == 2) {
            millis += Long.parseLong(parts[1]);
        }

        return millis * 1000L;
    }

    public static void parseWebvttHeader(ByteSource2 input) throws ParserException {
        int position = input.position;
        Charset charset = CharsetHolder.UTF_8;
        String line = input.readLine(charset);
        if (line == null || !line.startsWith("WEBVTT")) {
            // Rewinds so the error message re-reads and shows the offending line.
            input.setPosition(position);
            throw ParserException.a(null, "Expected WEBVTT. Got " + input.readLine(charset));
        }
    }
}
