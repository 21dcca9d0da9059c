/*
 * Writes a value into a WriterContext by kind: kind 0 casts it to String and adds a string, and
 * any other kind casts it to Boolean and adds a boolean. A value of the other type throws
 * ClassCastException.
 */
package android;

import java.io.IOException;

public final class ValueWriter implements FieldWriter {

   public final int kind;

    public ValueWriter(int arg) {
      this.kind = arg;
   }

   @Override
   public final void write(Object value, Object writer) throws IOException {

      switch (this.kind) {
            case 0:

                WriterContext writer1 = (WriterContext)writer;
                String vv = (String)value;
                writer1.addString(vv);
                break;

            default:

                WriterContext writer2 = (WriterContext)writer;
                Boolean _value = (Boolean)value;
                writer2.addBoolean(_value);
                break;
      }

   }
}
