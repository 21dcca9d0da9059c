package android;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

public abstract class DrmExceptions {
    // Checks if the throwable is a DeniedByServerException
    public static boolean isDeniedByServer(Throwable t) {
        // False for null, since instanceof never matches null.
        return t instanceof DeniedByServerException;
    }

    // Checks if the throwable is a NotProvisionedException
    public static boolean isNotProvisioned(Throwable t) {
        // False for null as well.
        return t instanceof NotProvisionedException;
    }
}
