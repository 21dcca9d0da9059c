/*
 * Binder interface, extending IInterface, whose calls mirror an Activity's lifecycle and input
 * events: create, start, resume, pause, stop, destroy, state saving, results, permissions, back
 * press and user-leave hint. setCallback registers a BinderInterface2.
 */
package android;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface PlayerCallback extends IInterface {
    void onActivityResult(int i, int i2, Intent intent);

    boolean onBackPressed();

    void onCreate(Bundle bundle);

    void onDestroy();

    void onFinish();

    void onLowMemory();

    void onPause();

    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);

    void onRestart();

    void onResume();

    void onSaveState(Bundle bundle);

    void onStart();

    void onStop();

    void setCallback(BinderInterface2 binderInterface2);

    void onUserLeaveHint();
}
