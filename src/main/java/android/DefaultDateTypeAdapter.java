/*
 * Type adapter for Date values that tries an ordered list of formats when reading and always
 * writes with the first one. The list starts with a US medium date-time format. It adds the
 * default-locale format when the default locale is not US, and adds an explicit US pattern on Java
 * 9 or later. When none of the formats match, reading falls back to an ISO 8601 parser. Every
 * parsed date is passed to the excluder before it is returned. The format list also serves as the
 * lock around parse and format, because DateFormat instances are not thread-safe.
 */
package android;

import com.google.gson.JsonSyntaxException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapterHolder {
    public static final DefaultDateTypeAdapterFactory FACTORY = new DefaultDateTypeAdapterFactory();
    public final DateType excluder;
    /**
     * Order matters: reading stops at the first format that parses, and writing uses index 0.
     */
    public final ArrayList formats;

    public DefaultDateTypeAdapter() {
        DateType dateType = DateType.g;
        this.formats = new ArrayList();
        this.excluder = dateType;
        Locale locale = Locale.US;
        // Style 2 is DateFormat.MEDIUM for both the date and time parts.
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.majorVersion >= 9) {
            // Adds the classic US pattern, for example "Jan 5, 2020 3:04:05 PM", as an extra parse
            // option next to the runtime's locale data.
            this.formats.add(new SimpleDateFormat(Strings.concat("MMM d, yyyy", " ", "h:mm:ss a"), locale));
        }
    }

    @Override // android.TypeAdapterHolder
    public final Object read(JsonInput jsonInput) {
        Date date;
        // When peek reports code 9, the value is consumed with nextNull and null is returned
        // without touching the formats.
        if (jsonInput.peek() == 9) {
            jsonInput.nextNull();
            return null;
        }
        String text = jsonInput.nextString();
        parsed:
        {
            synchronized (this.formats) {
                for (Object format : this.formats) {
                    DateFormat dateFormat = (DateFormat) format;
                    // parse can alter the format's time zone, so the zone is saved here and the
                    // finally block restores it whether or not parsing succeeds.
                    TimeZone timeZone = dateFormat.getTimeZone();
                    try {
                        date = dateFormat.parse(text);
                    } catch (ParseException unused) {
                        // A format that fails simply hands off to the next one.
                        continue;
                    } finally {
                        dateFormat.setTimeZone(timeZone);
                    }
                    // Leaves the labelled block with date set, which skips the ISO fallback.
                    break parsed;
                }
            }
            // None of the formats matched; fall back to ISO 8601.
            try {
                date = IsoDateParser.parse(text, new ParsePosition(0));
            } catch (ParseException e10) {
                // The message includes the offending text and the reader's path. The parse
                // exception is kept as the cause.
                throw new JsonSyntaxException(Strings.builderOf("Failed parsing '", text, "' as Date; at path ").append(jsonInput.getPath()).toString(), e10);
            }
        }
        // The excluder's f receives every parsed date; its result is ignored.
        this.excluder.f(date);
        return date;
    }

    @Override // android.TypeAdapterHolder
    public final void write(JsonOutput jsonOutput, Object obj) {
        String format;
        Date date = (Date) obj;
        if (date == null) {
            jsonOutput.nullValue();
            return;
        }
        // Output always uses the US format at index 0, so written text does not depend on the
        // default locale.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        synchronized (this.formats) {
            format = dateFormat.format(date);
        }
        jsonOutput.value(format);
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        // Shows the pattern when the first format is a SimpleDateFormat, otherwise only its class
        // name.
        return dateFormat instanceof SimpleDateFormat ? "DefaultDateTypeAdapter(" + ((SimpleDateFormat) dateFormat).toPattern() + ")" : "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
