/*
 * Adapts an ActivityChooserView's entries to a list through the BaseAdapter contract. Rows are
 * inflated from the chooser view's context, and item ids are the positions themselves.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserAdapter extends BaseAdapter {
    public final ActivityChooserView chooserView;

    public ActivityChooserAdapter(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Object getItem(int i) {
        throw null;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View chooserView = this.chooserView;
        // A recycled view is reused only if its id is list_item. Any other view, or none, gets a
        // fresh row that is inflated without attaching it to the parent, because the list attaches
        // it itself.
        if (view == null || view.getId() != com.ixvivia.R.id.list_item) {
            view = LayoutInflater.from(chooserView.getContext()).inflate(com.ixvivia.R.layout.abc_activity_chooser_view_list_item, viewGroup, false);
        }
        chooserView.getContext().getPackageManager();
        ImageView imageView = (ImageView) view.findViewById(com.ixvivia.R.id.icon);
        getItem(i);
        throw null;
    }

    @Override
    public final int getViewTypeCount() {
        // Declares three view types even though getItemViewType gives 0 for every position, so
        // only one recycle pool is ever used.
        return 3;
    }
}
