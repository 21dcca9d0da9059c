/*
 * RecyclerView holder for a row with a title and a checkbox. The constructor leaves both fields
 * null, so whoever binds the view must assign them before use.
 */
package android;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public AppCompatCheckBox checkBox;

    public SelectableViewHolder(View view) {
        super(view);
    }
}
