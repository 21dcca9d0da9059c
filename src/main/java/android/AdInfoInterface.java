/*
 * Declares a binder interface that exposes a native ad's content: text fields such as headline,
 * body, advertiser, price and store, plus star rating, image lists, media and icon objects, video
 * data, and an impression-recording call.
 */
package android;

import android.os.IInterface;

import java.util.List;

public interface AdInfoInterface extends IInterface {
   String getBody();

   NativeAdData getVideoController();

   String getCallToAction();

   VideoInfo getVideoInfo();

   String getPrice();

   MediaInfoService getAdChoices();

   BinderInterface2 getMediaWrapper();

   String getAdvertiser();

   double getStarRating();

   String getStore();

   PlaybackService getIconInfo();

   BinderInterface2 getImageFromWrapper();

   String getHeadline();

   List getImages();

   void recordImpression();

   List getExtras();
}
