/*
 * Converts java.sql.Date values to and from JSON strings in the pattern "MMM d, yyyy" using one
 * shared SimpleDateFormat, with null written and read as JSON null. Both directions lock the
 * adapter, because SimpleDateFormat is not safe for concurrent use.
 */
package android;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapterHolder {
    public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();
    public final SimpleDateFormat dateFormat;

    private SqlDateAdapter() {
        dateFormat = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object read(JsonTokenReader reader) {
        Date date;
        // A peeked token of 9 is consumed as null and yields null without parsing.
        if (reader.peekToken() == 9) {
            reader.consumeNull();
            date = null;
        } else {
            String str = reader.readString();
            synchronized (this) {
                // The zone is saved before parsing and restored in finally, so a parse cannot
                // leave the shared formatter set to another zone.
                TimeZone timeZone = dateFormat.getTimeZone();
                try {
                    java.util.Date parsed = dateFormat.parse(str);
                    date = new java.sql.Date(parsed.getTime());
                } catch (ParseException e) {
                    // Unparseable text becomes a JsonSyntaxException naming the input and the
                    // reader path.
                    throw new JsonSyntaxException("Failed parsing '" + str + "' as SQL Date; at path " + reader.getPath(), e);
                } finally {
                    dateFormat.setTimeZone(timeZone);
                }
            }
        }
        return date;
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) {
        java.sql.Date date = (java.sql.Date) obj;
        if (date == null) {
            writer.writeNull();
        } else {
            String formatted;
            synchronized (this) {
                formatted = dateFormat.format(date);
            }
            writer.writeString(formatted);
        }
    }

    public SqlDateAdapter(int i) {
        this();
    }
}
