/*
 * Binds one row of a list of playlists. It writes a Playlist item's title and plural track count
 * into the row, hides the row's drag handle, and sets a DialogClickListener of kind 1 on the row.
 * That listener gets the activity, the tracks, the chosen playlist, the track menu sheet and the
 * callback this listener was built with.
 */
package android;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSelectListener implements Callback5 {
    public final Activity activity;
    public final ValueProvider callback;
    public final List tracks;
    public final TrackMenuSheet trackMenu;

    public PlaylistSelectListener(Activity activity, List list, TrackMenuSheet trackMenuSheet, ValueProvider callback) {
        this.activity = activity;
        this.tracks = list;
        this.trackMenu = trackMenuSheet;
        this.callback = callback;
    }

    @Override
    public final Object bind(Object holder, Object item, Object unused) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_addTracksToPlaylist");
        List list = this.tracks;
        Intrinsics.checkNotNullParameter(list, "$tracks");
        TrackMenuSheet trackMenuSheet = this.trackMenu;
        Intrinsics.checkNotNullParameter(trackMenuSheet, "$trackMenuBSD");
        ValueProvider dialogAction = this.callback;
        Intrinsics.checkNotNullParameter(dialogAction, "$callback");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(unused, "<unused var>");

        PlaylistBinding binding = PlaylistBinding.bindPlaylist((View) holder);
        Object[] formatArgs = new Object[1];
        Playlist playlist = (Playlist) item;
        String name = playlist.title;
        // The title goes into durationView and the track count into titleView.
        binding.durationView.setText(name);
        Resources resources = activity.getResources();
        int trackCount = playlist.trackCount;
        formatArgs[0] = trackCount;
        // trackCount both picks the plural form and fills its only format argument. For example, 1
        // selects the singular form and 5 the plural one.
        String quantityString = resources.getQuantityString(com.ixvivia.R.plurals.tracks_plural, trackCount, formatArgs);
        binding.titleView.setText(quantityString);
        AppCompatImageView thumbnail = binding.imageView;
        thumbnail.setPadding(18, 18, 18, 18);
        Glide.with(activity).load("").apply(MediaHelper.createRoundedImageOptions(activity, 0, 3)).into(thumbnail);
        View playlistRow = binding.rootView;
        playlistRow.setPadding(16, 4, 16, 4);
        View playlistMenu = binding.dragHandle;
        Intrinsics.checkNotNullExpressionValue(playlistMenu, "playlistMenu");
        // The drag handle is hidden, so the row only offers a click and no reordering control.
        playlistMenu.setVisibility(View.GONE);
        // The click handler holds the chosen playlist together with the whole track list, so the
        // selection is made when the row is tapped rather than here.
        playlistRow.setOnClickListener(new DialogClickListener(activity, list, playlist, trackMenuSheet, dialogAction, 1));
        return kotlin.Unit.INSTANCE;
    }
}
