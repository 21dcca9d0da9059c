/*
 * Margin layout params that carry per-child state for a recycling list: decoration insets,
 * visibility and scrap flags, and the bound view holder. Every constructor delegates to
 * MarginLayoutParams and leaves that state at its defaults.
 */
package android;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
  public final Rect decorInsets = new Rect();
  public boolean visible = true;
  public boolean scrapped = false;
  public androidx.recyclerview.widget.j viewHolder;

  public RecyclerLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public RecyclerLayoutParams(int width, int height) {
    super(width, height);
  }

  public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }

  public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  public RecyclerLayoutParams(RecyclerLayoutParams source) {
    // The cast selects the plain LayoutParams constructor, so only width and height are copied,
    // not the source's margins or its own fields.
    super((ViewGroup.LayoutParams) source);
  }
}
