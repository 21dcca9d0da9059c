package android;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.extra.MyApplication;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback interfaces; type selects the behaviour in each method, and any
 * type not listed falls to that method's default branch. HomeActivity's delete request
 * (MyApplication.deleteLauncher) answers here; the library roles the first commit merged in here
 * stand in CompositeCallbackCopy.
 */
public final class CompositeCallback implements ActivityResultCallback {
   public final int type;

   public CompositeCallback(int type) {
      this.type = type;
   }

   @Override
   public void onActivityResult(Object value) {
      int type = this.type;
      ActivityResult result = (ActivityResult)value;
      switch (type) {
         // Type 28 only checks that the result is non-null and does nothing else.
         case 28: {
            int state = HomeActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(result, "it");
            break;
         }
         default: {
            int state = HomeActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(result, "it");
            // -1 is Activity.RESULT_OK; only a successful result notifies the ad manager and runs
            // the delete callback.
            if (result.getResultCode() == Activity.RESULT_OK) {
               Callback6 adManager = MyApplication.appSettings;
               if (adManager != null) {
                  adManager.onComplete();
               }

               int counter = MediaHelper.adCounter;
               ValueProvider callback = MediaHelper.deleteCallback;
               // The ad manager may be null and is skipped, but an unset delete callback throws
               // the uninitialized-property error naming funAfterDelete30File.
               if (callback == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("funAfterDelete30File");
                  throw null;
               }

               callback.getValue();
            }
         }
      }
   }
}
