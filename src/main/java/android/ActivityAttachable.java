/*
 * Pairs attach, given an Activity, callback and result handler, with detach, given a ViewBinder.
 */
package android;

import android.app.Activity;

public interface ActivityAttachable {
    public void attach(Activity activity, ActivityCallback callback, ResultHandler handler);

    public void detach(ViewBinder binder);
}
