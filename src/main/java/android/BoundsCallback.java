package android;

import android.view.View;

/** A list's children and the bounds of the list and of each child along its scroll axis. */
public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
