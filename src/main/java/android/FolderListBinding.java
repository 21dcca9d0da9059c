/*
 * Holds the views of one folder row, passed in already found by the creator. The constructor only
 * stores them, so how they are looked up, and whether any can be null, is decided by the caller.
 */
package android;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_folder_list, a folder's row in the folders page's list: its icon, name and
 * count, and previews of its first four videos with their durations, the fourth covered by the
 * count of the rest.
 */
public final class FolderListBinding {
    public final MaterialCardView root;
    public final ConstraintLayout clImages;
    public final MaterialCardView cvRemaining;
    public final MaterialTextView imgTitle;
    public final MaterialTextView imgTotal;
    /**
     * iv1 to iv4 pair with tv1 to tv4 in the same order. cvRemaining holds tvRemaining over the
     * fourth preview.
     */
    public final ImageFilterView iv1;
    public final ImageFilterView iv2;
    public final ImageFilterView iv3;
    public final ImageFilterView iv4;
    /**
     * The folder's own icon, separate from the four video previews.
     */
    public final ImageFilterView ivFolder;
    public final MaterialTextView tv1;
    public final MaterialTextView tv2;
    public final MaterialTextView tv3;
    public final MaterialTextView tv4;
    public final MaterialTextView tvRemaining;

    /**
     * Many arguments share a type, so swapping two of them still compiles. Callers must pass them
     * in exactly this declared order.
     */
    public FolderListBinding(MaterialCardView root, ConstraintLayout clImages, MaterialCardView cvRemaining, MaterialTextView imgTitle,
                             MaterialTextView imgTotal, ImageFilterView iv1, ImageFilterView iv2, ImageFilterView iv3, ImageFilterView iv4,
                             ImageFilterView ivFolder, MaterialTextView tv1, MaterialTextView tv2, MaterialTextView tv3, MaterialTextView tv4,
                             MaterialTextView tvRemaining) {
        this.root = root;
        this.clImages = clImages;
        this.cvRemaining = cvRemaining;
        this.imgTitle = imgTitle;
        this.imgTotal = imgTotal;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivFolder = ivFolder;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvRemaining = tvRemaining;
    }
}
