package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one item of an ItemBinderAdapter to the holder made for it.
 */
public interface ItemBinder {
    void onBind(Object item, RecyclerView.ViewHolder holder);
}
