/*
 * Bundles what a media codec is configured with: codec info, MediaFormat, a format object, the
 * output Surface and MediaCrypto, each stored as passed.
 */
package android;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class CodecConfig {
    public final CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final androidx.media3.common.b format;
    public final Surface outputSurface;
    public final MediaCrypto crypto;

    /**
     * No field is checked, so a null argument is stored as given.
     */
    public CodecConfig(CodecInfo codecInfo, MediaFormat mediaFormat, androidx.media3.common.b format, Surface outputSurface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.format = format;
        this.outputSurface = outputSurface;
        this.crypto = crypto;
    }
}
