/*
 * Holds one shared setting, defined with value 0L under the name shown.
 */
package android;

public abstract class RenderingFlags {

    public static final TrackCallbackState MAX_PARALLEL_RENDERERS = TrackCallbackState.define(0L, "gads:parallel_rendering:max_renderers");

}
