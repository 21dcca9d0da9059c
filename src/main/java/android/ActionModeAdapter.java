/*
 * Backs a popup list for an action mode, building each row from the item_action_mode_popup layout
 * and consulting the host's item list by row position.
 */
package android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.simplemobiletools.commons.views.MyTextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActionModeAdapter extends ArrayAdapter {

    public final ActionModeHost host;

    public ActionModeAdapter(ActionModeHost host, Context context, List list) {
        super(context, com.ixvivia.R.layout.item_action_mode_popup, list);
        this.host = host;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A recycled row is reused as it is; inflation happens only when the list supplies no
        // view, and attaching to the parent is left to the list.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(com.ixvivia.R.layout.item_action_mode_popup, parent, false);
        }

        // Reads host.items at the adapter position, so that list is expected to line up with this
        // adapter's rows.
        ItemAnimatorUtil.apply(this.host.items.get(position));

        Intrinsics.checkNotNull(view);
        MyTextView textView = (MyTextView) view.findViewById(com.ixvivia.R.id.cab_item);
        throw null;
    }
}
