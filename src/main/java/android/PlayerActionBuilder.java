/*
 * Declares a builder that collects a URI, flags and saved state into a MediaRequest.
 */
package android;

import android.net.Uri;
import android.os.Bundle;

public interface PlayerActionBuilder {
    void restoreState(Bundle bundle);

    void setDataUri(Uri uri);

    MediaRequest build();

    void setFlags(int flags);
}
