/*
 * Inflates one folder's screen and finds each needed view by id through ActivityHomeBinding.find.
 * The caller attaches getRoot() itself, because inflate gives the layout no parent. The private
 * constructor means inflate is the only way to build the binding, so root is always this layout's
 * root.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of activity_folder_view, one folder's screen: its name, the pager of its videos and
 * sub-folders, and the multi-selection's title bar (count, select-all box) and action bar.
 */
public final class FolderViewBinding {
    public final LinearLayout root;
    public final LinearLayout clMultipleTitle;
    public final AppCompatImageView ivCloseMultiple;
    public final MaterialTextView countText;
    public final MaterialCheckBox checkBox;
    public final MaterialTextView tvFolderName;
    public final ViewPager viewPager;
    public final LinearLayout flowMultipleMenu;
    public final MaterialTextView tvDelete;
    public final MaterialTextView tvAddToPlaylist;

    private FolderViewBinding(LinearLayout root) {
        this.root = root;
        this.clMultipleTitle = ActivityHomeBinding.find(root, R.id.clMultipleTitle);
        this.ivCloseMultiple = ActivityHomeBinding.find(root, R.id.ivCloseMultiple);
        // The field names follow the layout ids except countText, which holds tvSelectedCount, and
        // checkBox, which holds cbMultiple.
        this.countText = ActivityHomeBinding.find(root, R.id.tvSelectedCount);
        this.checkBox = ActivityHomeBinding.find(root, R.id.cbMultiple);
        this.tvFolderName = ActivityHomeBinding.find(root, R.id.tvFolderName);
        this.viewPager = ActivityHomeBinding.find(root, R.id.viewPager);
        this.flowMultipleMenu = ActivityHomeBinding.find(root, R.id.flowMultipleMenu);
        this.tvDelete = ActivityHomeBinding.find(root, R.id.tvDelete);
        this.tvAddToPlaylist = ActivityHomeBinding.find(root, R.id.tvAddToPlaylist);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FolderViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root's layout params are not resolved against any
        // container. The root must be a LinearLayout, or the cast below throws.
        View view = inflater.inflate(R.layout.activity_folder_view, null, false);
        return new FolderViewBinding((LinearLayout) view);
    }
}
