/*
 * Interface for objects that can supply an Intent for their parent activity.
 */
package android;

import android.content.Intent;

public interface NavigationHost {
    Intent getSupportParentActivityIntent();
}
