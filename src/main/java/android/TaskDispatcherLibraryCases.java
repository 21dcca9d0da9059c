package android;

// The first commit's TaskDispatcher as it stood, kept whole under this name: its cases that copy
// library internals (g7 notes) cannot compile against the served libraries, so TaskDispatcher keeps
// the app's cases and the public library routes. This copy stays out of the build.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.lornerex.browser.activity.TaskDownloadActivity;
import com.lornerex.music.TracksActivity;
import com.lornerex.music.fragments.PlaylistsFragment;
import com.lornerex.music.fragments.TracksFragment;
import com.lornerex.videoplayer.PermissionActivity;
import com.lornerex.videoplayer.SplashActivity;
import com.lornerex.videoplayer.extra.MyApplication;
import com.lornerex.videoplayer.homePrivate.PatternActivity;
import com.lornerex.videoplayer.homePrivate.VerifyQuestionActivity;
import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity;
import com.lornerex.videoplayer.waSaver.SavedWAActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.search.SearchBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Holds one of many callback bodies and chooses among them by kind; target is cast to whatever
 * type that kind expects, so a mismatched pair fails with ClassCastException at call time.
 */
public final class TaskDispatcherLibraryCases implements TaskRunner2, PaletteListener, NativeAdListener, ValueConsumer, Transformer3, ActivityResultCallback, Continuation, DependencyHandler, Toolbar.OnMenuItemClickListener, AccessibilityManager.TouchExplorationStateChangeListener, OnCompleteListener {
   public final int kind;
   public final Object target;

   public TaskDispatcherLibraryCases(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The options argument is not read; only the host is kept, under kind 6.
    */
   public TaskDispatcherLibraryCases(CallbackHost host, HostOptions options) {
      this.kind = 6;
      this.target = host;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public void applyDisplayRefreshRate(Display display) {
      try {
         DisplayController controller = (DisplayController)this.target;
         boolean hasDisplay;
         if (display != null) {
            hasDisplay = true;
         } else {
            hasDisplay = false;
         }

         if (!hasDisplay) {
            ToolbarViews.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Long.MIN_VALUE + 1 goes into both fields, so readers can tell an unknown refresh
            // rate from any real duration.
            controller.vsyncDurationNs = -9223372036854775807L;
            controller.vsyncOffsetNs = -9223372036854775807L;
         } else {
            // At 60 Hz this gives 1e9 / 60 = 16,666,666 ns per frame.
            long durationNs = (long)(1.0E9 / display.getRefreshRate());
            controller.vsyncDurationNs = durationNs;
            // The offset is 80% of the frame, in integer math: 16,666,666 * 80 / 100 = 13,333,332
            // ns. Multiplying before dividing keeps precision, and the product stays far below the
            // long range for any real rate.
            controller.vsyncOffsetNs = durationNs * 80L / 100L;
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public void accept(Object obj) {
      TrackEvent event = (TrackEvent) obj;
      ((TrackProvider)target).onTrackEvent(event);
   }

   @Override
   public Object apply(Object obj) {
      // Each row carries a dropped-event count and a transport name, and every row is recorded as
      // MESSAGE_TOO_OLD. This callback serves the expiry query in executeDbTask case 20.
      Cursor cursor = (Cursor)obj;
      EventStore store = (EventStore)this.target;
      // Throws NullPointerException at once if the store is null, before the cursor is read.
      store.getClass();
      while (cursor.moveToNext()) {
         int count = cursor.getInt(0);
         String transportName = cursor.getString(1);
         store.recordDroppedEvents(count, PayloadStatus.MESSAGE_TOO_OLD, transportName);
      }
      return null;
   }

   public void flush() {
      ((ReadyListener)target).onReady();
   }

   @Override
   public Object executeDbTask() {
      Object source = this.target;
      switch (this.kind) {
         case 20:
            EventStore store = (EventStore)((CloseableStream)source);
            // Rows strictly older than now minus the clean-up age expire. With a clock of 10,000
            // and an age of 3,000, rows stamped below 7,000 go.
            long cutoff = store.clock.getTime() - store.config.eventCleanUpAge;
            SQLiteDatabase database = store.getDatabase();
            // The count and the delete share one transaction, so the counts recorded as dropped
            // match the rows actually removed.
            database.beginTransaction();

            Object deletedCount;
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               // Counting has to run before the delete with the same cutoff argument; once the
               // rows are deleted there is nothing left to count.
               EventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new TaskDispatcherLibraryCases(store, 9));
               int deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
               deletedCount = deleted;
            } finally {
               database.endTransaction();
            }

            // Returns the number of deleted rows as a boxed Integer.
            return deletedCount;
         case 19:
            store = (EventStore)((Tagged3)source);
            store.getClass();
            LayoutBinding binding = new LayoutBinding(2);
            HashMap droppedBySource = new HashMap<>();
            database = store.getDatabase();
            database.beginTransaction();

            Object metrics;
            try {
               // Dropped-event rows are read into a metrics result inside a transaction; an
               // exception ends the transaction without marking it successful and propagates.
               metrics = (ResultGroup) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaskCallback(11, store, droppedBySource, binding));
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return metrics;
         default:
            store = (EventStore)((EventHolder)source).eventStore;
            database = store.getDatabase();
            database.beginTransaction();

            try {
               // Clearing the dropped counts and stamping the upload time commit together or not
               // at all, so counts are never lost without the time moving, or the reverse.
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               database.compileStatement(
               "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
      }
   }

   public Object then(Task task) {
      switch (this.kind) {
         case 13:
            // Kind 13 returns a Boolean telling whether the report was enqueued.
            RecoveryBinding binding = (RecoveryBinding)this.target;
            binding.getClass();
            boolean enqueued;
            if (task.isSuccessful()) {
               CrashReportWithSession report = (CrashReportWithSession)task.getResult();
               BufferPool.INSTANCE.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
               File reportFile = report.reportFile;
               // The local report file is deleted only after a successful enqueue. A failed delete
               // is just logged, and the result stays true.
               if (reportFile.delete()) {
                  BufferPool.INSTANCE.debug("Deleted report file: " + reportFile.getPath());
               } else {
                  BufferPool.INSTANCE.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
               }

               enqueued = true;
            } else {
               Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
               enqueued = false;
            }

            return enqueued;
         default:
            ((CountDownLatch) this.target).countDown();
            return null;
      }
   }

   @Override
   public void applyTextColor(ColorPalette palette) {
      try {
         AttemptCounter textColor = (AttemptCounter)this.target;
         Intrinsics.checkNotNullParameter(textColor, "$textColor");
         // A null palette leaves the current value as it is. A palette without a primary swatch
         // sets the fixed fallback color instead.
         if (palette != null) {
            ColorTarget colorTarget = ColorTarget.PRIMARY;
            ColorSwatch swatch = (ColorSwatch)palette.swatches.getOrDefault(colorTarget, null);
            if (swatch != null) {
               textColor.value = swatch.rgb;
            } else {
               textColor.value = -7829368;
            }
         }

      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public void onActivityResult(Object value) {
      try {
         switch (this.kind) {
            case 0: {
               ActivityResult result = (ActivityResult)value;
               PatternActivity activity = (PatternActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(result, "result");
               // -1 is Activity.RESULT_OK. The OK result is passed on to this activity's caller,
               // and any other result leaves the screen open.
               if (result.getResultCode() == -1) {
                  activity.setResult(-1, new Intent());
                  activity.finish();
               }
               return;
            }
            case 1: {
               Map permissions = (Map)value;
               PermissionActivity activity = (PermissionActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(permissions, "it");
               VideoUtils utils = VideoUtils.INSTANCE;
               // The per-permission result map is ignored, and access is judged again by
               // hasMediaPermission. A partial grant therefore counts only if that check passes.
               if (utils.hasMediaPermission(activity)) {
                  activity.setResult(-1, activity.getIntent());
                  activity.finish();
               } else {
                  utils.showToast(activity, com.ixvivia.R.string.permission_required);
               }
               return;
            }
            case 10: {
               ActivityResult result = (ActivityResult)value;
               SavedWAActivity activity = (SavedWAActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(result, "it");
               // Saved items and any open action mode are reset before the saved list reloads, so
               // no selection is left over from the previous data.
               activity.selectedStatuses.clear();
               androidx.appcompat.view.ActionMode actionMode = activity.actionMode;
               if (actionMode != null) {
                  actionMode.finish();
               }
               ((StatusViewModel)activity.viewModel.getValue()).loadStatusFiles();
               return;
            }
            case 11: {
               Uri uri = (Uri)value;
               StorageAccessDialog dialog = (StorageAccessDialog) this.target;
               grantCheck: {
                  // A null uri, an API level below 21, a rejected tree or any exception while
                  // reading the tree id all fall through to the failure toast below.
                  if (uri != null) {
                     dialog.getClass();
                     if (SdkVersion.isAtLeast(21)) {
                        // Only the root of a non-primary external storage volume is accepted.
                        try {
                           boolean isExternalStorage = "com.android.externalstorage.documents".equals(uri.getAuthority());
                           // A tree id that ends with ":" names the top of a volume rather than a
                           // folder inside it.
                           boolean isRoot = DocumentsContract.getTreeDocumentId(uri).endsWith(":");
                           int isPrimary;
                           if ("com.android.externalstorage.documents".equals(uri.getAuthority())
                                 && DocumentsContract.getTreeDocumentId(uri).contains("primary")) {
                              isPrimary = 1;
                           } else {
                              isPrimary = 0;
                           }
                           if (!isExternalStorage || !isRoot || isPrimary != 0) {
                              break grantCheck;
                           }
                        } catch (Exception e) {
                           break grantCheck;
                        }
                        // The tree uri is stored before the dialog closes and the listener runs,
                        // so the listener can already read it back from preferences.
                        String treeUri = uri.toString();
                        SharedPreferences.Editor editor;
                        synchronized (PrefsStore.class) {
                           editor = PrefsStore.getPreferences().edit();
                        }
                        editor.putString("treeUri", treeUri).apply();
                        dialog.close(false, false);
                        TreeUriListener listener = dialog.listener;
                        if (listener != null) {
                           listener.onTreeSelected(uri.toString());
                        }
                        return;
                     }
                  }
               }
               // 1 is Toast.LENGTH_LONG.
               Toast.makeText(dialog.context, com.ixvivia.R.string.grant_fail_please_choose_the_root_directory, 1)
                     .show();
               return;
            }
            case 14: {
               Map permissions = (Map)value;
               SplashActivity activity = (SplashActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(permissions, "it");
               VideoUtils utils = VideoUtils.INSTANCE;
               if (utils.hasMediaPermission(activity)) {
                  activity.continueLaunch();
               } else {
                  utils.showToast(activity, com.ixvivia.R.string.permission_required);
               }
               return;
            }
            case 17: {
               ActivityResult result = (ActivityResult)value;
               TracksActivity activity = (TracksActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(result, "it");
               if (result.getResultCode() == -1) {
                  RefreshCallback refreshCallback = MyApplication.refreshCallback;
                  if (refreshCallback != null) {
                     refreshCallback.onRefresh();
                  }
                  // This action has to be assigned before a delete result arrives. Otherwise the
                  // uninitialized-property exception below is thrown.
                  FileDeleteAction afterDelete = MediaHelper.funAfterDelete30File;
                  if (afterDelete == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("funAfterDelete30File");
                     throw null;
                  }
                  afterDelete.run();
                  // Preferences are loaded lazily from this activity the first time they are
                  // needed.
                  if (PrefsAdRequestHelper.prefs == null) {
                     PrefsAdRequestHelper.prefs = activity.getSharedPreferences("MySharedPref", 0);
                  }
                  SharedPreferences prefs = PrefsAdRequestHelper.prefs;
                  if (prefs == null) {
                     throw new Exception("prefs not initialize");
                  }
                  SharedPreferences.Editor editor = prefs.edit();
                  Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                  editor.putBoolean("isRefreshFolders", true);
                  // commit writes synchronously, so the refresh flag is already stored when this
                  // callback returns.
                  editor.commit();
               }
               return;
            }
            case 24: {
               ActivityResult result = (ActivityResult)value;
               VerifyQuestionActivity activity = (VerifyQuestionActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(result, "result");
               if (result.getResultCode() == -1) {
                  activity.setResult(-1, new Intent());
                  activity.finish();
               }
               return;
            }
            case 25: {
               ActivityResult result = (ActivityResult)value;
               FileListFragment fragment = (FileListFragment) this.target;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(result, "it");
               if (result.getResultCode() == -1) {
                  // Listeners are told about the deletion before the confirmation toast is shown.
                  MessageBus.getDefault().post(new FileDeletedEvent());
                  Context context = fragment.requireContext();
                  String message = fragment.getString(com.ixvivia.R.string.file_deleted_successfully);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  VideoUtils.showToast(context, message);
               }
               return;
            }
            default: {
               ActivityResult result = (ActivityResult)value;
               VideoHistoryActivity activity = (VideoHistoryActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(result, "it");
               if (result.getResultCode() == -1) {
                  VideoUtils.refreshMediaList();
                  String message = activity.getString(com.ixvivia.R.string.file_deleted_successfully);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  VideoUtils.showToast(activity, message);
               }
               return;
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public void insertAdItem(ItemInfo item, MaterialCardView view) {
      Object obj = this.target;
      switch (this.kind) {
         case 3:
            int defaultRow = PlaylistsFragment.DEFAULT_ROW;
            PlaylistsFragment playlistsFragment = (PlaylistsFragment) obj;
            Intrinsics.checkNotNullParameter(playlistsFragment, "this$0");
            if (item != null) {
               playlistsFragment.nativeAdHelper = item;
               PlaylistsAdapter adapter = playlistsFragment.adapter;
               // An ad is placed only once per adapter. nativeAd is set first, so repeated
               // callbacks do nothing.
               if (adapter != null && adapter.nativeAd == null) {
                  adapter.nativeAd = item;
                  ArrayList items = adapter.items;
                  if (items != null && !items.isEmpty()) {
                     // The placeholder goes at index 3 only when the list has more than 3 entries
                     // and index 3 is not already an ad row. Shorter lists get no ad row but still
                     // keep the ad.
                     if (items.size() > 3) {
                        if (!Intrinsics.areEqual(((Playlist)items.get(3)).name, "ad")) {
                           adapter = playlistsFragment.adapter;
                           if (adapter != null) {
                              ArrayList adapterItems = adapter.items;
                              if (adapterItems != null) {
                                 adapterItems.add(3, MediaHelper.createAdConfig());
                              }
                           }

                           adapter = playlistsFragment.adapter;
                           if (adapter != null) {
                              adapter.notifyDataSetChanged();
                           }
                        }
                     }
                  }
               }
            }

            return;
         default:
            int defaultPosition = TracksFragment.DEFAULT_POSITION;
            TracksFragment tracksFragment = (TracksFragment) obj;
            Intrinsics.checkNotNullParameter(tracksFragment, "this$0");
            if (item != null) {
               tracksFragment.helper = item;
               TracksAdapter tracksAdapter = tracksFragment.adapter;
               if (tracksAdapter != null) {
                  if (tracksAdapter.nativeAd == null) {
                     // Same index-3 rule as the playlist case. Here nativeAd is set after the
                     // insert attempt, and the list is refreshed whether or not a row was added.
                     if (tracksAdapter.items.size() > 3 && !Intrinsics.areEqual(((Track)tracksAdapter.items.get(3)).title, "ad")) {
                        TracksAdapter currentAdapter = tracksFragment.adapter;
                        Intrinsics.checkNotNull(currentAdapter);
                        ArrayList tracks = currentAdapter.items;
                        tracks.add(3, MediaHelper.createAdTrack());
                     }

                     TracksAdapter updatedAdapter = tracksFragment.adapter;
                     if (updatedAdapter != null) {
                        updatedAdapter.nativeAd = item;
                     }

                     if (updatedAdapter != null) {
                        updatedAdapter.notifyDataSetChanged();
                     }
                  }
               }
            }

            return;
      }
   }

   @Override
   public void accept2(Dependencies dependencies) {
      try {
         // The subscriber is registered before the fetch listener is attached, so it is already in
         // the set when the callback runs.
         AdCallback registry = ((Tagged)(ProvidedComponent)dependencies.get()).getController().rolloutsRegistry;
         ((Set)registry.subscribers).add((RolloutsStateUpdater)this.target);
         Task fetchTask = ((RemoteConfigLoader)registry.loader).getFetchTask();
         TaskCallback callback = new TaskCallback(8, registry, fetchTask, (RolloutsStateUpdater)this.target);
         // The callback runs on the registry executor and only on success. A failed fetch adds no
         // callback.
         fetchTask.addOnSuccessListener((Executor)registry.executor, callback);
         // Level 3 is Log.DEBUG.
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
         }

      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void onComplete(Task task) {
      try {
         switch (this.kind) {
            case 22:
               Activity activity = (Activity) this.target;
               Intrinsics.checkNotNullParameter(activity, "$activity");
               Intrinsics.checkNotNullParameter(task, "it");
               // Reviewed is recorded when the task completes, whatever its outcome.
               if (PrefsAdRequestHelper.prefs == null) {
                  PrefsAdRequestHelper.prefs = activity.getSharedPreferences("MySharedPref", 0);
               }

               SharedPreferences prefs = PrefsAdRequestHelper.prefs;
               if (prefs == null) {
                  throw new Exception("prefs not initialize");
               }

               SharedPreferences.Editor editor = prefs.edit();
               Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
               editor.putBoolean("IsReviewed", true);
               editor.commit();
               return;
            default:
               n51.b((Intent)this.target);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // Only the clean action opens the confirmation dialog. A null negative listener just
      // dismisses it.
      if (item.getItemId() == com.ixvivia.R.id.action_clean) {
         TaskDownloadActivity activity = (TaskDownloadActivity) this.target;
         activity.getClass();
         DialogBuilder builder = new DialogBuilder(activity, 0);
         builder.setTitle(com.ixvivia.R.string.clear_download_history);
         builder.setMessage(com.ixvivia.R.string.are_you_sure_you_went_to_clean);
         builder.setPositiveButton(com.ixvivia.R.string.yes, new DialogClickListener(5))
               .setNegativeButton(com.ixvivia.R.string.no, null).show();
         // The click returns false in every case.
         return false;
      }

      return false;
   }

   @Override
   public void onTouchExplorationStateChanged(boolean touchExplorationEnabled) {
      ((SearchBar) this.target).setFocusableInTouchMode(touchExplorationEnabled);
   }
}
