/*
 * Extends rP to supply popup handling for three kinds of target, chosen by kind: 0 for an
 * ActionMenuItemView, 1 for a K1 and 2 for an ActivityChooserView. b finds the BH0 popup that the
 * target currently exposes, through whatever chain of fields that target has. c tries to act on
 * that popup and reports success. d acts for kinds 1 and 2 and defers to rP for kind 0.
 */
package android;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;

public final class ViewActionProvider extends rP {
    public final int kind;
    public final View target;

    /**
     * This constructor fixes kind 0 and uses the same view both for rP and as the target.
     */
    public ViewActionProvider(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.target = actionMenuItemView;
    }

    @Override
    public final BH0 b() {
        switch (this.kind) {
            case 0: {
                H1 callback = ((ActionMenuItemView) this.target).h;
                ae0 popup = null;
                if (callback != null) {
                    J1 popupCallback = (J1) callback;
                    // Any null link in the chain callback → a → w leaves popup null, and null is
                    // returned.
                    if (popupCallback.a.w != null) {
                        ce0 helper = popupCallback.a.w;
                        if (helper != null) {
                            popup = helper.a();
                        }
                    }
                }
                return popup;
            }
            case 1: {
                ce0 helper = ((K1) this.target).b.v;
                if (helper == null) {
                    return null;
                }
                return helper.a();
            }
            default:
                return ((ActivityChooserView) this.target).getListPopupWindow();
        }
    }

    @Override
    public final boolean c() {
        switch (this.kind) {
            case 0: {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.target;
                Kd0 invoker = actionMenuItemView.f;
                boolean result = false;
                // c returns true only when the invoker accepts the item and the popup from b()
                // exists and reports true from a().
                if (invoker != null && invoker.b(actionMenuItemView.b)) {
                    BH0 popup = b();
                    if (popup != null && popup.a()) {
                        result = true;
                    }
                }
                return result;
            }
            case 1:
                ((K1) this.target).b.n();
                return true;
            default: {
                ActivityChooserView activityChooserView = (ActivityChooserView) this.target;
                // For kind 2 the call fails when b() is false and flag m is set; in every other
                // case it returns true.
                if (!activityChooserView.b() && activityChooserView.m) {
                    activityChooserView.b.getClass();
                    throw new IllegalStateException("No data model. Did you call #setDataModel?");
                }
                return true;
            }
        }
    }

    @Override
    public boolean d() {
        switch (this.kind) {
            case 1: {
                androidx.appcompat.widget.b presenter = ((K1) this.target).b;
                // A non-null x makes d return false without calling j().
                if (presenter.x != null) {
                    return false;
                }
                presenter.j();
                return true;
            }
            case 2:
                ((ActivityChooserView) this.target).a();
                return true;
            default:
                return super.d();
        }
    }

    /**
     * view becomes the target while view2 is what rP receives, so the two can differ; i sets the
     * kind that b, c and d switch on.
     */
    public ViewActionProvider(View view, View view2, int i) {
        super(view2);
        this.kind = i;
        this.target = view;
    }
}
