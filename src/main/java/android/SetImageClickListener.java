/*
 * Click handler that lets one listener class serve several controls of the image-theme activity,
 * choosing its branch from an integer code fixed at construction. Each branch first null-checks
 * the activity. The apply-theme branch reads the activity's binding before each overlay change and
 * hides both overlays before any asynchronous work is launched.
 */
package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lornerex.music.SetImageThemeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SetImageClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 takes the default image-picker branch.
     */
    public final int action;
    public final SetImageThemeActivity activity;

    public SetImageClickListener(SetImageThemeActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetImageThemeActivity activity = this.activity;
        // 0: close, 1: hide the overlays and apply the theme, otherwise pick an image
        switch (this.action) {
            case 0:
                int i = SetImageThemeActivity.o;
                // A listener built with a null activity fails here with a null-argument error.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int i2 = SetImageThemeActivity.o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlbumItemBinding albumItemBinding = activity.binding;
                // The binding is set later in the activity's life, so a click before then throws
                // instead of continuing with null.
                if (albumItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) albumItemBinding.selectionView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivTransImg");
                // GONE also frees the view's layout space, unlike INVISIBLE.
                appCompatImageView.setVisibility(View.GONE);
                AlbumItemBinding albumItemBinding2 = activity.binding;
                if (albumItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) albumItemBinding2.imageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivAboveTint");
                appCompatImageView2.setVisibility(View.GONE);
                // The coroutine is started in the scope taken from the activity's lifecycle, only
                // after both overlays are hidden.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new ApplyThemeCoroutine(null, activity, activity), 3);
                return;
            default:
                int i3 = SetImageThemeActivity.o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.imagePicker.launch("image/*");
                return;
        }
    }
}
