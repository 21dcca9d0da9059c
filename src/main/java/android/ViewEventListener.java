/*
 * Acts on each ViewEvent according to type. Type 1 sends the host an onAdVisibilityChanged event
 * whose isVisible is "1" or "0". Every other type moves the host's controller to the top-left
 * corner of the event bounds.
 */
package android;

import android.graphics.Rect;

import java.util.HashMap;

/** Forwards {@link ViewEvent}s to the host; the type selects what is forwarded. */
public final class ViewEventListener implements ViewEventCallback {
  public final DescriptorRef host;
  public final int type;

  public ViewEventListener(DescriptorRef host, int type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public void onEvent(ViewEvent viewEvent) {
    switch (type) {
      case 0:
        {
          // Case 0 and default do the same thing.
          host.getController().setPosition(viewEvent.bounds.left, viewEvent.bounds.top);
          break;
        }
      case 1:
        {
          final HashMap<String, String> map = new HashMap<>();
          map.put("isVisible", (viewEvent.visible) ? "1" : "0");
          host.dispatch("onAdVisibilityChanged", map);
          break;
        }
      default:
        {
          host.getController().setPosition(viewEvent.bounds.left, viewEvent.bounds.top);
          break;
        }
    }
  }
}
