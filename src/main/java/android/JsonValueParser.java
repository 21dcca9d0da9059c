/*
 * Parses values from a JSON token reader into colors, points and floats. parsePoint and parseFloat
 * branch on Strings.tokenType of the peeked token: arrays, objects and bare numbers. Extra array
 * elements are skipped before an array is closed, so the reader ends after the value. parsePoints
 * calls parsePoint for each inner array, and parsePoint calls parseFloat for named object members.
 */
package android;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonValueParser {
    /**
     * Option set passed to selectName: index 0 fills x and index 1 fills y.
     */
    public static final MultiTypeHolder xyNames = MultiTypeHolder.encodeStrings("", "");

    public static int parseColor(JsonEscapeTable reader) {
        reader.beginArray();
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        // Components are fractions scaled by 255 and truncated, e.g. 0.5 becomes 127; alpha is
        // always 255, and elements after the third are skipped.
        return Color.argb(255, (int) (r * 255.0d), (int) (g * 255.0d), (int) (b * 255.0d));
    }

    public static PointF parsePoint(JsonEscapeTable reader, float scale) {
        int tokenType = Strings.tokenType(reader.peek());
        if (tokenType != 0) {
            if (tokenType != 2) {
                if (tokenType != 6) {
                    // Any other starting token throws IllegalArgumentException naming the token.
                    throw new IllegalArgumentException("Unknown point starts with ".concat(CacheUtil.tokenName(reader.peek())));
                }
                // A bare pair of numbers
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                // Both coordinates are multiplied by scale, e.g. (2, 3) with scale 1.5 gives (3.0,
                // 4.5).
                return new PointF(x * scale, y * scale);
            }
            // An object with named coordinates
            reader.beginObject();
            // Missing members stay 0 before scaling; unknown names are skipped along with their
            // values.
            float x = 0.0f;
            float y = 0.0f;
            while (reader.hasNext()) {
                int index = reader.selectName(xyNames);
                if (index == 0) {
                    // parseFloat accepts either a number or an array, of which it keeps the first
                    // element.
                    x = parseFloat(reader);
                } else if (index == 1) {
                    y = parseFloat(reader);
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new PointF(x * scale, y * scale);
        }
        // An array holding the coordinates
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.peek() != 2) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    public static ArrayList parsePoints(JsonEscapeTable reader, float scale) {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.peek() == 1) {
            // Each inner array is opened here before parsePoint and closed here after it.
            reader.beginArray();
            list.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return list;
    }

    public static float parseFloat(JsonEscapeTable reader) {
        int o = reader.peek();
        int tokenType = Strings.tokenType(o);
        // Only arrays and bare numbers are accepted; anything else throws.
        if (tokenType != 0) {
            if (tokenType == 6) {
                return (float) reader.nextDouble();
            }
            throw new IllegalArgumentException("Unknown value for token of type ".concat(CacheUtil.tokenName(o)));
        }
        reader.beginArray();
        // For an array only the first number is kept, e.g. [4, 7] gives 4.
        float k = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return k;
    }
}
