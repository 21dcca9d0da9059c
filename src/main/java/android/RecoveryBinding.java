package android;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * The views of dialog_add_bookmark, the browser's add-bookmark dialog: the title and address
 * fields, the address suggestion chips (shown while the address field has focus), OK and the
 * close button. WebViewFragment's bookmark action (DialogClickHandler2) builds it.
 */
public final class RecoveryBinding {
    public final LinearLayout root;
    public final MaterialButton confirmButton;
    public final ChipGroup chipGroup;
    public final AppCompatEditText titleInput;
    public final AppCompatEditText urlInput;
    public final AppCompatImageView closeButton;

    public RecoveryBinding(LinearLayout root, MaterialButton confirmButton, ChipGroup chipGroup, AppCompatEditText titleInput, AppCompatEditText urlInput, AppCompatImageView closeButton) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.chipGroup = chipGroup;
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.closeButton = closeButton;
    }
}
