/*
 * Holds one static flag, defined with a key string and an empty default.
 */
package android;

public abstract class CsiServerConfig {
    public static final TrackCallbackState csiServerFlag = TrackCallbackState.define("gads:sdk_csi_server", "");
}
