/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip itself
 * and id 1 for its close icon. collectVirtualViews decides which ids exist, virtualViewAt maps a
 * touch point to one of them, populateVirtualViewNode describes id 1, and performVirtualViewAction
 * routes clicks on either id. Focus changes on id 1 are written back into the chip and trigger a
 * drawable-state refresh.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(final Chip chip, final Chip host) {
        super(host);
        this.chip = chip;
    }

    /**
     * Any id other than 1 gets an empty description and the Chip.z bounds. Id 1 gets a
     * description, bounds from Chip.b, a click action and the chip's enabled state.
     */
    @Override
    public final void populateVirtualViewNode(final int n, final AccessibilityNodeInfoCompat2 accessibilityNodeInfoCompat2) {
        final AccessibilityNodeInfo a = accessibilityNodeInfoCompat2.info;
        CharSequence charSequence = "";
        if (n != 1) {
            accessibilityNodeInfoCompat2.setContentDescription(charSequence);
            a.setBoundsInParent(Chip.z);
            return;
        }
        final Chip chip = this.chip;
        final CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfoCompat2.setContentDescription(closeIconContentDescription);
        }
        else {
            final CharSequence text = chip.getText();
            final Context context = chip.getContext();
            int n2 = com.ixvivia.R.string.mtrl_chip_close_icon_content_description;
            if (!TextUtils.isEmpty(text)) {
                charSequence = text;
            }
            accessibilityNodeInfoCompat2.setContentDescription(context.getString(n2, charSequence).trim());
        }
        a.setBoundsInParent(Chip.b(chip));
        accessibilityNodeInfoCompat2.addAction(NodeAction.CLICK);
        a.setEnabled(chip.isEnabled());
    }

    /**
     * Only id 1 reacts: the focus flag is stored in the chip's p field and refreshDrawableState
     * redraws it.
     */
    @Override
    public final void onVirtualViewFocusChanged(final int n, final boolean p2) {
        if (n == 1) {
            final Chip chip = this.chip;
            chip.p = p2;
            chip.refreshDrawableState();
        }
    }

    /**
     * Action 16 is the platform click action. Id 0 performs an ordinary chip click, while id 1
     * plays a click sound and calls the j listener. The result is true only when that listener
     * exists; any other action or id returns false.
     */
    @Override
    public final boolean performVirtualViewAction(final int n, final int n2, final Bundle bundle) {
        boolean b = true;
        if (n2 == 16) {
            final Chip chip = this.chip;
            if (n == 0) {
                return chip.performClick();
            }
            if (n == 1) {
                chip.playSoundEffect(0);
                final View.OnClickListener j = chip.j;
                if (j != null) {
                    j.onClick((View)chip);
                }
                else {
                    b = false;
                }
                // When v is set, sendVirtualViewEvent(1, 1) goes out through u after the listener
                // has run.
                if (chip.v) {
                    chip.u.sendVirtualViewEvent(1, 1);
                }
                return b;
            }
        }
        return false;
    }

    /**
     * The host node mirrors the chip's checkable state from e(), its clickability, its class name
     * and its text.
     */
    @Override
    public final void populateHostNode(final AccessibilityNodeInfoCompat2 accessibilityNodeInfoCompat2) {
        final Chip chip = this.chip;
        accessibilityNodeInfoCompat2.info.setCheckable(chip.e());
        accessibilityNodeInfoCompat2.info.setClickable(chip.isClickable());
        accessibilityNodeInfoCompat2.setClassName(chip.getAccessibilityClassName());
        accessibilityNodeInfoCompat2.setText(chip.getText());
    }

    /**
     * Returns 1 only when d() holds and the point lies in the rectangle from Chip.a; every other
     * point maps to 0, the chip body.
     */
    @Override
    public final int virtualViewAt(final float n, final float n2) {
        return (this.chip.d() && Chip.a(this.chip).contains(n, n2) ? 1 : 0);
    }

    /**
     * Id 0 is always listed. Id 1 is listed only when d() holds, the background exists with its
     * close icon visible, and a j listener is set, so a close icon without a listener is never
     * exposed.
     */
    @Override
    public final void collectVirtualViews(final ArrayList list) {
        list.add(0);
        final Chip chip = this.chip;
        if (chip.d()) {
            final ChipBackground g = chip.g;
            if (g != null && g.closeIconVisible && chip.j != null) {
                list.add(1);
            }
        }
    }
}
