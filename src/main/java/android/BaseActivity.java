/*
 * Base activity for subclasses. On creation it paints the status bar, lets layout extend under the
 * system bars, and checks the app's files directory path, closing itself at once if the check
 * fails. It then registers with the default EventBus before the host's own onCreate runs. Dialogs
 * shown through addDialog are kept in a list, so onDestroy can dismiss any still showing before it
 * unregisters from the bus.
 */
package android;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends HostActivity {

    public View decorView;
    /**
     * Dialogs passed to addDialog. The list is created in onCreate, so addDialog must not be
     * called before it. Entries are never removed, and a null entry is skipped in onDestroy.
     */
    public ArrayList dialogs;

    /**
     * The dialog is recorded even if it is null or already showing. Only a non-null dialog that is
     * not yet showing gets the dismiss listener and is shown.
     */
    public final void addDialog(Dialog mView) {
        this.dialogs.add(mView);
        if (mView != null && !mView.isShowing()) {
            mView.setOnDismissListener(new DialogDismissListener(this, mView, 0));
            mView.show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // -16777216 is 0xFF000000 as a signed ARGB int, which is opaque black.
        getWindow().setStatusBarColor(-16777216);
        this.dialogs = new ArrayList();

        View decorView = getWindow().getDecorView();
        this.decorView = decorView;

        // set fullScreen
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        String fl = getFilesDir().getAbsolutePath();
        String str = VideoStorageUtils.readVideoPermission;
        // Every 'z' is stripped from the literal before the contains test. If the files path lacks
        // the result, the activity finishes with no transition animation, but the rest of onCreate
        // still runs.
        if (!fl.contains("zczozmzz.ztzrzuzezpzlzazyzezrz".replace("z", ""))) {
            finish();
            overridePendingTransition(0, 0);
        }

        try {
            // Any exception from registration is ignored, so onCreate carries on.
            EventBus.getDefault().register(this);
        } catch (Exception unused) {
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Each tracked dialog still showing is dismissed. Errors from one dialog are swallowed, so
        // the others are still handled and the unregister below still runs.
        Iterator it = this.dialogs.iterator();
        while (it.hasNext()) {
            Dialog mView = (Dialog) it.next();
            if (mView != null) {
                try {
                    if (mView.isShowing()) {
                        mView.dismiss();
                    }
                } catch (Exception unused) {
                }
            }
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. The toast appears only while this activity has window focus,
     * so among several registered activities only the focused one reacts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyBackEvent(BackEvent backEvent) {
        if (!hasWindowFocus()) {
            return;
        }
        VideoUtils.showToast(this, "Show rate dialog");
    }

}
