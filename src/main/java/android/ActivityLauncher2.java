/*
 * Action that starts a held intent as a sub-activity through its host.
 */
package android;

import android.content.Intent;

/** Action that launches a sub-activity via startActivityForResult. */
public final class ActivityLauncher2 extends Action {
    public final Intent intent;
    public final ActivityHost activity;

    public ActivityLauncher2(Intent intent, ActivityHost activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        // A null intent launches nothing; otherwise the result comes back to the host under
        // request code 2.
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
