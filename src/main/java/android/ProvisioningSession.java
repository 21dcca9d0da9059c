package android;

/** A DRM session waiting for the device to be provisioned. */
public interface ProvisioningSession {
    /**
     * Fails the session.
     *
     * @param errorSource 1 when the media DRM threw, 3 when provisioning failed.
     */
    void onProvisionError(int errorSource, Exception error);
}
