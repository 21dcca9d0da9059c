/*
 * Bundles many small callbacks into one class: an instance pairs a target object with a kind
 * number, and callbacks with several branches pick one by kind, cast target to the type that
 * branch expects and act on it. The branches cover activity and permission results, a storage-tree
 * picker, palette colors, native ad placement in list fragments, task completions, a toolbar menu
 * item, touch-exploration changes and a ready signal. Bodies that may throw checked exceptions
 * catch every throwable and pass it out unchanged through rethrow. Two branches share the static
 * PrefsAdRequestHelper.prefs cache, each opening it on first use.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.palette.graphics.Palette;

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

import io.reactivex.functions.Action;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements Palette.PaletteAsyncListener, NativeAdListener, ActivityResultCallback, Continuation, Toolbar.OnMenuItemClickListener, AccessibilityManager.TouchExplorationStateChangeListener, OnCompleteListener, Action {
   /**
    * Selects the branch a callback takes and so what type target must be; one number can mean
    * different things in different callbacks, e.g. kind 3 places an ad in insertAdItem but reaches
    * the history branch in onActivityResult.
    */
   public final int kind;
   /**
    * The object the callbacks act on: an activity, fragment, dialog, latch, IntRef, listener or
    * search bar; a kind paired with the wrong target type fails with ClassCastException.
    */
   public final Object target;

   public TaskDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so thrown leaves as it is; the RuntimeException
      // return type only lets callers write throw rethrow(e), which never completes normally.
      throw (T) thrown;
   }

   public void flush() {
      ((ReadyListener)target).onReady();
   }

   // Kind 8 is an RxJava Action: running it flushes.
   @Override
   public void run() {
      flush();
   }

   /**
    * Whatever the kind and the task's outcome, this counts down the CountDownLatch in target and
    * returns null as the continuation's result, so a thread awaiting the latch proceeds once its
    * count reaches zero.
    */
   public Object then(Task task) {
      switch (this.kind) {
         default:
            ((CountDownLatch) this.target).countDown();
            return null;
      }
   }

   @Override
   public void onGenerated(Palette palette) {
      try {
         Ref.IntRef textColor = (Ref.IntRef)this.target;
         Intrinsics.checkNotNullParameter(textColor, "$textColor");
         // textColor keeps its value when palette is null; otherwise it takes the vibrant swatch's
         // RGB, or the fixed value -7829368 when the palette has no vibrant swatch.
         if (palette != null) {
            Palette.Swatch swatch = palette.getVibrantSwatch();
            if (swatch != null) {
               textColor.element = swatch.getRgb();
            } else {
               textColor.element = -7829368;
            }
         }

      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * value is an ActivityResult, a permission Map or a picked Uri depending on kind; in branches
    * that check them, a null target or value throws before any work is done.
    */
   @Override
   public void onActivityResult(Object value) {
      try {
         switch (this.kind) {
            case 0: {
               ActivityResult result = (ActivityResult)value;
               PatternActivity activity = (PatternActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(result, "result");
               // Only RESULT_OK closes the pattern screen, handing RESULT_OK and an empty Intent
               // back to its own caller; other results leave it open.
               if (result.getResultCode() == Activity.RESULT_OK) {
                  activity.setResult(Activity.RESULT_OK, new Intent());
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
               // The granted map is ignored and permission re-read through hasMediaPermission; on
               // success the caller gets RESULT_OK with the activity's own intent.
               if (utils.hasMediaPermission(activity)) {
                  activity.setResult(Activity.RESULT_OK, activity.getIntent());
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
               // Runs whatever the result code: the selection is cleared, any action mode
               // finished, and status files reloaded through the view model.
               activity.selectedStatuses.clear();
               androidx.appcompat.view.ActionMode actionMode = activity.actionMode;
               if (actionMode != null) {
                  actionMode.finish();
               }
               activity.viewModel.getValue().loadStatusFiles();
               return;
            }
            case 11: {
               Uri uri = (Uri)value;
               PermissionDialog dialog = (PermissionDialog) this.target;
               // A null uri, an API level below 21, or a tree that fails the checks all fall
               // through to the toast below; only an accepted tree is saved and closes the dialog.
               grantCheck: {
                  if (uri != null) {
                     dialog.getClass();
                     if (Build.VERSION.SDK_INT >= 21) {
                        // Only the root of a non-primary external storage volume is accepted.
                        try {
                           boolean isExternalStorage = "com.android.externalstorage.documents".equals(uri.getAuthority());
                           // isRoot needs the tree's document id to end with a colon, so an id
                           // like 1234-ABCD: passes while 1234-ABCD:Music does not.
                           boolean isRoot = DocumentsContract.getTreeDocumentId(uri).endsWith(":");
                           int isPrimary;
                           if ("com.android.externalstorage.documents".equals(uri.getAuthority())
                                 && DocumentsContract.getTreeDocumentId(uri).contains("primary")) {
                              isPrimary = 1;
                           } else {
                              isPrimary = 0;
                           }
                           // Accepted only when all three hold: external-storage authority, root
                           // id, and no primary in the id; e.g. primary: is rejected, as is a root
                           // under any other authority.
                           if (!isExternalStorage || !isRoot || isPrimary != 0) {
                              break grantCheck;
                           }
                        } catch (Exception e) {
                           // getTreeDocumentId throws for a uri that is not a tree, which lands
                           // here and counts as a rejection.
                           break grantCheck;
                        }
                        String treeUri = uri.toString();
                        SharedPreferences.Editor editor;
                        synchronized (CursorUtils.class) {
                           editor = CursorUtils.getPrefs().edit();
                        }
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the value is readable before dismiss runs.
                        editor.putString("treeUri", treeUri).apply();
                        // Closing runs PermissionDialog.onDismiss, which tells its dismissListener;
                        // the listener reads the tree back from "treeUri".
                        dialog.dismiss();
                        return;
                     }
                  }
               }
               Toast.makeText(dialog.requireContext(), com.ixvivia.R.string.grant_fail_please_choose_the_root_directory, Toast.LENGTH_LONG)
                     .show();
               return;
            }
            case 14: {
               Map permissions = (Map)value;
               SplashActivity activity = (SplashActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(permissions, "it");
               VideoUtils utils = VideoUtils.INSTANCE;
               // Unlike kind 1, success continues launching inside the same activity instead of
               // finishing it; failure only shows a toast.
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
               if (result.getResultCode() == Activity.RESULT_OK) {
                  // On RESULT_OK the optional callback in MyApplication.appSettings fires first,
                  // then the required MediaHelper.deleteCallback, then isRefreshFolders is stored;
                  // other result codes do nothing.
                  Callback6 refreshCallback = MyApplication.appSettings;
                  if (refreshCallback != null) {
                     refreshCallback.onComplete();
                  }
                  ValueProvider afterDelete = MediaHelper.deleteCallback;
                  // An unset deleteCallback throws naming funAfterDelete30File, which the catch
                  // below passes on, and the folder flag is then not written.
                  if (afterDelete == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("funAfterDelete30File");
                     throw null;
                  }
                  afterDelete.getValue();
                  // The preferences named MySharedPref are opened once and cached in the static
                  // PrefsAdRequestHelper.prefs, which kind 22 of onComplete shares.
                  if (PrefsAdRequestHelper.prefs == null) {
                     PrefsAdRequestHelper.prefs = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                  }
                  SharedPreferences prefs = PrefsAdRequestHelper.prefs;
                  if (prefs == null) {
                     throw new Exception("prefs not initialize");
                  }
                  SharedPreferences.Editor editor = prefs.edit();
                  Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                  editor.putBoolean("isRefreshFolders", true);
                  // commit writes synchronously on this thread, so the flag is on disk when the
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
               if (result.getResultCode() == Activity.RESULT_OK) {
                  activity.setResult(Activity.RESULT_OK, new Intent());
                  activity.finish();
               }
               return;
            }
            case 25: {
               ActivityResult result = (ActivityResult)value;
               VideoGridFragment fragment = (VideoGridFragment) this.target;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullParameter(result, "it");
               if (result.getResultCode() == Activity.RESULT_OK) {
                  // Posts a FileDeletedEvent on the default EventBus, then toasts the success
                  // message with the fragment's context.
                  EventBus.getDefault().post(new FileDeletedEvent());
                  Context context = fragment.requireContext();
                  String message = fragment.getString(com.ixvivia.R.string.file_deleted_successfully);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  VideoUtils.INSTANCE.showToast(context, message);
               }
               return;
            }
            // Every kind not listed above lands here and must target a VideoHistoryActivity; on
            // RESULT_OK VideoUtils.notifyListChanged runs and a success toast is shown.
            default: {
               ActivityResult result = (ActivityResult)value;
               VideoHistoryActivity activity = (VideoHistoryActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               Intrinsics.checkNotNullParameter(result, "it");
               if (result.getResultCode() == Activity.RESULT_OK) {
                  VideoUtils.INSTANCE.notifyListChanged();
                  String message = activity.getString(com.ixvivia.R.string.file_deleted_successfully);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  VideoUtils.INSTANCE.showToast(activity, message);
               }
               return;
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Places a loaded native ad item in a list fragment: kind 3 targets PlaylistsFragment, every
    * other kind TracksFragment. A null item changes nothing, and an adapter that already holds a
    * native ad is left alone.
    */
   @Override
   public void insertAdItem(ItemInfo item, MaterialCardView view) {
      Object obj = this.target;
      switch (this.kind) {
         case 3:
            int defaultRow = PlaylistsFragment.DEFAULT_ROW;
            PlaylistsFragment playlistsFragment = (PlaylistsFragment) obj;
            Intrinsics.checkNotNullParameter(playlistsFragment, "this$0");
            if (item != null) {
               playlistsFragment.itemInfo = item;
               PlaylistsAdapter adapter = playlistsFragment.adapter;
               if (adapter != null && adapter.getNativeAd() == null) {
                  adapter.setNativeAd(item);
                  ArrayList items = adapter.items;
                  if (items != null && !items.isEmpty()) {
                     // An ad row is inserted only when the list has more than three entries and
                     // index 3 is not already titled ad; e.g. five playlists become six with the
                     // ad at index 3 and the old fourth entry at index 4, while three playlists
                     // only get the native ad set.
                     if (items.size() > 3) {
                        if (!Intrinsics.areEqual(((Playlist)items.get(3)).title, "ad")) {
                           adapter = playlistsFragment.adapter;
                           if (adapter != null) {
                              ArrayList adapterItems = adapter.items;
                              if (adapterItems != null) {
                                 adapterItems.add(3, MediaHelper.createAdConfig());
                              }
                           }

                           adapter = playlistsFragment.adapter;
                           if (adapter != null) {
                              // Here the adapter is notified only after an insertion.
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
                     // Same index-3 rule as playlists, but the ad track is inserted before the
                     // native ad is assigned.
                     if (tracksAdapter.items.size() > 3 && !Intrinsics.areEqual(tracksAdapter.items.get(3).title, "ad")) {
                        TracksAdapter currentAdapter = tracksFragment.adapter;
                        Intrinsics.checkNotNull(currentAdapter);
                        ArrayList tracks = currentAdapter.items;
                        tracks.add(3, MediaHelper.createAdTrack());
                     }

                     TracksAdapter updatedAdapter = tracksFragment.adapter;
                     if (updatedAdapter != null) {
                        // nativeAd is set and the adapter notified even when no row was inserted,
                        // so a list of three tracks still redraws with the ad stored.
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

   /**
    * Kind 22 marks IsReviewed true in MySharedPref when the task completes; the task must be
    * non-null but its success is not consulted. Every other kind does nothing.
    */
   public void onComplete(Task task) {
      try {
         switch (this.kind) {
            case 22:
               Activity activity = (Activity) this.target;
               Intrinsics.checkNotNullParameter(activity, "$activity");
               Intrinsics.checkNotNullParameter(task, "it");
               if (PrefsAdRequestHelper.prefs == null) {
                  PrefsAdRequestHelper.prefs = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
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
               // (Kind 29 completed FCM's wakeful intent through a member the library keeps
               // private.)
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // Only the clean item opens a yes/no confirmation for clearing download history; yes gets
      // DismissClickListener(5) and no has no listener. false is returned either way.
      if (item.getItemId() == com.ixvivia.R.id.action_clean) {
         TaskDownloadActivity activity = (TaskDownloadActivity) this.target;
         activity.getClass();
         DialogBuilder builder = new DialogBuilder(activity, 0);
         builder.setTitle(com.ixvivia.R.string.clear_download_history);
         builder.setMessage(com.ixvivia.R.string.are_you_sure_you_went_to_clean);
         builder.setPositiveButton(com.ixvivia.R.string.yes, new DismissClickListener(5))
               .setNegativeButton(com.ixvivia.R.string.no, null).show();
         return false;
      }

      return false;
   }

   /**
    * Keeps the search bar focusable in touch mode exactly while touch exploration is on.
    */
   @Override
   public void onTouchExplorationStateChanged(boolean touchExplorationEnabled) {
      ((SearchBar) this.target).setFocusableInTouchMode(touchExplorationEnabled);
   }
}
