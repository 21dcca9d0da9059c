/*
 * Pairs a fixed Context with a MediaUriSource that can be assigned later.
 */
package android;

import android.content.Context;

public final class ContextHolder3 {
  public final Context context;
  public MediaUriSource service;

  public ContextHolder3(Context context) {
    this.context = context;
  }
}
