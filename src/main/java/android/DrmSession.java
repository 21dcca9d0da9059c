/*
 * Declares a DRM session's contract: state and error, crypto config, scheme UUID, secure-decoder
 * and provisioning needs, and listener registration.
 */
package android;

import com.google.android.exoplayer2.drm.DrmSession$DrmSessionException;

import java.util.UUID;

public interface DrmSession {
    DrmSession$DrmSessionException getError();

    CryptoConfig getCryptoConfig();

    int getState();

    boolean requiresSecureDecoder(String mimeType);

    boolean needsProvisioning();

    void addListener(TaskHolder drmSessionEventListener);

    void removeListener(TaskHolder drmSessionEventListener);

    UUID getSchemeUuid();
}
