/*
 * Abstract broadcast receiver base with a shared static receiver table and a next-id counter that
 * starts at 1.
 */
package android;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class BaseReceiver extends BroadcastReceiver
{
    public static final SparseArray receivers = new SparseArray<>();
    public static int nextId = 1;
}
