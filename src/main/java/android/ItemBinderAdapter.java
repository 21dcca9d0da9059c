package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a fixed list, each item in its own inflated layoutRes and bound by the binder.
 */
public final class ItemBinderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<?> items;
    public final int layoutRes;
    public final ItemBinder binder;

    public ItemBinderAdapter(List<?> items, int layoutRes, ItemBinder binder) {
        this.items = items;
        this.layoutRes = layoutRes;
        this.binder = binder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binder.onBind(items.get(position), holder);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
