/*
 * Handles clicks on a gallery row by keeping the activity's shared set of selected paths in step
 * with the row's check box. Mode 0 serves clicks that do not toggle the box themselves, so it
 * flips the box and the set together. Any other mode reads the box state the click already changed
 * and updates the set to match. In single-item mode a new selection first clears the set, so at
 * most one path stays selected. Both branches end by telling the adapter the selection changed.
 */
package android;

import android.view.View;

import com.lornerex.videoplayer.gallery.GalleryMainActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 toggles the box here, and any other value follows the box's
     * own new state.
     */
    public final int mode;
    public final PostViewHolder holder;
    public final GalleryMainActivity activity;
    public final AudioItem post;
    public final CheckBoxAdapter adapter;

    public CheckBoxClickListener(PostViewHolder holder, GalleryMainActivity activity, AudioItem post, CheckBoxAdapter adapter, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.activity = activity;
        this.post = post;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickMode = this.mode;
        CheckBoxAdapter postAdapter = this.adapter;
        AudioItem currentPost = this.post;
        GalleryMainActivity galleryMainActivity = this.activity;
        PostViewHolder viewHolder = this.holder;
        switch (clickMode) {
            case 0:
                // Toggles the check box and the selection together
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(galleryMainActivity, "this$0");
                Intrinsics.checkNotNullParameter(currentPost, "$post");
                Intrinsics.checkNotNullParameter(postAdapter, "this$1");
                ItemBinding binding = viewHolder.binding;
                boolean checked = ((MaterialCheckBox) binding.checkBox).isChecked();
                HashSet selected = galleryMainActivity.selectedItems;
                MaterialCheckBox checkBox = (MaterialCheckBox) binding.checkBox;
                // Selection is keyed by the item's path, so items sharing a path share one entry
                // in the set.
                String key = currentPost.path;
                if (checked) {
                    selected.remove(key);
                    checkBox.setChecked(false);
                } else {
                    // Clearing before adding leaves only this path selected; e.g. with {a, b}
                    // selected, checking c leaves {c}.
                    if (galleryMainActivity.isSingleItem) {
                        selected.clear();
                    }
                    selected.add(key);
                    checkBox.setChecked(true);
                }
                // Runs after both checking and unchecking, once the set is already updated.
                postAdapter.notifySelectionChanged();
                break;
            default:
                // The check box already toggled itself; brings the selection in line with it
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(galleryMainActivity, "this$0");
                Intrinsics.checkNotNullParameter(currentPost, "$post");
                Intrinsics.checkNotNullParameter(postAdapter, "this$1");
                ItemBinding binding2 = viewHolder.binding;
                boolean checked2 = ((MaterialCheckBox) binding2.checkBox).isChecked();
                HashSet selected2 = galleryMainActivity.selectedItems;
                String key2 = currentPost.path;
                // Here isChecked already reflects the click, so an unchecked box means the item
                // was just deselected.
                if (!checked2) {
                    selected2.remove(key2);
                } else {
                    if (galleryMainActivity.isSingleItem) {
                        selected2.clear();
                    }
                    selected2.add(key2);
                }
                postAdapter.notifySelectionChanged();
                break;
        }
    }
}
