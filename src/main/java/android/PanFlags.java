/*
 * Declares a string flag with a fixed key and an empty default, created once when the class loads.
 */
package android;

public abstract class PanFlags {
    public static final TrackCallbackState experimentIdFlag;

    static {
        TrackCallbackState flag;
        flag = TrackCallbackState.ofString(
                "gads:pan:experiment_id",
                ""
        );
        experimentIdFlag = flag;
    }
}
