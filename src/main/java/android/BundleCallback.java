/*
 * Callback that receives a result Bundle together with its request and result keys.
 */
package android;

import android.os.Bundle;

public interface BundleCallback {
    void handle(String requestKey, String resultKey, Bundle result);
}
