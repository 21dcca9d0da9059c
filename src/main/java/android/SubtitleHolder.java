package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * A subtitle file of the subtitle list (raw_item_srtpath): its name, language and size, and the
 * box that marks the one chosen.
 */
public final class SubtitleHolder extends RecyclerView.ViewHolder {
    public final IconRowAdapter adapter;
    public final MaterialTextView nameText;
    public final MaterialTextView languageText;
    public final MaterialTextView sizeText;
    public final MaterialCheckBox checkBox;

    public SubtitleHolder(IconRowAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameText = itemView.findViewById(com.ixvivia.R.id.tvSubtitleName);
        this.languageText = itemView.findViewById(com.ixvivia.R.id.tvSubtitleLanguage);
        this.sizeText = itemView.findViewById(com.ixvivia.R.id.tvSubtitleSize);
        this.checkBox = itemView.findViewById(com.ixvivia.R.id.cbSubtitle);
    }
}
