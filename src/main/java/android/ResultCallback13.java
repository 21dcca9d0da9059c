/*
 * Single-method callback that receives a Bundle and a string together.
 */
package android;

import android.os.Bundle;

public interface ResultCallback13 {
    void onResult(Bundle bundle, String str);
}
