/*
 * Binds one playlist row by looking up three child views and filling the title, file count and
 * thumbnail from a PlaylistData. It also sets a click listener that carries the bottom sheet, the
 * callback and the playlist. The views are looked up one after another, and missingId tracks the
 * one being looked up. If any of them is absent, the method throws a NullPointerException naming
 * that view's resource. The thumbnail is a fixed icon for playlist id 99, the first file's image
 * loaded through Glide when files exist, and a grey background otherwise.
 */
package android;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemBinder implements ItemBinder {
    public final Activity $activity;
    public final BottomSheetDialog bottomSheet;
    public final BooleanCallback callback;

    public PlaylistItemBinder(Activity activity, BottomSheetDialog bottomSheet, BooleanCallback callback) {
        this.$activity = activity;
        this.bottomSheet = bottomSheet;
        this.callback = callback;
    }

    @Override
    public final Object bind(Object holder, Object item, Object unused) {
        Activity activity = this.$activity;
        // The three captured values and the three arguments are each checked for null before
        // anything else runs.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        BottomSheetDialog bsheet = this.bottomSheet;
        Intrinsics.checkNotNullParameter(bsheet, "");
        BooleanCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callBack");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(unused, "<unused var>");
        View view = (View) holder;
        // Id of the child view reported when it is missing from the layout
        int missingId = com.ixvivia.R.id.ivPlaylist;
        ImageFilterView ivPlaylist = (ImageFilterView) ViewBindings.findChildViewById(com.ixvivia.R.id.ivPlaylist, view);
        if (ivPlaylist != null) {
            missingId = com.ixvivia.R.id.tvPlaylist;
            TextView tvPlaylist = (MaterialTextView) ViewBindings.findChildViewById(com.ixvivia.R.id.tvPlaylist, view);
            if (tvPlaylist != null) {
                missingId = com.ixvivia.R.id.tvTotal;
                TextView tvTotal = (MaterialTextView) ViewBindings.findChildViewById(com.ixvivia.R.id.tvTotal, view);
                if (tvTotal != null) {
                    // The root view is itself the card, so a click anywhere on the row reaches the
                    // listener.
                    View card = (MaterialCardView) view;
                    PlaylistData playlist = (PlaylistData) item;
                    tvPlaylist.setText(playlist.title);
                    card.setOnClickListener(new ViewClickListener(11, bsheet, callback, playlist));
                    int id = playlist.id;
                    List files = playlist.files;
                    if (id == 99) {
                        ivPlaylist.setImageResource(com.ixvivia.R.drawable.new_playlist_icon);
                    } else if (!((Collection) files).isEmpty()) {
                        ((ImageRequest) com.bumptech.glide.a.c(activity).e(activity).d(((MediaFile) CollectionUtils.first(files)).path)
                                .k(com.ixvivia.R.drawable.thumbnail)).into(ivPlaylist);
                    } else {
                        int greyColor = ColorResources.grey;
                        ivPlaylist.setBackgroundColor(ColorCompat.getColor(activity, com.ixvivia.R.color.grey));
                    }
                    // Example: three files shows "3 Files" and an empty list shows "0 Files". The
                    // count is written for id 99 too.
                    tvTotal.setText(files.size() + " Files");
                    return Unit.INSTANCE;
                }
            }
        }
        // This is reached only after a lookup returns null. missingId then holds that view's id,
        // for example tvTotal when the first two views were found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
