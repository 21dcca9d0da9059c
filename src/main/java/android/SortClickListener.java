/*
 * Click handler for one of four sort icons, chosen by sortType: 0 name, 1 size, 2 date, and any
 * other value length. Each click clears the icons through VideoUtils.resetSortIcons, tints the
 * chosen icon with color, and stores a sort key string in the LanguageSelection, so its value
 * holds the key of the most recent click among listeners sharing that holder.
 */
package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Intrinsics;

public final class SortClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 2, such as 3 or -1, fall to the length
     * icon.
     */
    public final int sortType;
    public final ComponentContainer binding;
    public final int color;
    /**
     * Mutable holder kept by reference; only its value field is written, with "vsName", "vsSize",
     * "vsDate" or "vsLength".
     */
    public final LanguageSelection sortBy;

    /**
     * The argument order differs from the fields: the second argument is the tint color and the
     * last is the sort type, so SortClickListener(binding, color, sortBy, 2) handles the date
     * icon.
     */
    public SortClickListener(ComponentContainer componentContainer, int i, LanguageSelection languageSelection, int i2) {
        this.sortType = i2;
        this.binding = componentContainer;
        this.color = i;
        this.sortBy = languageSelection;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.sortType) {
            case 0:
                ComponentContainer mBinding = this.binding;
                int i = this.color;
                LanguageSelection lastSortBy = this.sortBy;
                // Kotlin null checks fail fast, before any icon is changed, if the binding or the
                // holder is null.
                Intrinsics.checkNotNullParameter(mBinding, "$mBinding");
                Intrinsics.checkNotNullParameter(lastSortBy, "$lastSortBy");
                // Reset runs first, so the tint below is the last change made to the icons on this
                // click.
                VideoUtils.resetSortIcons(mBinding);
                AppCompatImageView ivSortName = mBinding.ivSortName;
                // A missing ivSortName view also fails here, before the color or the key is set.
                Intrinsics.checkNotNullExpressionValue(ivSortName, "ivSortName");
                ivSortName.setColorFilter(i);
                lastSortBy.value = "vsName";
                return;
            case 1:
                ComponentContainer mBinding2 = this.binding;
                int i2 = this.color;
                LanguageSelection lastSortBy2 = this.sortBy;
                Intrinsics.checkNotNullParameter(mBinding2, "$mBinding");
                Intrinsics.checkNotNullParameter(lastSortBy2, "$lastSortBy");
                VideoUtils.resetSortIcons(mBinding2);
                AppCompatImageView ivSortSize = mBinding2.ivSortSize;
                Intrinsics.checkNotNullExpressionValue(ivSortSize, "ivSortSize");
                ivSortSize.setColorFilter(i2);
                lastSortBy2.value = "vsSize";
                return;
            case 2:
                ComponentContainer mBinding3 = this.binding;
                int i3 = this.color;
                LanguageSelection lastSortBy3 = this.sortBy;
                Intrinsics.checkNotNullParameter(mBinding3, "$mBinding");
                Intrinsics.checkNotNullParameter(lastSortBy3, "$lastSortBy");
                VideoUtils.resetSortIcons(mBinding3);
                AppCompatImageView ivSortDate = mBinding3.ivSortDate;
                Intrinsics.checkNotNullExpressionValue(ivSortDate, "ivSortDate");
                ivSortDate.setColorFilter(i3);
                lastSortBy3.value = "vsDate";
                return;
            default:
                ComponentContainer mBinding4 = this.binding;
                int i4 = this.color;
                LanguageSelection lastSortBy4 = this.sortBy;
                Intrinsics.checkNotNullParameter(mBinding4, "$mBinding");
                Intrinsics.checkNotNullParameter(lastSortBy4, "$lastSortBy");
                VideoUtils.resetSortIcons(mBinding4);
                AppCompatImageView ivSortLength = mBinding4.ivSortLength;
                Intrinsics.checkNotNullExpressionValue(ivSortLength, "ivSortLength");
                ivSortLength.setColorFilter(i4);
                lastSortBy4.value = "vsLength";
                return;
        }
    }
}
