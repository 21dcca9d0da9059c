/*
 * Passes the given Set straight to the MediaPlayerBase constructor.
 */
package android;

import java.util.Set;

public final class ImmutableSetAdapter extends MediaPlayerBase {
  public ImmutableSetAdapter(Set set) {
    super(set);
  }

}
