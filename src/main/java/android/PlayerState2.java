/*
 * Holds mutable layout state for one LayoutWidget: fixed owner, mode and locked values, plus
 * opacity, depth, children, six related widget references and flags.
 */
package android;

import java.util.ArrayList;

public final class PlayerState2 {
   public final LayoutWidget owner;
   public final int mode;
   public final boolean locked;
   public float alpha;
   public int depth;
   /**
    * This field starts null, because the constructor never allocates it.
    */
   public ArrayList children;
   public LayoutWidget topItem;
   public LayoutWidget bottomItem;
   public LayoutWidget startItem;
   public LayoutWidget endItem;
   public LayoutWidget headerItem;
   public LayoutWidget footerItem;
   public int childCount;
   public boolean visible;
   public boolean expanded;
   public boolean selected;
   public boolean enabled;

   public PlayerState2(LayoutWidget owner, int mode, boolean locked) {
      // Only alpha is set explicitly. The remaining mutable fields keep Java defaults of null, 0
      // or false until a caller sets them.
      this.alpha = 0.0F;
      this.owner = owner;
      this.mode = mode;
      this.locked = locked;
   }
}
