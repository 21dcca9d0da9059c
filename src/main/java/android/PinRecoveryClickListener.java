/*
 * Click handler shared by the buttons of the PIN recovery screen, which picks its behavior from
 * the action code given at construction. Code 0 goes back, 1 opens email recovery setup, and 2
 * opens security question setup. Any other code opens the pattern screen, marked as an edit when a
 * gesture is already saved. Failures raised while handling the click are passed on unchanged.
 */
package android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lornerex.videoplayer.homePrivate.PatternActivity;
import com.lornerex.videoplayer.homePrivate.PinRecoveryActivity;
import com.lornerex.videoplayer.homePrivate.RecoverySetEmailActivity;
import com.lornerex.videoplayer.homePrivate.RecoverySetQuestionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PinRecoveryClickListener implements View.OnClickListener {

    public final int action;
    public final PinRecoveryActivity activity;

    public PinRecoveryClickListener(PinRecoveryActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
        // The action code is fixed per listener, so one instance always does the same thing on
        // every click.
        switch (this.action) {
            case 0: {
                int i = PinRecoveryActivity.recoveryMode;
                PinRecoveryActivity pinRecoveryActivity = this.activity;
                Intrinsics.checkNotNullParameter(pinRecoveryActivity, "this$0");
                pinRecoveryActivity.onBackPressed();
                break;
            }
            case 1: {
                int i2 = PinRecoveryActivity.recoveryMode;
                PinRecoveryActivity pinRecoveryActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(pinRecoveryActivity2, "this$0");
                pinRecoveryActivity2.startActivity(new Intent(pinRecoveryActivity2, RecoverySetEmailActivity.class));
                break;
            }
            case 2: {
                int i3 = PinRecoveryActivity.recoveryMode;
                PinRecoveryActivity pinRecoveryActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(pinRecoveryActivity3, "this$0");
                pinRecoveryActivity3.startActivity(new Intent(pinRecoveryActivity3, RecoverySetQuestionActivity.class));
                break;
            }
            // Every code other than 0, 1 and 2, negatives included, lands here.
            default: {
                int i4 = PinRecoveryActivity.recoveryMode;
                PinRecoveryActivity pinRecoveryActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(pinRecoveryActivity4, "this$0");
                Intent intent = new Intent(pinRecoveryActivity4, (Class<?>) PatternActivity.class);
                SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
                // Prefs must be set before this listener fires. Otherwise a checked Exception is
                // thrown, and the catch below passes it on without wrapping.
                if (sharedPreferences == null) {
                    throw new Exception("prefs not initialize");
                }
                // isEditPattern is true whenever a set is stored under SAVED_Gesture_KEY, even an
                // empty one. A missing key returns the null default and gives false.
                intent.putExtra("isEditPattern", sharedPreferences.getStringSet("SAVED_Gesture_KEY", null) != null);
                pinRecoveryActivity4.startActivity(intent);
                break;
            }
        }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged. The RuntimeException
            // return type only lets the call sit behind throw.
            throw rethrowUnchecked(thrown);
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
