/*
 * Two callbacks reporting success or failure, each passing a Glide lifecycle listener.
 */
package android;

import com.bumptech.glide.manager.LifecycleListener;

public interface Listener2 {
    void onSuccess(LifecycleListener listener);

    void onFailure(LifecycleListener listener);
}
