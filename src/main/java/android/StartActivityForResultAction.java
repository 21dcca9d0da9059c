/*
 * An action that starts an activity for result with the stored intent and request code 2. It does
 * nothing when the intent is null.
 */
package android;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultAction extends Action {
    public final Intent $intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityForResultAction(final Intent $intent, final Activity activity) {
        this.$intent = $intent;
        this.activity = activity;
        // Results from this launch return to the activity tagged with code 2.
        this.requestCode = 2;
    }

    @Override
    public final void run() {
        final Intent $intent = this.$intent;
        if ($intent != null) {
            this.activity.startActivityForResult($intent, this.requestCode);
        }
    }
}
