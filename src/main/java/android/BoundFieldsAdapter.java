/*
 * Reads and writes an object as a JSON object, driven by a table of bound fields. read builds a
 * blank instance with createInstance and passes each known property name to the subclass's
 * readField. It skips unknown names, then lets finishInstance produce the returned value. write
 * emits every bound field in the table's ordered list. Subclasses supply instance creation,
 * per-field reading and finishing.
 */
package android;

import com.google.gson.JsonSyntaxException;

import java.util.List;
import java.util.Map;

public abstract class BoundFieldsAdapter extends TypeAdapterHolder {
  public final BoundFields BoundFields;

  public BoundFieldsAdapter(BoundFields fields) {
    this.BoundFields = fields;
  }

  @Override
  public final Object read(JsonReader reader) {
    // The null branch consumes the token with nextNull and returns null without creating an
    // instance.
    if (reader.peek() == 9) {
      reader.nextNull();
      return null;
    }

    Object instance = this.createInstance();
    Map fieldMap = this.BoundFields.byName;

    try {
      reader.beginObject();

      while (reader.hasNext()) {
        String nextName = reader.nextName();
        BoundField field = (BoundField) fieldMap.get(nextName);

        // Names absent from byName are skipped, so extra JSON properties do not fail the read.
        if (field == null) {
          reader.skipValue();
        } else {
          this.readField(instance, reader, field);
        }
      }
    } catch (IllegalStateException e) {
      // Reader state errors surface as JSON syntax errors.
      throw new JsonSyntaxException(e);
    } catch (IllegalAccessException e) {
      CursorUtils cursorUtils = Reflections.log;
      RuntimeException re = new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
      throw re;
    }

    // endObject runs only after every property is consumed, and finishInstance sees the fully
    // populated instance.
    reader.endObject();
    return this.finishInstance(instance);
  }

  public abstract void readField(Object instance, JsonReader reader, BoundField field) throws IllegalAccessException;

  @Override
  public final void write(JsonWriter writer, Object value) {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();

    try {
      // Fields are written in the ordered list's sequence, not the map's order.
      List<BoundField> fields = (List<BoundField>) this.BoundFields.ordered;
      for (BoundField field : fields) {
        field.write(writer, value);
      }
    } catch (IllegalAccessException e) {
      CursorUtils cursorUtils = Reflections.log;
      RuntimeException re = new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
      throw re;
    }

    writer.endObject();
  }

  public abstract Object createInstance();

  public abstract Object finishInstance(Object instance);
}
