/*
 * Base for a host that wraps one HostActivity, which serves as both the activity and the context.
 * It also keeps a Handler tied to the constructing thread's looper and its own AppFragment
 * callbacks. startFragmentActivity can only make plain starts that want no result.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityLauncher extends HostBase {
    public final AppFragment callbacks;
    public final Context context;
    public final Handler handler;
    public final Activity activity;

    public ActivityLauncher(HostActivity hostActivity) {
        super();
        Handler handler = new Handler();
        this.activity = hostActivity;
        this.context = hostActivity;
        this.handler = handler;
        this.callbacks = new AppFragment();
    }

    public final void startFragmentActivity(Fragment fragment, Intent intent, int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // -1 means no result is wanted. Any other request code throws, because, as the message
        // says, that needs a FragmentActivity host.
        if (i == -1) {
            this.context.startActivity(intent, bundle);
        } else {
            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host".toString());
        }
    }
}
