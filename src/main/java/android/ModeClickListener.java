package android;

import android.view.View;

/**
 * A tap on an equalizer mode row (kind 4): the row becomes the highlighted one and the adapter's
 * listener is told its position.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final EqualizerModeAdapter adapter;

    public ModeClickListener(int position, int kind, EqualizerModeAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        EqualizerModeAdapter adapter = this.adapter;
        adapter.selectedIndex = this.position;
        adapter.notifyDataSetChanged();
        adapter.itemClickListener.onModeSelected(this.position);
    }
}
