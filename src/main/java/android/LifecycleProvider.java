package android;

/**
 * Single-method interface that exposes a ComponentLifecycle.
 */
public interface LifecycleProvider {

    ComponentLifecycle getLifecycle();

}
