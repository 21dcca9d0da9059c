/*
 * Forwards data-set change and invalidation events to the chooser view's adapter, with the mode
 * fixed at construction choosing the behaviour. In mode 0 each event first runs the superclass
 * handler and then notifies the adapter of the matching event. On invalidation, any other mode
 * runs only the superclass handler.
 */
package android;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserObserver extends DataSetObserver {
    public final ActivityChooserView chooserView;
    /**
     * Read by both callbacks to pick their branch; only 0 forwards events to the adapter.
     */
    public final int mode;

    public ActivityChooserObserver(ActivityChooserView view, int mode) {
        this.mode = mode;
        chooserView = view;
    }

    @Override
    public final void onChanged() {
        switch (mode) {
            case 0:
                // The superclass handler runs before the adapter is told, keeping the base
                // observer's handling first.
                super.onChanged();
                this.chooserView.mAdapter.notifyDataSetChanged();
                break;
            default:
                super.onChanged();
                this.chooserView.mAdapter.getClass();
                throw null;
        }
    }

    @Override
    public void onInvalidated() {
        switch (mode) {
            case 0:
                super.onInvalidated();
                this.chooserView.mAdapter.notifyDataSetInvalidated();
                break;
            default:
                super.onInvalidated();
        }
    }
}
