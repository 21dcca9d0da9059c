/*
 * Base class whose toString writes the object as JSON text through ElementWriter into a
 * StringWriter and returns the collected text.
 */
package android;

import java.io.IOException;
import java.io.StringWriter;

public abstract class TextSerializable {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonTextWriter jsonWriter = new JsonTextWriter(stringWriter);
            // The strictness is set before anything is written, so it applies to the whole output.
            jsonWriter.strictness = 1;
            ElementAdapters.elementAdapter.getClass();
            ElementWriter.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // A StringWriter does no real I/O, so any IOException is treated as a broken invariant
            // and rethrown unchecked.
            throw new AssertionError(e);
        }
    }
}
