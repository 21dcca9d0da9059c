/*
 * One callback object whose kind picks one of eight handlers. Kinds 0 and 1 sort album or artist
 * lists and hand them to the UI thread. Kinds 2, 3 and 6 act on a yes/no answer: moving a file
 * into a private folder, updating favourite UI, or running a playlist action. Kind 4 shows or
 * clears the folder screen's message. Kind 5 adds one cursor row's album to an artist's totals,
 * and kind 7 adds a video to a chosen playlist. The three untyped fields are cast differently per
 * kind, so whoever builds the handler must pass objects that match the kind.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.fragments.AlbumsFragment;
import com.lornerex.music.fragments.ArtistsFragment;
import com.lornerex.music.fragments.FoldersFragment;
import com.lornerex.videoplayer.homeVideo.PlaylistActivity;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHandler implements Callback4 {
    // Selects which callback body runs in invoke.
    public final int kind;
    public final Object target;
    public final Object context;
    public final Object payload;

    /**
     * Stores its second argument in context and its third in target, the reverse of the other
     * constructor's parameter order, so callers must place the values to suit the chosen kind.
     */
    public CallbackHandler(int kind, Context context, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.context = context;
    }
    public CallbackHandler(int kind, Object target, Object context, Object payload) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    /**
     * The argument and fields are cast according to kind; a value of the wrong type throws
     * ClassCastException, and the checkNotNull calls throw on nulls before any work starts. A kind
     * outside 0 to 7 does nothing and still returns Unit.
     */
    @Override
    public final Object invoke(Object a) {
        Unit localUnit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ArrayList allAlbums = (ArrayList) a;
                int localValue = AlbumsFragment.defaultIndex;
                final AlbumsFragment albums =
                    (AlbumsFragment) this.target;
                Intrinsics.checkNotNullParameter(albums, "this$0");
                Activity activity = (Activity) this.context;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                MusicLibraryViewModel viewMode = (MusicLibraryViewModel) this
                    .payload;
                Intrinsics.checkNotNullParameter(viewMode, "$getAllAlbumViewModel");

                Context context = albums.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Reads the saved album sorting choice, defaulting to 1, into a static before the
                // sort, so the setting is already in place when the list is put into its natural
                // order.
                SharedPreferences sp = TrackActionsKt.wrapAppContext(context).preferences;
                SortPreferences.albumSortOrder = sp.getInt("album_sorting", 1);

                Intrinsics.checkNotNull(allAlbums);
                Collections.sort(allAlbums);

                // runOnUiThread runs the task at once if already on the UI thread, otherwise posts
                // it there; the artist branch builds the same task class with 1 instead of 0.
                activity.runOnUiThread(new ViewUpdateTask(allAlbums, albums, activity, viewMode, 0));
                return localUnit;
            }
            case 1: {
                ArrayList allArtists = (ArrayList) a;
                int localValue = ArtistsFragment.defaultIndex;
                final ArtistsFragment artists =
                    (ArtistsFragment) this.target;
                Intrinsics.checkNotNullParameter(artists, "this$0");
                Activity activity = (Activity) this.context;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                MusicLibraryViewModel viewMode = (MusicLibraryViewModel) this
                    .payload;
                Intrinsics.checkNotNullParameter(viewMode, "$getAllAlbumViewModel");

                Context context = artists.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SharedPreferences sp = TrackActionsKt.wrapAppContext(context).preferences;
                // Same flow as the album branch, using the artist sorting key, the Artist static
                // and variant 1.
                Artist.sorting = sp.getInt("artist_sorting", 1);

                Intrinsics.checkNotNull(allArtists);
                Collections.sort(allArtists);

                activity.runOnUiThread(new ViewUpdateTask(allArtists, artists, activity, viewMode, 1));
                return localUnit;
            }
            case 2: {
                boolean isAccept = (Boolean) a;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
                File file = (File) this.payload;
                Intrinsics.checkNotNullParameter(file, "$file");
                Activity context = (Activity) this.context;
                Intrinsics.checkNotNullParameter(context, "$context");

                // Only an accepted answer acts: the file, as a one-element list, is moved into the
                // hidden ".private" folder under the public "Video Player" directory within the
                // owner's lifecycle scope, and the completion lambda refreshes the video list. A
                // refusal does nothing.
                if (isAccept) {
                    CoroutineLauncher.launch(LifecycleScopes.getScope(lifecycleOwner), null, null, new PrivateMoveJob(context, java.util.Collections.singletonList(file), new File(android.os.Environment.getExternalStoragePublicDirectory("Video Player"), ".private"), () -> { VideoUtils.INSTANCE.notifyListChanged(); return Unit.INSTANCE; }), 3);
                }

                return localUnit;
            }
            case 3: {
                boolean isAccept = (Boolean) a;
                Activity context = (Activity) this.context;
                // On acceptance the menu sheet is dismissed, the image view in payload is shown
                // and a success toast appears; otherwise only a retry toast is shown and the UI is
                // left unchanged.
                if (isAccept) {
                    ((TrackMenuSheet) this.target).dismiss();
                    ((AppCompatImageView) this.payload).setVisibility(View.VISIBLE);
                    String str = context.getString(com.ixvivia.R.string.added_to_favourite);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    VideoUtils.INSTANCE.showToast(context, str);
                } else {
                    String str = context.getString(com.ixvivia.R.string.please_try_again);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    VideoUtils.INSTANCE.showToast(context, str);
                }
                return localUnit;
            }
            case 4: {
                String str = (String) a;
                int localValue = FoldersFragment.DEFAULT_ROW;
                FoldersFragment folders =
                    (FoldersFragment) this.context;
                Intrinsics.checkNotNullParameter(folders, "this$0");
                MaterialTextView tvNoItemsFound = (MaterialTextView) this.payload;
                // A non-empty string is treated as a message: the recycled views and the adapter's
                // folder list are cleared, the adapter is told to redraw, and the text is shown.
                // The adapter may be null, in which case those steps are skipped.
                if (!Intrinsics.areEqual(str, "")) {
                    ((RecyclerView) this.target)
                        .getRecycledViewPool().clear();
                    FolderAdapter localFolderAdapter = folders.adapter;
                    if (localFolderAdapter != null) {
                        ArrayList localArrayList =
                            localFolderAdapter.getFolders();
                        if (localArrayList != null) {
                            localArrayList.clear();
                        }
                    }
                    RecyclerView.Adapter localObject2 = folders.adapter;
                    if (localObject2 != null) {
                        localObject2.notifyDataSetChanged();
                    }
                    tvNoItemsFound.setText(str);
                    tvNoItemsFound.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.checkNotNull(tvNoItemsFound);
                    // With an empty string the no-items text is set only if the label is already
                    // visible; for example, an empty string while the label is hidden leaves it
                    // GONE.
                    if (tvNoItemsFound.getVisibility() == View.VISIBLE) {
                        tvNoItemsFound.setText(folders.getContext().getString(
                            com.ixvivia.R.string.no_items_found));
                        tvNoItemsFound.setVisibility(View.VISIBLE);
                    } else {
                        tvNoItemsFound.setVisibility(View.GONE);
                    }
                }
                return localUnit;
            }
            case 5: {
                Cursor cursor = (Cursor) a;

                Artist artist = (Artist) this.target;
                Intrinsics.checkNotNullParameter(artist, "$artist");
                Intrinsics.checkNotNullParameter((MusicLibraryViewModel) this.payload, "this$0");
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Runs once per cursor row, reading that album's "_id" column.
                long albumId = CursorUtils.getLong(cursor, "_id");
                // Zero means unset, so only the first album seen is kept; for example, rows with
                // ids 12 then 15 leave firstAlbumId at 12, while tracks grows by the song counts
                // of both albums.
                if (artist.firstAlbumId == 0L) {
                    artist.firstAlbumId = albumId;
                }
                artist.tracks += MusicLibraryViewModel.countAlbumSongs(albumId,
                    context);
                return localUnit;
            }
            case 6: {
                boolean isAccept = (Boolean) a;
                int localValue = PlaylistActivity.defaultIndex;
                PlaylistActivity activity = (PlaylistActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Activity context = (Activity) this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                MediaFileInfo videoData = (MediaFileInfo) this.payload;
                Intrinsics.checkNotNullParameter(videoData, "$videoData");
                // Only an accepted answer launches the playlist coroutine, in the activity's
                // lifecycle scope; a refusal does nothing.
                if (isAccept) {
                    CoroutineLauncher.launch(LifecycleScopes.getScope(activity), null, null,
                        new PlaylistActionCoroutine(context, videoData, null), 3);
                }

                return localUnit;
            }
            case 7:{
                final int position = ((VideoPlaylistItem) a).getPlaylist().id;
                final MediaFileInfo videoData = (MediaFileInfo)this.target;
                Intrinsics.checkNotNullParameter(videoData, "$videoData");
                final LifecycleOwner viewLifecycleOwner = (LifecycleOwner)this.payload;
                Intrinsics.checkNotNullParameter(viewLifecycleOwner, "$viewLifecycleOwner");
                final Activity activity = (Activity)this.context;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The chosen playlist's id is written into the video's order field before the add
                // job runs, so the job gets the target playlist through videoData.
                videoData.order = position;
                CoroutineLauncher.launch(LifecycleScopes.getScope(viewLifecycleOwner), null, null, new AddToPlaylistJob(activity, videoData, null), 3);
                return localUnit;
            }
            // The default kind (CollectItemsCoroutine/CompletionHandler2 stand nowhere) is dropped: nothing constructs it.
        }
        // Every kind returns Unit.INSTANCE, so results reach callers only through side
        // effects.
        return localUnit;
    }
}
