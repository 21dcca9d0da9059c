package android;

import android.view.View;

import com.lornerex.videoplayer.homePrivate.PinActivity;
import com.google.android.material.textview.MaterialTextView;

/**
 * Click handler shared by the three recovery options. The option index is stored in
 * recoveryType.selectedType, and only the matching view gets the selected background.
 */
public final class RecoveryOptionClickListener implements View.OnClickListener {
   public final int option;
   public final MapSource recoveryType;
   public final AttemptCounter binding;

   public RecoveryOptionClickListener(MapSource recoveryType, AttemptCounter binding, int option) {
      this.option = option;
      this.recoveryType = recoveryType;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      int option = this.option;
      MapSource recoveryType = this.recoveryType;
      AttemptCounter binding = this.binding;
      // Every branch sets all three backgrounds, so exactly one option shows as selected whatever
      // was chosen before.
      switch (option) {
         case 0: {
            int flag = PinActivity.DEFAULT_FLAG;
            NullChecks.checkNotNullParameter(recoveryType, "$recoveryType");
            NullChecks.checkNotNullParameter(binding, "$mBinding");
            recoveryType.selectedType = 0;
            ((MaterialTextView) binding.optionOne).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg_select);
            ((MaterialTextView) binding.optionTwo).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            ((MaterialTextView) binding.optionThree).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            break;
         }
         case 1: {
            int flag = PinActivity.DEFAULT_FLAG;
            NullChecks.checkNotNullParameter(recoveryType, "$recoveryType");
            NullChecks.checkNotNullParameter(binding, "$mBinding");
            recoveryType.selectedType = 1;
            ((MaterialTextView) binding.optionOne).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            ((MaterialTextView) binding.optionTwo).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg_select);
            ((MaterialTextView) binding.optionThree).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            break;
         }
         // Any option value other than 0 or 1 lands here, selecting the third option and storing
         // type 2.
         default: {
            int flag = PinActivity.DEFAULT_FLAG;
            NullChecks.checkNotNullParameter(recoveryType, "$recoveryType");
            NullChecks.checkNotNullParameter(binding, "$mBinding");
            recoveryType.selectedType = 2;
            ((MaterialTextView) binding.optionOne).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            ((MaterialTextView) binding.optionTwo).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg);
            ((MaterialTextView) binding.optionThree).setBackgroundResource(com.ixvivia.R.drawable.recovery_option_bg_select);
         }
      }
   }
}
