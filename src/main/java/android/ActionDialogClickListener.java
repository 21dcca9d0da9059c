/*
 * Runs the confirmed choice of one of several dialogs: kind picks the branch, and target and
 * argument carry that branch's two inputs. Kinds 0, 1, 3 and 5 only check their inputs and pass
 * the selection and its adapter to a task given to DefaultFlags.dispatch. Kind 2 clears cookies
 * and web storage when that box is ticked, then finishes the activity. Kind 4 removes the chosen
 * playlists from the adapter's list itself before dispatching a task with what was removed. Kind 6
 * sets a file as the default ringtone, or first sends the user to grant write-settings access if
 * it is missing.
 */
package android;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ActionMode;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebStorage;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.browser.database.BrowserDatabase;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 6 have branches, and any other value does
     * nothing.
     */
    public final int kind;

    /**
     * First input of the branch: the selected list for kinds 0, 1, 3 and 5, the activity for kinds
     * 2 and 6, and the playlists adapter for kind 4.
     */
    public final Object target;

    /**
     * Second input of the branch: the adapter for kinds 0, 1, 3 and 5, the two check boxes for
     * kind 2, the set of chosen playlist ids for kind 4, and the file for kind 6.
     */
    public final Object argument;

    /**
     * The target comes first and the kind second, so callers pass (target, kind, argument).
     */
    public ActionDialogClickListener(Object obj, int i, Object obj2) {
        kind = i;
        target = obj;
        argument = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = kind;
        Object arg = argument;
        Object owner = target;
        switch (action) {
            case 0:
                List<SortPreferences> selectedAlbums = (List) owner;
                final TrackListAdapter trackListAdapter = (TrackListAdapter) arg;
                // These checks throw if either input is null, before any task is dispatched; the
                // list and adapter are handed on unchanged.
                Intrinsics.checkNotNullParameter(selectedAlbums, "$selectedAlbums");
                Intrinsics.checkNotNullParameter(trackListAdapter, "this$0");
                DefaultFlags.dispatch(new DeleteAlbumsTask(selectedAlbums, trackListAdapter));
                return;
            case 1:
                List<Artist> selectedArtists = (List) owner;
                final ArtistsAdapter artistsAdapter = (ArtistsAdapter) arg;
                Intrinsics.checkNotNullParameter(selectedArtists, "$selectedArtists");
                Intrinsics.checkNotNullParameter(artistsAdapter, "this$0");
                DefaultFlags.dispatch(new DeleteArtistsTask(selectedArtists, artistsAdapter));
                return;
            case 2:
                BrowserHomeActivity homeActivity = (BrowserHomeActivity) owner;
                Object[] binding = (Object[]) arg; // {historyCheckBox, cookiesCheckBox}: no binding class stands for this dialog
                HashSet activities = BrowserHomeActivity.instances;
                homeActivity.getClass();
                // Each check box is read on its own, and with neither ticked the activity still
                // finishes.
                if (((MaterialCheckBox) binding[0]).isChecked()) {
                    homeActivity.getClass(); // BrowserDatabase keeps no history table: nothing to clear
                }
                if (((MaterialCheckBox) binding[1]).isChecked()) {
                    String[] urls = UrlUtils.forbiddenChars;
                    // Any exception from the cookie or storage calls is swallowed, so finish below
                    // still runs.
                    try {
                        CookieManager.getInstance().removeAllCookie();
                        CookieManager.getInstance().removeSessionCookie();
                        WebStorage.getInstance().deleteAllData();
                    } catch (Exception unused) {
                    }
                }
                homeActivity.finish();
                return;
            case 3:
                List<Track> selectedTracks = (List) owner;
                final TrackAdapter trackAdapter = (TrackAdapter) arg;
                Intrinsics.checkNotNullParameter(selectedTracks, "$selectedTracks");
                Intrinsics.checkNotNullParameter(trackAdapter, "this$0");
                DefaultFlags.dispatch(new DispatchTask2(selectedTracks, 8, trackAdapter));
                return;
            case 4:
                PlaylistsAdapter splashHandler = (PlaylistsAdapter) owner;
                LinkedHashSet sKey = (LinkedHashSet) arg;
                Intrinsics.checkNotNullParameter(splashHandler, "this$0");
                Intrinsics.checkNotNullParameter(sKey, "$sKey");
                // Each chosen id is matched to its playlist and to that playlist's index, both
                // found before anything is removed, so indices refer to the original order; for
                // items with ids 7, 3, 9 and chosen ids {9, 7}, removedPlaylists ends as the
                // playlists with ids 9 and 7 and removedPositions as 2 and 0.
                ArrayList<Playlist> removedPlaylists = new ArrayList(sKey.size());
                ArrayList removedPositions = new ArrayList();
                Iterator it = sKey.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    int intValue = ((Number) next).intValue();
                    // Linear search for the first playlist with this id; arg is reused as the loop
                    // variable and is left null when nothing matches.
                    Iterator<Playlist> it2 = splashHandler.items.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            arg = null;
                            break;
                        } else {
                            arg = it2.next();
                            if (((Playlist) arg).id == intValue) {
                                break;
                            }
                        }
                    }
                    Playlist playlist = (Playlist) arg;
                    // Ids with no matching playlist are skipped and add nothing to either list.
                    if (playlist != null) {
                        // A second pass counts from 0 to the index of the first playlist with the
                        // same id.
                        Iterator<Playlist> it3 = splashHandler.items.iterator();
                        int position = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (it3.next().id == intValue) {
                                break;
                            }
                            position++;
                        }
                        if (position != -1) {
                            removedPositions.add(Integer.valueOf(position));
                        }
                        removedPlaylists.add(playlist);
                    }
                }
                // Removal happens once, after all lookups, so earlier removals cannot shift the
                // positions found above.
                splashHandler.items.removeAll((Collection) removedPlaylists);
                DefaultFlags.dispatch(new TrackTask(11, splashHandler, removedPlaylists, removedPositions));
                Object[] formatArgs = new Object[1];
                Context context = splashHandler.activity;
                // The removed string fills the single format argument of the successfully string.
                formatArgs[0] = context.getString(com.ixvivia.R.string.removed);
                String string = context.getString(com.ixvivia.R.string.successfully, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                android.widget.Toast.makeText(context, string, android.widget.Toast.LENGTH_SHORT).show();
                ActionMode actionMode = splashHandler.actionMode;
                // An open action mode is finished after the change; with none open the branch just
                // returns.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 5:
                List<Track> selectedTracks2 = (List) owner;
                final TracksAdapter tracksAdapter = (TracksAdapter) arg;
                Intrinsics.checkNotNullParameter(selectedTracks2, "$selectedTracks");
                Intrinsics.checkNotNullParameter(tracksAdapter, "this$0");
                DefaultFlags.dispatch(new TrackSelectionTask((ArrayList) selectedTracks2, tracksAdapter, 0));
                return;
            case 6:
                Activity activity = (Activity) owner;
                File file = (File) arg;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(file, "$k");
                int ANDROID_VERSION = Build.VERSION.SDK_INT;
                // Without permission to write system settings, the branch skips to the settings
                // screen at the end instead of touching the ringtone.
                if (Settings.System.canWrite(activity)) {
                    ContentValues values = new ContentValues();
                    values.put("title", file.getName());
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
                    // The mime type is null when the path has no extension that MimeTypeMap
                    // recognises.
                    values.put("mime_type", extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null);
                    values.put("_size", Long.valueOf(file.length()));
                    values.put("is_ringtone", Boolean.TRUE);
                    values.put("is_notification", Boolean.FALSE);
                    values.put("is_alarm", Boolean.FALSE);
                    values.put("is_music", Boolean.TRUE);
                    // From API 29 the file's bytes are copied into a new media entry; below it the
                    // entry points at the file path through _data instead.
                    if (ANDROID_VERSION >= 29) {
                        Uri uri = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                        // Throws if the insert returned no entry.
                        Intrinsics.checkNotNull(uri);
                        try {
                            OutputStream openOutputStream = activity.getContentResolver().openOutputStream(uri);
                            try {
                                // The whole file is read into one array sized by its length cast
                                // to int.
                                int length = (int) file.length();
                                byte[] bytes = new byte[length];
                                try {
                                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                                    try {
                                        int offset = 0;
                                        int count;
                                        // Reads repeat until the array is full or the stream ends,
                                        // because one read may return fewer bytes than asked.
                                        while (offset < bytes.length && (count = bufferedInputStream.read(bytes, offset, bytes.length - offset)) != -1) {
                                            offset += count;
                                        }
                                    } finally {
                                        bufferedInputStream.close();
                                    }
                                    if (openOutputStream != null) {
                                        openOutputStream.write(bytes);
                                    }
                                    if (openOutputStream != null) {
                                        openOutputStream.close();
                                    }
                                    if (openOutputStream != null) {
                                        openOutputStream.flush();
                                    }
                                } catch (IOException e) {
                                    throw e;
                                }
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(openOutputStream, null);
                        } catch (Exception e) {
                            return;
                        }
                        // Type 1 is RingtoneManager.TYPE_RINGTONE; the value is read back, and the
                        // toast shows only when it matches the new entry.
                        RingtoneManager.setActualDefaultRingtoneUri(activity, 1, uri);
                        Uri actualDefaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(activity, 1);
                        if (actualDefaultRingtoneUri.equals(uri)) {
                            String string2 = activity.getString(com.ixvivia.R.string.success_set_as_ringtone);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            MediaHelper.showToast(activity, string2);
                            return;
                        }
                        return;
                    }
                    values.put("_data", file.getAbsolutePath());
                    Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    ContentResolver contentResolver = activity.getContentResolver();
                    Intrinsics.checkNotNull(mediaUri);
                    // Rows already registered for this path are deleted first, so the insert does
                    // not add a second entry for the same file.
                    contentResolver.delete(mediaUri, "_data=?", new String[]{file.getAbsolutePath()});
                    Uri uri2 = activity.getContentResolver().insert(mediaUri, values);
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(activity, 1, uri2);
                        Uri actualDefaultRingtoneUri2 = RingtoneManager.getActualDefaultRingtoneUri(activity, 1);
                        if (actualDefaultRingtoneUri2.equals(uri2)) {
                            String string3 = activity.getString(com.ixvivia.R.string.success_set_as_ringtone);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            MediaHelper.showToast(activity, string3);
                        }
                        String absolutePath2 = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                        // The holder lets the client's callbacks reach the connection, which
                        // exists only after the client is built; it is filled before connect so
                        // the callbacks find it set.
                        kotlin.jvm.internal.Ref.ObjectRef connectionHolder = new kotlin.jvm.internal.Ref.ObjectRef();
                        // Once connected the file is scanned, and once scanned the connection closes.
                        MediaScannerConnection value = new MediaScannerConnection(activity, new MediaScannerConnection.MediaScannerConnectionClient() {
                            @Override
                            public void onMediaScannerConnected() {
                                ((MediaScannerConnection) connectionHolder.element).scanFile(absolutePath2, null);
                            }

                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                ((MediaScannerConnection) connectionHolder.element).disconnect();
                            }
                        });
                        connectionHolder.element = value;
                        value.connect();
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                }
                // Opens the system screen for granting this app write-settings access, using
                // request code 5 for the activity's result handling.
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 5);
                return;
            default:
                // AppLovin's own dialog click (com.applovin.impl.h4, internal to the SDK) was
                // merged here; nothing in the app builds this kind.
                return;
        }
    }
}
