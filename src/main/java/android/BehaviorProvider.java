/*
 * Single-method interface that exposes a ViewBehavior.
 */
package android;

public interface BehaviorProvider {
    ViewBehavior getBehavior();
}
