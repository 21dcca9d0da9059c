/*
 * One dialog click listener whose action is chosen by kind, with source cast to the type that kind
 * expects. Kind 0 saves a changed sort order, kind 1 dismisses a dialog and runs a callback, kind
 * 2 plays a completed download, kind 3 ends a playlist action mode, kind 4 deletes the selected
 * status files, kind 5 cancels a permission dialog's scope, kind 6 finishes the video player and
 * kind 7 removes a bookmark inside a transaction. Other kinds do nothing. Kind 2 reads context and
 * download, which only the three-argument constructor sets.
 */
package android;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.IntentSenderRequest;

import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.waSaver.SavedWAActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
	/**
	 * Chooses the branch in onClick; source must be the type that branch casts to, or the click
	 * throws.
	 */
	public final int kind;
	public final Object source;
	/** Kind 2's context and the completed download it opens. */
	public Context context;
	public DownloadTask download;

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialog, int which) {
		Object obj = this.source;
		switch (this.kind) {
			case 0:
				SortingDialog sortingDialog = (SortingDialog) obj;
				Intrinsics.checkNotNullParameter(sortingDialog, "this$0");
				View view = (View) sortingDialog.view;
				RadioGroup radioGroup = (RadioGroup) view.findViewById(com.ixvivia.R.id.sorting_dialog_radio_sorting);
				// The checked sort button's id is itself the stored value.
				int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
				RadioGroup orderRadioGroup = (RadioGroup) view.findViewById(com.ixvivia.R.id.sorting_dialog_radio_order);
				if (orderRadioGroup.getCheckedRadioButtonId() == com.ixvivia.R.id.sorting_dialog_radio_descending) {
					// flag for descending order
					checkedRadioButtonId |= 1024;
				}
				// The combined value is compared with currentSort, so picking the same field and
				// order again saves nothing and skips the callback.
				if (sortingDialog.currentSort != checkedRadioButtonId) {
					PlaybackConfig config = (PlaybackConfig) sortingDialog.config;
					int type = sortingDialog.type;
					// type picks the preference key: 1 track, 2 playlist, 4 folder, 8 artist, 16
					// album and 32 playlist tracks; any other type saves nothing but still runs
					// the callback below.
					if (type != 1) {
						if (type != 2) {
							if (type != 4) {
								if (type != 8) {
									if (type != 16) {
										if (type == 32) {
											config.preferences.edit().putInt("playlist_tracks_sorting", checkedRadioButtonId).apply();
										}
									} else {
										config.preferences.edit().putInt("album_sorting", checkedRadioButtonId).apply();
									}
								} else {
									config.preferences.edit().putInt("artist_sorting", checkedRadioButtonId).apply();
								}
							} else {
								config.preferences.edit().putInt("folder_sorting", checkedRadioButtonId).apply();
							}
						} else {
							config.preferences.edit().putInt("playlist_sorting", checkedRadioButtonId).apply();
						}
					} else {
						config.preferences.edit().putInt("track_sorting", checkedRadioButtonId).apply();
					}
					((ValueProvider) sortingDialog.callback).getValue();
					return;
				}
				return;
			case 1:
				// The dialog held in secondary is dismissed before primary's getValue() runs.
				TaggedHolder holder = (TaggedHolder) obj;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				((androidx.appcompat.app.AlertDialog) holder.secondary).dismiss();
				((ValueProvider) holder.primary).getValue();
				return;
			case 2:
				// The yes of "open this file with the app" (ClickHandler kind 1): the completed
				// download plays.
				DownloadItemCallback.play((DownloadCompleteFragment) obj, this.context, this.download);
				return;
			case 3:
				PlaylistsAdapter adapter = (PlaylistsAdapter) obj;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				// The dialog is dismissed first; when actionMode is null, that dismissal is the
				// only effect.
				dialog.dismiss();
				ActionMode actionMode = adapter.actionMode;
				if (actionMode != null) {
					actionMode.finish();
					return;
				}
				return;
			case 4:
				int classInitMarker = SavedWAActivity.CLASS_INIT_MARKER;
				SavedWAActivity savedWAActivity = (SavedWAActivity) obj;
				Intrinsics.checkNotNullParameter(savedWAActivity, "this$0");
				// Every selected status whose file exists is deleted directly, and successes and
				// failures go into separate lists; a file that no longer exists is skipped and
				// lands in neither list.
				ArrayList<FileInfo2> deletedFiles = new ArrayList<>();
				ArrayList<FileInfo2> failedFiles = new ArrayList<>();
				ArrayList<FileInfo2> items = savedWAActivity.selectedStatuses;
				Iterator<FileInfo2> iterator = items.iterator();
				Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
				while (iterator.hasNext()) {
					FileInfo2 next = iterator.next();
					Intrinsics.checkNotNullExpressionValue(next, "next(...)");
					FileInfo2 fileInfo = next;
					File file = fileInfo.file;
					// A null file throws Kotlin's uninitialized-property error instead of skipping
					// the item.
					if (file == null) {
						Intrinsics.throwUninitializedPropertyAccessException("file");
						throw null;
					}
					if (file.exists()) {
						File fileToDelete = fileInfo.file;
						if (fileToDelete == null) {
							Intrinsics.throwUninitializedPropertyAccessException("file");
							throw null;
						}
						if (!fileToDelete.delete()) {
							failedFiles.add(fileInfo);
						} else {
							deletedFiles.add(fileInfo);
						}
					}
				}
				// If any direct delete failed, the branch turns to MediaStore and returns without
				// showing the toast, clearing the selection or reloading.
				if (!failedFiles.isEmpty()) {
					ArrayList uris = new ArrayList();
					Iterator<FileInfo2> failedIterator = failedFiles.iterator();
					Intrinsics.checkNotNullExpressionValue(failedIterator, "iterator(...)");
					while (failedIterator.hasNext()) {
						FileInfo2 failedItem = failedIterator.next();
						Intrinsics.checkNotNullExpressionValue(failedItem, "next(...)");
						String title = failedItem.getTitle();
						// A title ending in mp4 is looked up in the video collection and any other
						// title in the images collection, matched by display name.
						Uri uri = StringUtils.endsWith(title, "mp4", false) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
						ContentResolver contentResolver = savedWAActivity.getContentResolver();
						Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
						StringUtils.endsWith(title, "mp4", false);
						Cursor query = contentResolver.query(uri, StringUtils.endsWith(title, "mp4", false) ? new String[]{"_id"} : new String[]{"_id"}, "_display_name=?", new String[]{title}, null);
						Uri contentUri = null;
						// Only the first matching row's id is used, and a title with no match adds
						// no URI.
						if (query != null && query.moveToFirst()) {
							long id = query.getLong(0);
							contentUri = ContentUris.withAppendedId(uri, id);
						}
						// The cursor is closed whether or not a row matched.
						if (query != null) {
							query.close();
						}
						if (contentUri != null) {
							uris.add(contentUri);
						}
					}
					PendingIntent pendingIntent = null;
					try {
						// On API 30 and up, one delete request covers every URI found; below 30
						// pendingIntent stays null and the click ends with no further action.
						if (Build.VERSION.SDK_INT >= 30) {
							ArrayList deleteUris = new ArrayList();
							deleteUris.addAll(uris);
							pendingIntent = MediaStore.createDeleteRequest(savedWAActivity.getContentResolver(), deleteUris);
						}
					} catch (Exception e) {
						// A RecoverableSecurityException on API 29 and up supplies its user
						// action's intent in place of the delete request.
						if (Build.VERSION.SDK_INT >= 29 && (e instanceof RecoverableSecurityException)) {
							pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
						}
					}
					if (pendingIntent != null) {
						IntentSender intentSender = pendingIntent.getIntentSender();
						Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
						// The intent sender is launched through deleteLauncher so the user can
						// confirm the deletion.
						savedWAActivity.deleteLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
						return;
					}
					return;
				}
				// Reached only when no delete failed; the count leaves out files that did not
				// exist.
				VideoUtils.showToast(savedWAActivity, deletedFiles.size() + " status deleted");
				// The selection is cleared, action mode is ended if present, and the status files
				// are then reloaded from the view model.
				items.clear();
				androidx.appcompat.view.ActionMode actionModeHandle = savedWAActivity.actionMode;
				if (actionModeHandle != null) {
					actionModeHandle.finish();
				}
				savedWAActivity.viewModel.getValue().loadStatusFiles();
				return;
			case 5:
				// Cancels the coroutine scope tied to the permission dialog, with no cause, when
				// such a scope exists.
				kotlinx.coroutines.CoroutineScope lifecycleScopes = LifecycleScopes.scopeOf((PermissionDialog) obj);
				if (lifecycleScopes != null) {
					kotlinx.coroutines.CoroutineScopeKt.cancel(lifecycleScopes, null);
					return;
				}
				return;
			// Closes the video player activity.
			case 6:
				int unsetValue = VideoPlayerActivity.UNSET_VALUE;
				((VideoPlayerActivity) obj).finish();
				return;
			case 7:
				BookmarkItem bookmarkItem = (BookmarkItem) obj;
				BrowserDatabase bookmarkDao = BrowserDatabase.getInstance();
				androidx.room.RoomDatabase roomDatabase = bookmarkDao;
				// The transaction begins before the delete. It is marked successful only if the delete
				// returns, and it ends in finally, so it follows a throwing delete too.
				roomDatabase.assertNotSuspendingTransaction();
				roomDatabase.beginTransaction();
				try {
					bookmarkDao.removeBookmark(bookmarkItem.url);
					roomDatabase.setTransactionSuccessful();
					return;
				} finally {
					roomDatabase.endTransaction();
				}
			default:
				// Kinds 8, 9 and the default were AppLovin's own dialog clicks
				// (com.applovin.impl.h4, kb, ue, internal to the SDK); nothing in the app builds
				// them.
				return;
		}
	}

	/**
	 * Serves every kind; context and download stay null, so kind 2 needs the other constructor.
	 */
	public DialogClickHandler(Object obj, int kind) {
		this.kind = kind;
		this.source = obj;
	}

	/**
	 * Fixes kind at 2 and stores the fragment, context and download that branch passes to play.
	 */
	public DialogClickHandler(DownloadCompleteFragment downloadCompleteFragment, Context context, DownloadTask downloadTask) {
		this.kind = 2;
		this.source = downloadCompleteFragment;
		this.context = context;
		this.download = downloadTask;
	}
}
