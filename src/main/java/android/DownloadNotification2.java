package android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.browser.activity.TaskDownloadActivity;
import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.videoplayer.extra.MyApplication;

public final class DownloadNotification2 {
    public final DownloadTask download;
    public final int downloadId;
    public final String fileName;

    public NotificationManager notificationManager;
    public int previousStatus = 0;
    public int status = 0;
    public final NotificationBuilder builder;
    public final NotificationManagerCompat compatManager;
    public int downloaded;
    public int total;

    public DownloadNotification2(int i, String str, DownloadTask downloadTask) {
        this.downloadId = i;
        this.fileName = str;
        this.download = downloadTask;
        Context context = MyApplication.appInstance;
        this.compatManager = new NotificationManagerCompat(context);
        PendingIntent activities = PendingIntent.getActivities(context, 0, new Intent[]{Intent.makeMainActivity(new ComponentName(context, BrowserHomeActivity.class)), new Intent(context, TaskDownloadActivity.class)}, VideoStorageUtils.isSdkAtLeast(23) ? 201326592 : 134217728);
        Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        String string = context.getString(com.ixvivia.R.string.downloads);
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotificationChannelBuilder.create("CHANNEL_ID", string, 2);
            NotificationChannelBuilder.setDescription(channel, null);
            NotificationChannelBuilder.setGroup(channel, null);
            NotificationChannelBuilder.setShowBadge(channel, true);
            NotificationChannelBuilder.setSound(channel, defaultUri, audioAttributes);
            NotificationChannelBuilder.enableVibration(channel, false);
            NotificationChannelBuilder.setLockscreenVisibility(channel, 0);
            NotificationChannelBuilder.setGroupName(channel, null);
            NotificationChannelBuilder.enableLights(channel, false);
            notificationChannel = channel;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationApi26.createNotificationChannel(this.compatManager.manager, notificationChannel);
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "CHANNEL_ID");
        notificationBuilder.setFlag(2, true);
        notificationBuilder.priority = -2;
        notificationBuilder.contentTitle = NotificationBuilder.sanitize(str);
        notificationBuilder.contentText = NotificationBuilder.sanitize("Downloading");
        notificationBuilder.contentIntent = activities;
        notificationBuilder.notification.icon = com.ixvivia.R.drawable.downloads;
        this.builder = notificationBuilder;
    }

    public final void updateNotification(boolean z) {
        boolean z2 = this.previousStatus != this.status;
        this.previousStatus = this.status;
        DownloadTask downloadTask = this.download;
        String[] entries = UrlUtils.ENTRIES;
        String str = "";
        switch (this.status) {
            case -4:
                str = "Warn";
                break;
            case -3:
                str = "Completed";
                break;
            case -2:
                str = "Paused";
                break;
            case -1:
                str = "Error";
                break;
            case 1:
                str = "Pending";
                break;
            case 3:
                str = "Downloading";
                break;
            case 5:
                str = "Retry";
                break;
            case 6:
                str = "Started";
                break;
        }
        downloadTask.status = str;
        NotificationBuilder notificationBuilder = this.builder;
        String str2 = this.fileName;
        notificationBuilder.getClass();
        notificationBuilder.contentTitle = NotificationBuilder.sanitize(str2);
        notificationBuilder.contentText = NotificationBuilder.sanitize(this.download.status);
        if (z2) {
            NotificationBuilder notificationBuilder2 = this.builder;
            notificationBuilder2.notification.tickerText = NotificationBuilder.sanitize("Downloading");
        }
        NotificationBuilder notificationBuilder3 = this.builder;
        notificationBuilder3.progressMax = this.total;
        notificationBuilder3.progress = this.downloaded;
        notificationBuilder3.progressIndeterminate = !z;
        BrowserDatabase.getInstance().saveDownload(this.download);
        NotificationManagerCompat notificationManagerCompat = this.compatManager;
        int i = this.downloadId;
        android.app.Notification build = this.builder.build();
        notificationManagerCompat.getClass();
        BaseBundle bundle = build.extras;
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            NotificationTask notificationTask = new NotificationTask(notificationManagerCompat.context.getPackageName(), i, build);
            Object obj = NotificationManagerCompat.sLock;
            synchronized (obj) {
                if (NotificationManagerCompat.sideChannelService == null) {
                    NotificationManagerCompat.sideChannelService = new NotificationSideChannelService(notificationManagerCompat.context.getApplicationContext());
                }
                NotificationManagerCompat.sideChannelService.handler.obtainMessage(0, notificationTask).sendToTarget();
            }
            notificationManagerCompat.manager.cancel(null, i);
            return;
        }
        notificationManagerCompat.manager.notify(null, i, build);
    }
}
