/*
 * On animation start, the popup is made visible. On animation end, alpha is restored, the host's
 * animator is detached and cleared, and hide transitions also remove or dismiss the popup. After
 * showing or hiding, the parent or root view is asked to apply insets again.
 */
package android;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Animation callbacks for showing and hiding a popup view; {@code kind} selects
 * which transition the target belongs to.
 */
public final class PopupAnimationListener extends CursorUtil {
  public final int kind;
  public final Object target;

  public PopupAnimationListener(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onAnimationStart() {
    // Kinds 0 and 1 make the popup visible. Any other kind does nothing when the animation starts.
    switch(kind){
      case 0: ((PopupHostCallback)target).host.popupView.setVisibility(View.VISIBLE); break;
      case 1:
        PopupViewHost t = (PopupViewHost)target;
        t.popupView.setVisibility(View.VISIBLE);
        // A fresh inset pass is requested only when the parent is a View. For any other parent
        // type it is skipped.
        if (t.popupView.getParent() instanceof View) {
          ViewInsetsHelper.requestApplyInsets((View)(t.popupView.getParent()));
        }
    }
  }

  @Override
  public final void onAnimationEnd() {
    switch(kind){
      case 0: {
        PopupHostCallback t = ((PopupHostCallback)target);
        t.host.popupView.setAlpha(1f);
        PopupViewHost c = t.host;
        // The listener is removed from the animator before the host's animator reference is set to
        // null.
        c.animator.setListener(null);
        c.animator = null;
        break;
      }
      case 1:
        PopupViewHost t = ((PopupViewHost)target);
        t.popupView.setAlpha(1f);
        t.animator.setListener(null);
        t.animator = null;
        break;
      // Any kind other than 0 or 1 expects target to be a TaggedHolder whose secondary is a
      // PopupViewHost. Any other target type throws ClassCastException at the cast.
      default:
        TaggedHolder tag = (TaggedHolder)target;
        ((PopupViewHost)tag.secondary).popupView.setVisibility(View.GONE);
        PopupViewHost d = (PopupViewHost)(tag.secondary);
        PopupWindow y = d.popupWindow;
        // A popup shown in a window is dismissed. Otherwise, if its parent is a View, that parent
        // gets a new inset pass.
        if (y != null) {
          y.dismiss();
        } else if (d.popupView.getParent() instanceof View) {
          ViewInsetsHelper.requestApplyInsets((View)(d.popupView.getParent()));
        }
        d.popupView.reset();
        d.animator.setListener(null);
        d.animator = null;
        // rootGroup gets an inset pass after either branch, once the popup view has been reset.
        ViewInsetsHelper.requestApplyInsets(d.rootGroup);
    }
  }
}
