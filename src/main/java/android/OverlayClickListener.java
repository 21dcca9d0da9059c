/*
 * Handles taps on an overlay video service's views. Action 0 opens VideoPlayerActivity with the
 * service's current video, and any other action value stops the service.
 */
package android;

import android.content.Intent;
import android.view.View;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.service.OverlayVideoService;

import java.util.ArrayList;
import java.util.Arrays;

public final class OverlayClickListener implements View.OnClickListener {
   public final int action;
   public final OverlayVideoService service;

   public OverlayClickListener(OverlayVideoService service, int action) {
      this.action = action;
      this.service = service;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         OverlayVideoService overlayService = this.service;
         Intent intent = new Intent(overlayService, VideoPlayerActivity.class);
         // The intent is started from a Service rather than an Activity, and Android requires
         // FLAG_ACTIVITY_NEW_TASK in that case or it refuses to launch.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         VideoFile[] videos = new VideoFile[]{overlayService.currentVideo};
         // The player receives a one-element list under "videoList" holding only currentVideo,
         // read at click time.
         intent.putParcelableArrayListExtra("videoList", new ArrayList<>(Arrays.asList(videos)));
         overlayService.startActivity(intent);
         break;
      default:
         // Stopping the service ends the overlay, and no activity is launched.
         this.service.stopSelf();
      }
   }
}
