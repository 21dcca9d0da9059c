/*
 * Builds and refreshes a single progress notification for a download task, and saves the task on
 * each refresh. The constructor creates the notification channel on API 26 and later, plus a
 * builder whose tap intent opens the downloads screen above the home screen. Callers set the
 * public status, downloaded and total fields, then call updateNotification. That method writes a
 * status label onto the task, updates the text and progress bar, saves the task and reposts under
 * downloadId, so the same notification is replaced.
 */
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
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.browser.activity.TaskDownloadActivity;
import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.videoplayer.extra.MyApplication;

public final class DownloadNotification2 {
    public final DownloadTask download;
    /**
     * Also used as the notification id, so repeated updates replace one notification and tasks
     * with distinct ids get separate ones.
     */
    public final int downloadId;
    public final String fileName;

    public NotificationManager notificationManager;
    /**
     * Holds the status seen at the last update so a change can be detected; both fields start at
     * 0, which maps to no label.
     */
    public int previousStatus = 0;
    public int status = 0;
    public final NotificationCompat.Builder builder;
    public final NotificationManagerCompat compatManager;
    public int downloaded;
    public int total;

    public DownloadNotification2(int i, String str, DownloadTask downloadTask) {
        this.downloadId = i;
        this.fileName = str;
        this.download = downloadTask;
        Context context = MyApplication.appInstance;
        this.compatManager = NotificationManagerCompat.from(context);
        // Builds an activity stack: the home activity, launched as the main entry, sits beneath
        // the downloads activity, so Back from downloads lands on home. The intent is also marked
        // immutable when isSdkAtLeast(23) holds.
        PendingIntent activities = PendingIntent.getActivities(context, 0, new Intent[]{Intent.makeMainActivity(new ComponentName(context, BrowserHomeActivity.class)), new Intent(context, TaskDownloadActivity.class)}, VideoStorageUtils.isSdkAtLeast(23) ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        String string = context.getString(com.ixvivia.R.string.downloads);
        NotificationChannel notificationChannel = null;
        // Channels exist only from API 26; below that the channel stays null and is never passed
        // to the manager.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", string, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(null);
            channel.setGroup(null);
            channel.setShowBadge(true);
            channel.setSound(defaultUri, audioAttributes);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(0);
            channel.enableLights(false);
            notificationChannel = channel;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            this.compatManager.createNotificationChannel(notificationChannel);
        }
        // This id must match the channel created above; versions before API 26 ignore it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        notificationBuilder.setOngoing(true);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        notificationBuilder.setContentTitle(str);
        notificationBuilder.setContentText("Downloading");
        notificationBuilder.setContentIntent(activities);
        notificationBuilder.setSmallIcon(com.ixvivia.R.drawable.downloads);
        this.builder = notificationBuilder;
    }

    public final void updateNotification(boolean z) {
        // Computed before previousStatus is overwritten, so the ticker is set only when the status
        // changed since the previous call.
        boolean z2 = this.previousStatus != this.status;
        this.previousStatus = this.status;
        DownloadTask downloadTask = this.download;
        String str = "";
        // Codes without a case, such as 0, 2 or 4, leave the label empty; for example, status -2
        // gives Paused and status 3 gives Downloading.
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
        NotificationCompat.Builder notificationBuilder = this.builder;
        String str2 = this.fileName;
        notificationBuilder.setContentTitle(str2);
        notificationBuilder.setContentText(this.download.status);
        if (z2) {
            this.builder.setTicker("Downloading");
        }
        // The arguments are max, progress and indeterminate, so passing false for z shows an
        // indeterminate bar whatever the counts; total 100 and downloaded 40 show a 40 percent bar
        // only when z is true.
        this.builder.setProgress(this.total, this.downloaded, !z);
        // Saved on every update, so the stored task carries the label just written.
        BrowserDatabase.getInstance().saveDownload(this.download);
        NotificationManagerCompat notificationManagerCompat = this.compatManager;
        int i = this.downloadId;
        android.app.Notification build = this.builder.build();
        // NotificationManagerCompat posts through the side channel when the notification asks for it.
        notificationManagerCompat.notify(i, build);
    }
}
