package android;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The lists' adapter base: RecyclerView's ListAdapter over untyped rows.
 */
public abstract class ListAdapterBase extends ListAdapter<Object, RecyclerView.ViewHolder> {
    protected ListAdapterBase(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
