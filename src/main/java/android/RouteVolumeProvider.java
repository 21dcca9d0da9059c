/*
 * Volume controller forwarding absolute volume sets and relative steps as requests to the one
 * MediaRouter route given at construction.
 */
package android;

import android.media.MediaRouter;

public final class RouteVolumeProvider extends BaseController {
   public final MediaRouter.RouteInfo routeInfo;

   public RouteVolumeProvider(MediaRouter.RouteInfo routeInfo) {
      this.routeInfo = routeInfo;
   }

   @Override
   public final void setVolume(int volume) {
      this.routeInfo.requestSetVolume(volume);
   }

   @Override
   public final void updateVolume(int delta) {
      this.routeInfo.requestUpdateVolume(delta);
   }
}
