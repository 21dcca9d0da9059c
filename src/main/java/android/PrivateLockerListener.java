/*
 * Handles menu clicks and activity results for the private locker screen, with action choosing
 * which result handling applies. Result action 1 reacts to a deletion: it leaves selection mode,
 * posts a FileDeletedEvent on the default EventBus and shows a toast. Any other action ends the
 * locker with RESULT_OK and an empty intent. Both result paths act only when the returned result
 * is RESULT_OK, and menu clicks ignore action.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class PrivateLockerListener implements MenuItemClickHandler, ActivityResultCallback<ActivityResult> {
   public final PrivateLockerActivity activity;
   public final int action;

   public PrivateLockerListener(PrivateLockerActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void onActivityResult(ActivityResult value) {
      int action = this.action;
      PrivateLockerActivity lockerActivity = this.activity;
      ActivityResult result = value;
      switch(action) {
         case 1:
            LockerSelectionBar delegate = PrivateLockerActivity.delegate;
            Intrinsics.checkNotNullParameter(lockerActivity, "this$0");
            Intrinsics.checkNotNullParameter(result, "it");
            // Nothing happens unless the result code is -1.
            if (result.getResultCode() == Activity.RESULT_OK) {
               VideoListAdapter adapter = lockerActivity.adapter;
               // The adapter may be null, so selection mode is left only if it exists. The event
               // and the toast are sent either way.
               if (adapter != null) {
                  adapter.exitSelectionMode();
               }

               // Subscribers on the default bus learn of the deletion whether or not this screen
               // has an adapter.
               EventBus.getDefault().post(new FileDeletedEvent());
               String message = lockerActivity.getString(com.ixvivia.R.string.file_deleted_successfully);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               VideoUtils.INSTANCE.showToast(lockerActivity, message);
            }
            break;
         // Every action other than 1, including 0, takes this path.
         default:
            LockerSelectionBar delegateRef = PrivateLockerActivity.delegate;
            Intrinsics.checkNotNullParameter(lockerActivity, "this$0");
            Intrinsics.checkNotNullParameter(result, "result");
            if (result.getResultCode() == Activity.RESULT_OK) {
               // The empty intent tells the launching screen only that the flow succeeded, with no
               // data attached.
               lockerActivity.setResult(Activity.RESULT_OK, new Intent());
               lockerActivity.finish();
            }
      }

   }

   @Override
   public void onMenuItemClick(MenuItem item) {
      LockerSelectionBar delegate = PrivateLockerActivity.delegate;
      PrivateLockerActivity lockerActivity = this.activity;
      Intrinsics.checkNotNullParameter(lockerActivity, "this$0");
      if (item.getItemId() == com.ixvivia.R.id.menuAddFavourite) {
         lockerActivity.handleAction(MenuAction.ADD_FAVOURITE);
      } else if (item.getItemId() == com.ixvivia.R.id.menuShare) {
         lockerActivity.handleAction(MenuAction.SHARE);
      }

   }
}
