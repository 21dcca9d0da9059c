/*
 * Base with empty enter and exit hooks that subclasses override selectively.
 */
package android;

public abstract class LifecycleListener2 {
	public void onEnter(LifecycleState state) {
	}

	public void onExit(LifecycleState state) {
	}
}
