package android;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvivia.R;

/**
 * Binding of the video sort sheet (layout_video_sort): its four sort icons (name, size, date,
 * length), which SortClickListener tints as the user picks a sort key, and the two orders.
 */
public final class ComponentContainer {
    public final View root;
    public final AppCompatImageView ivSortName;
    public final AppCompatImageView ivSortSize;
    public final AppCompatImageView ivSortDate;
    public final AppCompatImageView ivSortLength;
    public final View tvAscending;
    public final View tvDescending;

    private ComponentContainer(View root) {
        this.root = root;
        this.ivSortName = ActivityHomeBinding.find(root, R.id.ivSortName);
        this.ivSortSize = ActivityHomeBinding.find(root, R.id.ivSortSize);
        this.ivSortDate = ActivityHomeBinding.find(root, R.id.ivSortDate);
        this.ivSortLength = ActivityHomeBinding.find(root, R.id.ivSortLength);
        this.tvAscending = ActivityHomeBinding.find(root, R.id.tvAscending);
        this.tvDescending = ActivityHomeBinding.find(root, R.id.tvDescending);
    }

    public static ComponentContainer inflate(LayoutInflater inflater) {
        return new ComponentContainer(inflater.inflate(R.layout.layout_video_sort, null, false));
    }
}
