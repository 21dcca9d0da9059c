package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvivia.R;

/**
 * Binding of the video sort sheet's four sort icons (name, size, date, length), which
 * SortClickListener tints as the user picks a sort key.
 */
public final class ComponentContainer {
    public final View root;
    public final AppCompatImageView ivSortName;
    public final AppCompatImageView ivSortSize;
    public final AppCompatImageView ivSortDate;
    public final AppCompatImageView ivSortLength;

    private ComponentContainer(View root) {
        this.root = root;
        this.ivSortName = ActivityHomeBinding.find(root, R.id.ivSortName);
        this.ivSortSize = ActivityHomeBinding.find(root, R.id.ivSortSize);
        this.ivSortDate = ActivityHomeBinding.find(root, R.id.ivSortDate);
        this.ivSortLength = ActivityHomeBinding.find(root, R.id.ivSortLength);
    }

    public static ComponentContainer bind(View root) {
        return new ComponentContainer(root);
    }
}
