package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Long-press actions. Kind 2: a row of the properties dialog (MediaInfoHolder.addPropertyRow);
 * its value is copied to the clipboard.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final Object owner;
    public final int kind;
    public final View row;

    public LongPressListener(Object owner, int kind, View row) {
        this.owner = owner;
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kind 2 is the only kind built.
        CharSequence value = ((TextView) this.row.findViewById(com.ixvivia.R.id.property_value)).getText();
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", value));
        return true;
    }
}
