/*
 * Converts JSON input into an object and reports the Type it produces.
 */
package android;

import java.lang.reflect.Type;

public interface TypeConverter {
    Object deserialize(JsonSource json);

    Type getValueType();
}
