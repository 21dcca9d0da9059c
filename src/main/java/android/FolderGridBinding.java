/*
 * Wraps one folder card. bind casts the view to the card, and the constructor looks up the icon,
 * title and count inside it by id through ActivityHomeBinding.find.
 */
package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of item_folder_grid, a folder's card in the folders page's grid: its icon, name and
 * count of videos.
 */
public final class FolderGridBinding {
    public final MaterialCardView card;
    public final AppCompatImageView thumbnail;
    public final MaterialTextView titleText;
    public final MaterialTextView countText;

    private FolderGridBinding(MaterialCardView card) {
        this.card = card;
        this.thumbnail = ActivityHomeBinding.find(card, R.id.ivFolder);
        this.titleText = ActivityHomeBinding.find(card, R.id.imgTitle);
        this.countText = ActivityHomeBinding.find(card, R.id.imgTotal);
    }

    /**
     * The view must be the card itself, the layout's root. Any other type throws
     * ClassCastException.
     */
    public static FolderGridBinding bind(View view) {
        return new FolderGridBinding((MaterialCardView) view);
    }
}
