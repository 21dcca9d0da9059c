/*
 * End-icon behavior that masks and unmasks an EditText's text. The icon is checkable and counts as
 * checked while the text is unmasked or no EditText is attached. Attaching an EditText refreshes
 * the icon. Adding the behavior masks only certain input types, removing it always restores
 * masking, and clicks go to one shared ClickHandler2.
 */
package android;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleDelegate extends EndIconBehavior {

    public final ClickHandler2 clickListener = new ClickHandler2(this, 23);
    public int iconResId;
    public EditText editText;

    /**
     * A toggleIconResId of 0 keeps the default eye drawable; any other value replaces it.
     */
    public PasswordToggleDelegate(EndIconHost endIconLayout, int toggleIconResId) {
        super(endIconLayout);
        iconResId = com.ixvivia.R.drawable.design_password_eye;

        if (toggleIconResId != 0) {
            iconResId = toggleIconResId;
        }
    }

    @Override
    public final void setUp() {
        refreshIcon();
    }

    @Override
    public final int getContentDescriptionResId() {
        return com.ixvivia.R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconResId() {
        return iconResId;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        refreshIcon();
    }

    @Override
    public final void onAdded() {
        // Masking is applied only when the input type equals one of the four listed values; any
        // other type, or no attached EditText, leaves the text as it is.
        if (editText != null && (editText.getInputType() == 16
          || editText.getInputType() == 128
          || editText.getInputType() == 144
          || editText.getInputType() == 224)) {

            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void onRemoved() {
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isCheckable() {
        return true;
    }

    @Override
    public final boolean isChecked() {
        return editText == null || !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
