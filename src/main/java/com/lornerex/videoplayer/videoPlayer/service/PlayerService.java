/*
 * Keeps an IjkVideoView playing as a foreground service with a notification after the player
 * screen has gone. Clients bind and get a PlayerBinder pointing back here. videoView is never set
 * in this class, so a caller must set it before calling play, which clears the player's display
 * and posts the notification. The service stops on unbind while not playing, on removal of the
 * task, on the notification's Stop broadcast, or on a PlayerOpenedEvent, which first saves the
 * position.
 */
package com.lornerex.videoplayer.videoPlayer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.PlayerBinder;
import android.VideoEntity;
import android.VideoStorageUtils;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.view.SurfaceHolder;
import android.PlayerOpenedEvent;

import com.ixvivia.R;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerService extends Service {
    /**
     * Created on the first bind; every later bind returns the same instance.
     */
    public PlayerBinder binder;
    public IjkVideoView videoView;
    public NotificationManager notificationManager;
    public StopReceiver stopReceiver;
    /**
     * Set true by play and false by serviceStopRequest; onUnbind reads it to decide whether to
     * stop.
     */
    public boolean playing;

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new PlayerBinder();
            binder.service = this;
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Playback that has started survives the client unbinding; returning true makes the system
        // call onRebind on later binds.
        if (!playing) {
            stopForeground(true);
            stopSelf();
        }
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        //stop receiver
        IntentFilter intentFilter = new IntentFilter("STOP");
        stopReceiver = new StopReceiver();
        // Only this app's notification sends it (Android 14 asks every receiver to say so).
        ContextCompat.registerReceiver(this, stopReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        //event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {

        //EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (videoView != null) {
            videoView.release(true);
        }

        //unregister receiver
        if (stopReceiver != null) {
            // Pairs with the registration in onCreate.
            unregisterReceiver(stopReceiver);
        }

        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task stops the service even while it is playing.
        stopForeground(true);
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    public void play(VideoFile videoFile) {

        playing = true;

        if ((videoView.mediaPlayer) != null) {
            // Clears the player's display surface so that playback can go on without a view on
            // screen.
            videoView.mediaPlayer.setDisplay((SurfaceHolder) null);
        }

        // Derived from the clock, so each call uses a different notification id.
        int notifyId = (int) System.currentTimeMillis();
        NotificationManager notificationManager = this.notificationManager;
        String NOTIFICATION_CHANNEL_ID = "98565";
        String channelName = "VideoPlayer";
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O; repeated calls with the same ID do not create
            // a second channel.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Music Service");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        //pending intents for onClick
        //open activity intent
        Intent activityIntent = new Intent(this, VideoPlayerActivity.class);
        ArrayList<VideoFile> videoFiles = new ArrayList<>(Arrays.asList(new VideoFile[]{videoFile}));
        activityIntent.putParcelableArrayListExtra("videoList", videoFiles);
        activityIntent.putExtra("fromService", true);
        // A fixed request code with FLAG_UPDATE_CURRENT means each call replaces the extras of the
        // earlier PendingIntent; FLAG_IMMUTABLE exists only from API 23.
        PendingIntent pActivityIntent = PendingIntent.getActivity(
                this, 23567, activityIntent, VideoStorageUtils.isSdkAtLeast(23) ?
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT);

        //stop intent
        Intent stopIntent = new Intent("STOP");
        // This broadcast carries the "STOP" action that StopReceiver, registered in onCreate,
        // listens for.
        PendingIntent pStopIntent = PendingIntent.getBroadcast(
                this, 12345, stopIntent, !VideoStorageUtils.isSdkAtLeast(23) ?
                        PendingIntent.FLAG_UPDATE_CURRENT :
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setContentTitle(videoFile.fileName);
        notificationBuilder.setContentText(getString(R.string.video_player_is_running));
        notificationBuilder.addAction(R.drawable.ic_pause_black_24dp, "Stop", pStopIntent);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setContentIntent(pActivityIntent);
        notificationBuilder.setSmallIcon(R.drawable.ic_play_circle_outline_white_36dp);
        notification = notificationBuilder.build();
        // Moves the service to the foreground, showing the notification.
        startForeground(notifyId, notification);
    }

    //event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceStopRequest(PlayerOpenedEvent event) {
        try {
            // Cleared first, so even if saving fails the service is no longer treated as playing.
            playing = false;

            //save the playback position in database
            String mediaPath = videoView.getVideoPath();
            // The row is found by the view's current path, and the position is stored in its
            // duration field.
            VideoEntity historyInstance = VideoDatabase.getVideoDao().findByPath(mediaPath);
            if (historyInstance != null) {
                historyInstance.duration = videoView.getCurrentPosition();//save current playback position
                historyInstance.update();
            }

        } catch (Exception ignored) {
        } finally {
            // In finally, so the service stops whether or not saving succeeded.
            stopForeground(true);
            stopSelf();
        }
    }

    //broadcast receiver for stop action on notification
    public class StopReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stops from the notification without saving the playback position.
            stopForeground(true);
            stopSelf();
        }
    }
}
