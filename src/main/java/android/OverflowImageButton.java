/*
 * An image view that serves as the overflow button for the menu object it is given. A click that
 * super.performClick does not handle plays the click sound and calls menu.n(). Each layout pass
 * re-centres the background as a square.
 */
package android;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public final class OverflowImageButton extends AppCompatImageView implements BooleanState {
	public final androidx.appcompat.widget.b menu;

	public OverflowImageButton(androidx.appcompat.widget.b menuItem, Context context) {
		super(context, null, com.ixvivia.R.attr.actionOverflowButtonStyle);
		menu = menuItem;
		setClickable(true);
		setFocusable(true);
		setVisibility(VISIBLE);
		setEnabled(true);
		FileHelper.setTooltipText(this, getContentDescription());
		setOnTouchListener(new ViewActionProvider(this, this, 1));
	}

	/**
	 * Always false, as is isHighlighted.
	 */
	@Override
	public final boolean isActive() {
		return false;
	}

	@Override
	public final boolean isHighlighted() {
		return false;
	}

	@Override
	public final boolean performClick() {
		if (super.performClick()) return true;
		// 0 is SoundEffectConstants.CLICK.
		playSoundEffect(0);
		menu.n();
		return true;
	}

	@Override
	public final boolean setFrame(int left, int top, int right, int bottom) {
		boolean changed = super.setFrame(left, top, right, bottom);
		Drawable drawable = getDrawable();
		Drawable background = getBackground();
		if (drawable != null && background != null) {
			// keep the background square and centred within the padding
			int width = getWidth();
			int height = getHeight();
			// Example: width 40, height 30, left padding 6, right 2, no vertical padding. This
			// gives halfSize 20, centerX (40+4)/2 = 22 and centerY 15, so the bounds are 2, -5,
			// 42, 35.
			int halfSize = Math.max(width, height) / 2;
			int paddingLeft = getPaddingLeft() - getPaddingRight();
			int paddingTop = getPaddingTop() - getPaddingBottom();
			int centerX = (width + paddingLeft) / 2;
			int centerY = (height + paddingTop) / 2;
			DrawableTint.setBounds(background, centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize);
		}
		return changed;
	}
}
