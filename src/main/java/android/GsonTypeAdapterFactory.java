/*
 * Makes value converters backed by Gson. Each call turns the requested Type into a TypeToken, asks
 * the helper for that token's adapter holder, and wraps the holder together with the same helper.
 */
package android;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonTypeAdapterFactory extends ValueConverterFactory {
    public final GsonHelper helper;

    public GsonTypeAdapterFactory(GsonHelper gsonHelper) {
        this.helper = gsonHelper;
    }

    @Override
    public final ValueConverter createAdapter(Type type) {
        TypeToken typeToken = TypeToken.get(type);
        GsonHelper gsonHelper = this.helper;
        return new JsonValueConverter(gsonHelper, gsonHelper.getAdapterHolder(typeToken));
    }

    @Override
    public final ValueConverter createAnnotatedAdapter(Type type, Annotation[] annotationArr, ConverterHost host) {
        TypeToken typeToken = TypeToken.get(type);
        GsonHelper gsonHelper = this.helper;
        return new ItemList(gsonHelper, 14, gsonHelper.getAdapterHolder(typeToken));
    }
}
