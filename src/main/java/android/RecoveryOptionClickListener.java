/*
 * Reacts to a tap on one recovery option by recording its index and restyling all three option
 * views. One listener instance is built per option, and every instance shares the same IntRef and
 * binding. Because each branch rewrites all three backgrounds, any previous highlight is cleared
 * on every click without tracking it.
 */
package android;

import android.view.View;

import com.lornerex.videoplayer.homePrivate.PinActivity;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by the three recovery options. The option index is stored in
 * recoveryType.element, and only the matching view gets the selected background.
 */
public final class RecoveryOptionClickListener implements View.OnClickListener {
   /**
    * Fixed at construction. Values 0 and 1 select email and gesture, and any other value selects
    * question.
    */
   public final int option;
   /**
    * Shared by reference, so other code holding the same IntRef reads the latest choice. For
    * example, tapping gesture and then question leaves element at 2.
    */
   public final Ref.IntRef recoveryType;
   /**
    * Supplies tvEmail, tvGesture and tvQuestion, which are cast to MaterialTextView before their
    * backgrounds are set.
    */
   public final DownloadRunningBinding binding;

   public RecoveryOptionClickListener(Ref.IntRef recoveryType, DownloadRunningBinding binding, int option) {
      this.option = option;
      this.recoveryType = recoveryType;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      int option = this.option;
      Ref.IntRef recoveryType = this.recoveryType;
      DownloadRunningBinding binding = this.binding;
      switch (option) {
         case 0: {
            int flag = PinActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(recoveryType, "$recoveryType");
            Intrinsics.checkNotNullParameter(binding, "$mBinding");
            // Email: only tvEmail gets the selected drawable.
            recoveryType.element = 0;
            ((MaterialTextView) binding.tvEmail).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg_select);
            ((MaterialTextView) binding.tvGesture).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            ((MaterialTextView) binding.tvQuestion).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            break;
         }
         case 1: {
            int flag = PinActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(recoveryType, "$recoveryType");
            Intrinsics.checkNotNullParameter(binding, "$mBinding");
            // Gesture: only tvGesture gets the selected drawable.
            recoveryType.element = 1;
            ((MaterialTextView) binding.tvEmail).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            ((MaterialTextView) binding.tvGesture).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg_select);
            ((MaterialTextView) binding.tvQuestion).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            break;
         }
         // Every option value other than 0 or 1 lands here. An out-of-range index such as 5 still
         // stores 2 and highlights question.
         default: {
            int flag = PinActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(recoveryType, "$recoveryType");
            Intrinsics.checkNotNullParameter(binding, "$mBinding");
            recoveryType.element = 2;
            ((MaterialTextView) binding.tvEmail).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            ((MaterialTextView) binding.tvGesture).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            ((MaterialTextView) binding.tvQuestion).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg_select);
         }
      }
   }
}
