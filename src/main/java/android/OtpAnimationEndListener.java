package android;

import android.animation.Animator;
import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.daimajia.androidanimations.library.YoYo;
import com.lornerex.videoplayer.homePrivate.PinActivity;

/**
 * PinActivity's callbacks, told apart by kind: 0 the result of a recovery screen (an OK result
 * closes this screen, as the recovery already opened the locker), 1 the end of the shake after a
 * mismatched confirmation (clears the entry), 2 the end of the flash after a new PIN was saved and
 * 3 the end of the flash after the right PIN (both open the locker).
 */
public final class OtpAnimationEndListener implements YoYo.AnimatorCallback, ActivityResultCallback<ActivityResult> {
    public final PinActivity activity;
    public final int kind;

    public OtpAnimationEndListener(PinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.finish();
        }
    }

    @Override
    public void call(Animator animator) {
        switch (kind) {
            case 1:
                activity.clearOtp();
                return;
            default:
                PinActivity.returnToPrivateLocker(activity);
        }
    }
}
