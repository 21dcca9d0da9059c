/*
 * Callback given lines, their spec, left and right bounds, and a line index.
 */
package android;

import java.util.List;

public interface LayoutLineConsumer {
   void accept(List lines, LineSpec spec, float left, int lineIndex, float right);
}
