/*
 * Adapts a Date type adapter to java.sql.Timestamp. Reading converts the delegate's Date to a
 * Timestamp with the same millisecond value and passes null through. Writing hands the Timestamp
 * straight to the delegate.
 */
package android;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapterHolder {
    public static final TimestampTypeAdapterFactory TIMESTAMP_FACTORY = new TimestampTypeAdapterFactory();
    public final TypeAdapterHolder delegate;

    public TimestampTypeAdapter(TypeAdapterHolder typeAdapterHolder) {
        this.delegate = typeAdapterHolder;
    }

    @Override
    public final Object read(JsonSource reader) {
        Date date = (Date) this.delegate.read(reader);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonSink writer, Object obj) {
        // Timestamp extends Date, so the delegate can write it as is; any other non-null type
        // fails the cast with ClassCastException.
        this.delegate.write(writer, (Timestamp) obj);
    }
}
