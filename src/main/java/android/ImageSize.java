/*
 * Immutable size holding width, height and a fluid-height flag, plus a reader that builds them
 * from JSON.
 */
package android;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ImageSize {
    public final boolean fluidHeight;

    public final int height;

    public final int width;

    public ImageSize(int width, int height, boolean fluidHeight) {
        this.width = width;
        this.height = height;
        this.fluidHeight = fluidHeight;
    }

    /**
     * Expects the reader at an array of objects; unknown keys are skipped and absent ones stay 0,
     * 0 and false, so [{"width":320,"height":50}] gives one non-fluid 320 by 50 size, and an empty
     * object still adds an entry.
     */
    public static ArrayList parseSizes(JsonReader reader) throws IOException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            int width = 0;
            int height = 0;
            boolean fluidHeight = false;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                if ("width".equals(nextName)) {
                    width = reader.nextInt();
                } else if ("height".equals(nextName)) {
                    height = reader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    fluidHeight = reader.nextBoolean();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            arrayList.add(new ImageSize(width, height, fluidHeight));
        }
        reader.endArray();
        return arrayList;
    }
}
