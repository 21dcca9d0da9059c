package android;

import androidx.lifecycle.LifecycleOwner;

/**
 * The owner a config session's native ad is loaded for; the ad is destroyed with it.
 */
public interface AdHost extends LifecycleOwner {
}
