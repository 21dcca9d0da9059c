/*
 * Shows equalizer mode names as one text row each and highlights the row whose position equals
 * selectedIndex. onCreateViewHolder inflates the row layout and attaches a binding to a new
 * holder. onBindViewHolder sets the row text and a click listener carrying the position, then
 * picks the selected or the normal background.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class EqualizerModeAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final EqualizerModeListener itemClickListener;
    /**
     * Compared against the int position during binding; Java starts it at 0, so the first row is
     * highlighted until the field is changed.
     */
    public long selectedIndex;

    public EqualizerModeAdapter(ArrayList arrayList, EqualizerModeListener modeListener) {
        this.items = arrayList;
        this.itemClickListener = modeListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position for another.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EqualizerViewHolder equalizerViewHolder = (EqualizerViewHolder) holder;
        boolean z = false;
        String str = (String) this.items.get(i);
        EqualizerItemBinding equalizerItemBinding = equalizerViewHolder.binding;
        MaterialTextView materialTextView = equalizerItemBinding.textView;
        materialTextView.setText(str);
        // A new listener is created on each bind with the row position, the value 4 and this
        // adapter.
        materialTextView.setOnClickListener(new ModeClickListener(i, 4, this));
        if (this.selectedIndex == i) {
            z = true;
        }
        MaterialTextView materialTextView2 = equalizerItemBinding.textView;
        // Both branches set a background, so rebinding a row after the selection changes also
        // clears an old highlight.
        if (z) {
            materialTextView2.setBackgroundResource(com.ixvivia.R.drawable.equalizer_item_selected_bg);
        } else {
            materialTextView2.setBackgroundResource(com.ixvivia.R.drawable.equalizer_item_bg);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.ixvivia.R.layout.item_equalizer_mode, viewGroup, false);
        // A null inflation result throws NullPointerException naming "rootView".
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        MaterialTextView materialTextView = (MaterialTextView) inflate;
        EqualizerItemBinding equalizerItemBinding = new EqualizerItemBinding(materialTextView, 21);
        EqualizerViewHolder equalizerViewHolder = new EqualizerViewHolder(materialTextView);
        equalizerViewHolder.binding = equalizerItemBinding;
        return equalizerViewHolder;
    }
}
