/*
 * Stateless encoder that writes a TimeRange into an ObjectWriter as two fields: startMs tagged 1
 * and endMs tagged 2.
 */
package android;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ValueEncoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldKey endMsKey;
    public static final FieldKey startMsKey;

    static {
        // The field descriptors are built once. Each carries an unmodifiable annotation map giving
        // its protobuf field number.
        HashMap map = Strings.mapOf(TagAnnotation.class, new ProtobufTag(1));
        startMsKey = new FieldKey("startMs", Strings.unmodifiable(map));
        HashMap map2 = Strings.mapOf(TagAnnotation.class, new ProtobufTag(2));
        endMsKey = new FieldKey("endMs", Strings.unmodifiable(map2));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts require a TimeRange value and an ObjectWriter context; other types throw
        // ClassCastException.
        TimeRange timeRange = (TimeRange) value;
        ObjectWriter objectWriter = (ObjectWriter) context;
        objectWriter.add(startMsKey, timeRange.startMs);
        objectWriter.add(endMsKey, timeRange.endMs);
    }
}
