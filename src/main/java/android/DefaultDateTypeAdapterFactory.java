/*
 * Supplies a new DefaultDateTypeAdapter for exactly java.util.Date; the raw class is compared by
 * identity, so Date subclasses and all other types get null.
 */
package android;

import com.google.gson.reflect.TypeToken;

import java.util.Date;

public final class DefaultDateTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public final TypeAdapterHolder create(GsonHelper gson, TypeToken typeToken) {
    return (typeToken.rawType == Date.class) ? new DefaultDateTypeAdapter() : null;
  }

  @Override
  public final String toString() {
    return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
  }
}
