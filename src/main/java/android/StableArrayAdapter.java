/*
 * ArrayAdapter whose item ids are the positions themselves and which reports those ids as stable.
 */
package android;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableArrayAdapter extends ArrayAdapter {

    public StableArrayAdapter(Context context, int textViewResourceId,
                              int textView2ResourceId, Object[] objects) {
        super(context, textViewResourceId, textView2ResourceId, objects);
    }

    @Override
    public final long getItemId(int position) {

        // The item at position 3 gets id 3; ids come only from the index, never from the object
        // stored there.
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
