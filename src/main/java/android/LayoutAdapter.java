/*
 * RecyclerView adapter that inflates one layout for every row and hands each row's view, item and
 * position to a bind callback; the base class receives Constants2.DIFF_CALLBACK for comparing
 * items.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutAdapter extends ListAdapterBase {

    public final int layoutRes;
    public final Callback5 bindCallback;

    public LayoutAdapter(int layoutRes, Callback5 bindCallback) {
        super(Constants2.DIFF_CALLBACK);
        this.layoutRes = layoutRes;
        this.bindCallback = bindCallback;
    }

    /**
     * Item ids are positions, so an id follows the slot rather than the item when the list
     * changes.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Every position reports its own view type, so RecyclerView pools holders per position and
     * does not reuse one row's view for a different position.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RecyclerView.ViewHolder viewHolder = (ItemViewHolder3) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Integer position = Integer.valueOf(i);
        bindCallback.bind(itemView, item, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is ignored: every type gets the same layoutRes inflated, unattached.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemViewHolder3(inflate);
    }
}
