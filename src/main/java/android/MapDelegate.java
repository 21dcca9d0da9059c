/*
 * Implements HeaderSource by forwarding entries() to the wrapped delegate; it also holds a
 * ValueProvider source that is set at construction.
 */
package android;

import java.util.Map;

public final class MapDelegate implements HeaderSource {
  public final ValueProvider source;
  public final HeaderSource delegate;

  public MapDelegate(MapSource delegate, TaskExecutor source) {
    this.source = source;
    this.delegate = delegate;
  }

  @Override
  public final Map entries() {
    return delegate.entries();
  }
}
