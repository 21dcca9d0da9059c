/*
 * RecyclerView holder for one option row that looks up the row's text view and check view once.
 */
package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final View checkView;
    public final TextView textView;

    public OptionViewHolder(View view) {
        super(view);
        // When DataConfig.sdkInt is below 26, the row view is made focusable explicitly.
        if (DataConfig.sdkInt < 26) {
            view.setFocusable(true);
        }
        // findViewById returns null if the layout lacks either id, so both fields can be null.
        this.textView = (TextView) view.findViewById(com.ixvivia.R.id.exo_text);
        this.checkView = view.findViewById(com.ixvivia.R.id.exo_check);
    }
}
