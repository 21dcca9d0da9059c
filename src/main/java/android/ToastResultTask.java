/*
 * Runs a follow-up step chosen by kind. Kind 0 shows a success toast for adding to the queue. Any
 * other kind first refreshes the adapter's list, then shows a success toast for adding tracks to a
 * playlist. Both paths return Unit, so the result can serve as a Kotlin function value.
 */
package android;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToastResultTask implements ValueProvider {
    public final int kind;
    public final TrackAdapter adapter;

    public ToastResultTask(TrackAdapter trackAdapter, int i) {
        this.kind = i;
        this.adapter = trackAdapter;
    }

    @Override
    public final Object getValue() {
        // Only 0 is matched explicitly; every other value, such as 1 or -1, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                TrackAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "");
                // The adapter's host must be a HostActivity; otherwise this cast throws
                // ClassCastException before any toast appears.
                HostActivity context = (HostActivity) adapter.hostOrInflater;
                // The inner string is formatted into the successfully resource as its argument.
                String string = context.getString(com.ixvivia.R.string.successfully, context.getString(com.ixvivia.R.string.add_to_queue));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.show(context, string, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            default:
                TrackAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "");
                // Only this branch refreshes the list; kind 0 leaves the adapter's displayed data
                // untouched.
                adapter2.notifyDataSetChanged();
                HostActivity context2 = (HostActivity) adapter2.hostOrInflater;
                String string2 = context2.getString(com.ixvivia.R.string.successfully, context2.getString(com.ixvivia.R.string.tracks_added_playlist));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastUtils.show(context2, string2, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
        }
    }
}
