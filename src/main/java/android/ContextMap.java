/*
 * Holds a HashMap that starts empty for each instance, together with the Dependencies object it is
 * given.
 */
package android;

import android.content.Context;

import java.util.HashMap;

public final class ContextMap {
  public final HashMap entries;
  public final Dependencies loader;

  public ContextMap(Context context, Dependencies deps) {
    entries = new HashMap<>();
    loader = deps;
  }
}
