/*
 * Declares two GIF decoding options with defaults: the default decode format, and animation left
 * on because DisableAnimation defaults to false.
 */
package android;

public abstract class GifOptions {
    public static final ConfigOption DECODE_FORMAT;
    public static final ConfigOption DISABLE_ANIMATION;

    static {
        ImageDecodeFormat decodeFormat = ImageDecodeFormat.DEFAULT_FORMAT;
        // Each option pairs its default value with a string key.
        DECODE_FORMAT = ConfigOption.create(decodeFormat, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
        DISABLE_ANIMATION = ConfigOption.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}
