/*
 * Observer that passes each changed list to a RecyclerView ListAdapter; kind decides whether the
 * list replaces the shown one outright or first gets a null entry appended.
 */
package android;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public final class ListConsumer implements androidx.lifecycle.Observer {
    public final int kind;
    public final ListAdapter target;

    public ListConsumer(ListAdapter downloadAdapter, int kind) {
        this.kind = kind;
        this.target = downloadAdapter;
    }

    @Override
    public final void onChanged(Object object) {
        List list = (List) object;
        switch (this.kind) {
            case 0: {
                ListAdapter folderVideosAdapter = this.target;
                // Submitting null first clears the adapter, so the next list is shown even when it
                // is the same instance as before, which submitList alone would ignore.
                folderVideosAdapter.submitList(null);
                folderVideosAdapter.submitList(list);
                return;
            }
            default: {
                // Any kind other than 0 appends null to the observed list itself, so that list
                // must be mutable or add throws UnsupportedOperationException.
                list.add(null);
                this.target.submitList(list);
                return;
            }
        }
    }
}
