/*
 * Listener that receives a single long time value through onTime.
 */
package android;

public interface TimeListener extends BaseListener {
    void onTime(long time);
}
