/*
 * Declares three queries on one input type, plus a shared MultiRoleHandler constant.
 */
package android;

public interface ByteCodec {
    public static final MultiRoleHandler DEFAULT_CONFIG = new MultiRoleHandler(18);

    int getFormatSupport(androidx.media3.common.b input);

    TN0 getMetadataFor(androidx.media3.common.b input);

    boolean isFormatSupported(androidx.media3.common.b input);
}
