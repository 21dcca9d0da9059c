/*
 * Static helper that returns the platform MediaRouter2 instance for a given context.
 */
package android;

import android.content.Context;
import android.media.MediaRouter2;

public abstract class MediaRouterProvider {
    public static MediaRouter2 getMediaRouter(Context context) {
        return MediaRouter2.getInstance(context);
    }
}
