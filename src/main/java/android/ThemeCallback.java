/*
 * Serves a themes screen both as an activity-result callback and as a list-item binder, with mode
 * choosing the result branch. In mode 0 a picked image Uri is handed to UCrop, which crops into a
 * fixed file in the sandbox directory, and the crop intent is launched through the activity's
 * cropLauncher. Any other mode treats the result as that crop's ActivityResult and, on RESULT_OK,
 * opens SetImageThemeActivity with the cropped path. onBind fills one theme row and shows its
 * check mark when the item's code matches the stored int preference.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import com.lornerex.music.SetImageThemeActivity;
import com.lornerex.videoplayer.VPlayerThemesActivity;
import com.google.android.material.card.MaterialCardView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public final class ThemeCallback implements ActivityResultCallback, ItemBinder {

    public final VPlayerThemesActivity activity;

    /**
     * Chooses the onActivityResult branch: 0 expects a picked Uri, any other value an
     * ActivityResult from the crop screen.
     */
    public final int mode;

    public ThemeCallback(VPlayerThemesActivity vPlayerThemesActivity, int i) {
        this.mode = i;
        this.activity = vPlayerThemesActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        boolean succeeded = true;
        VPlayerThemesActivity themesActivity = this.activity;
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri ends the call without launching a crop.
                if (uri != null) {
                    // Every crop targets the same file name, music_back_img.jpg, in the sandbox
                    // directory.
                    Uri fromFile = Uri.fromFile(new File(TrackActionsKt.getSandboxDir(themesActivity), "music_back_img.jpg"));
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(String.valueOf(uri.getPath()));
                    Intent intent = UCrop.of(uri, fromFile).withOptions(TrackActionsKt.createCropOptions(themesActivity)).getIntent(themesActivity);
                    themesActivity.cropLauncher.launch(intent);
                    return;
                }
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                // Any result code other than RESULT_OK returns silently; only a successful result
                // that carries null data shows the error toast.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    succeeded = false;
                }
                if (succeeded) {
                    Intent data = result.getData();
                    if (data != null) {
                        Intent intent2 = new Intent(themesActivity, SetImageThemeActivity.class);
                        Uri output = UCrop.getOutput(data);
                        // UCrop.getOutput may give null, and then availablePath is put as a null
                        // extra.
                        String str = null;
                        if (output != null) {
                            str = output.getPath();
                        }
                        intent2.putExtra("availablePath", str);
                        themesActivity.startActivity(intent2);
                        return;
                    }
                    ToastUtils.showToast(themesActivity, com.ixvivia.R.string.something_went_wrong);
                    return;
                }
                return;
        }
    }

    @Override
    public void onBind(Object obj, androidx.recyclerview.widget.RecyclerView.ViewHolder rcViewHolder) {
        ThemeOption item = (ThemeOption) obj;
        VPlayerThemesActivity themesActivity = this.activity;
        View itemView = rcViewHolder.itemView;
        // Looks up the item's views; the id of the first one missing is reported.
        int missingId = com.ixvivia.R.id.ivSelected;
        View selectedView = (AppCompatImageView) ViewFinder.find(com.ixvivia.R.id.ivSelected, itemView);
        if (selectedView != null) {
            missingId = com.ixvivia.R.id.ivTheme;
            AppCompatImageView themeView = (AppCompatImageView) ViewFinder.find(com.ixvivia.R.id.ivTheme, itemView);
            if (themeView != null) {
                // The row's root view is cast to MaterialCardView, so the item layout must have a
                // card at its root or the cast throws.
                View cardView = (MaterialCardView) itemView;
                // The int preference read with 99 and KeyThemeCode is compared with this item's
                // code; only the matching row shows ivSelected, all others hide it with GONE.
                selectedView.setVisibility(PrefsAdRequestHelper.getIntPref(99, "KeyThemeCode") == item.code ? View.VISIBLE : View.GONE);
                themeView.setImageDrawable(item.drawable);
                // Clicks go to ActionClickListener4 in its mode 10, built with this item and the
                // activity.
                cardView.setOnClickListener(new ActionClickListener4(item, 10, themesActivity));
                return;
            }
        }
        // Reached when either lookup returns null; missingId then holds the first absent id, for
        // example ivTheme when ivSelected was found but ivTheme was not.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
