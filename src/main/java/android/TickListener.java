/*
 * A Tickable that also receives a long tick value through onTick.
 */
package android;

public interface TickListener extends Tickable {
    void onTick(long tick);
}
