/*
 * Holds three independent ConcurrentHashMaps, for entries by key, by tag and by id, and a plain
 * lock object callers can synchronize on.
 */
package android;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
  public final Object lock = new Object();
  public final ConcurrentHashMap entriesByKey;
  public final ConcurrentHashMap entriesByTag;
  public final ConcurrentHashMap entriesById;

  public ConcurrentRegistry() {
    entriesByKey = new ConcurrentHashMap<>();
    entriesByTag = new ConcurrentHashMap<>();
    entriesById = new ConcurrentHashMap<>();
  }
}
