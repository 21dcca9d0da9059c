/*
 * Reads and writes Boolean values through JsonInput and JsonOutput. When reading it accepts a null
 * token, a string token or a boolean literal.
 */
package android;

public final class BooleanTypeAdapter extends TypeAdapterHolder {
    @Override // android.TypeAdapterHolder
    public final Object read(JsonInput reader) {
        Boolean bool;
        int token = reader.peekToken();
        // Token code 9 is consumed with skipNull and yields a null Boolean, not false.
        if (token == 9) {
            reader.skipNull();
            return null;
        } else if (token == 6) {
            // A string token is parsed as a boolean
            return Boolean.valueOf(Boolean.parseBoolean(reader.readString()));
        } else {
            // Any other token is read as a boolean literal; how an unexpected token is handled is
            // left to readBoolean.
            bool = Boolean.valueOf(reader.readBoolean());
            return bool;
        }
    }

    @Override // android.TypeAdapterHolder
    public final void write(JsonOutput writer, Object obj) {
        writer.writeValue((Boolean) obj);
    }
}
