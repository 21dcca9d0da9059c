/*
 * Gson factory that handles java.sql.Timestamp by wrapping the adapter Gson already has for Date.
 */
package android;

import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapterHolder create(GsonHelper t, TypeToken typeToken) {
        // The raw type is compared by identity, so only exactly Timestamp matches; subclasses and
        // every other type get null.
        if (typeToken.a == Timestamp.class) {
            return new TimestampTypeAdapter(t.getAdapter(new TypeToken(Date.class)));
        }
        return null;
    }
}
