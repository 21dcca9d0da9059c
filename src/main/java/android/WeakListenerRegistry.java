/*
 * Keeps listeners per event type in sets of weak references, so registering a listener does not
 * keep it alive.
 */
package android;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakListenerRegistry {
  public HashMap listeners;

  public final void addListener(int eventType, Callback3 listener) {
    HashMap listenerMap = listeners;
    HashSet listenerSet = (HashSet) listenerMap.get(eventType);
    if (listenerSet == null) {
      listenerSet = new HashSet();
      listenerMap.put(eventType, listenerSet);
    }
    // WeakReference compares by identity, so adding the same listener twice stores two entries.
    listenerSet.add(new WeakReference(listener));
  }
}
