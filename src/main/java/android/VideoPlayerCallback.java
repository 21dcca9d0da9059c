/*
 * Routes the video player screen's callbacks back into its activity. Error reports, player
 * preparation, cast connection and delete results act the same way whatever the type. Activity
 * results and completion callbacks branch on it. Preparation settles the screen orientation before
 * playback state is restored, and cast connection hands the current position to the TV. Every
 * outcome is carried out through fields and methods of the VideoPlayerActivity held here.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.format.Formatter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * One object serves several callbacks. type picks the branch in onActivityResult and
 * onComplete.
 */
public final class VideoPlayerCallback implements ResultCallback3, ActivityResultCallback, IMediaPlayer.OnPreparedListener, InterstitialCallback, VideoPlayerControls.ErrorHandler, Caster.OnConnectChangeListener, Caster.OnCastSessionUpdatedListener {

    /**
     * In onActivityResult the branches are 1, 2 and any other value; in onComplete they are 6 and
     * any other value.
     */
    public final int type;

    public final VideoPlayerActivity activity;

    public VideoPlayerCallback(VideoPlayerActivity videoPlayerActivity, int i3) {
        this.type = i3;
        this.activity = videoPlayerActivity;
    }

    @Override
    public void showErrorDialog() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // The dialog appears only for a shared link or when resumeOnStart is set; otherwise
        // nothing is shown. A shared link gets the can't-play-link text, and other cases get the
        // small-problem text.
        if (videoPlayerActivity.externalShare || videoPlayerActivity.resumeOnStart) {
            AlertDialog.Builder builder = new AlertDialog.Builder(videoPlayerActivity);
            builder.setCancelable(false);
            int messageId = videoPlayerActivity.externalShare ? com.ixvivia.R.string.cant_play_this_link : com.ixvivia.R.string.small_problem;
            builder.setMessage(builder.getContext().getText(messageId));
            videoPlayerActivity.addDialog(builder.setPositiveButton(com.ixvivia.R.string.ok, new DialogClickHandler(videoPlayerActivity, 6)).create());
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (this.type) {
            // A-B repeat result: lastMinValue fills the start label and lastMaxValue the end
            // label, and either reads 0 when its extra is absent. One Handler is shared by the
            // setup task and the dialog's show and dismiss listeners. A separate action with the
            // start value runs 500 ms later.
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                int unset = VideoPlayerActivity.UNSET_VALUE;
                videoPlayerActivity.getClass();
                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                Intent intent = activityResult.getData();
                if (intent == null) {
                    return;
                }
                long longExtra = intent.getLongExtra("lastMaxValue", 0L);
                long longExtra2 = intent.getLongExtra("lastMinValue", 0L);
                VideoPlayerControls controls = videoPlayerActivity.playbackController;
                controls.initAbRepeatSheet();
                String formatTimeLong = VideoPlayerControls.formatTimeLong(longExtra2);
                String formatTimeLong2 = VideoPlayerControls.formatTimeLong(longExtra);
                ((MaterialTextView) controls.abRepeatBinding.startLabel).setText(formatTimeLong);
                ((MaterialTextView) controls.abRepeatBinding.endLabel).setText(formatTimeLong2);
                Handler handler = new Handler();
                AbRepeatSetup abRepeatSetup = new AbRepeatSetup(controls, handler, formatTimeLong2, longExtra2);
                new Handler().postDelayed(new DelayedAction(controls, longExtra2, 3), 500L);
                controls.abRepeatDialog.setOnShowListener(new HandlerShowListener(handler, 1, abRepeatSetup));
                controls.abRepeatDialog.setOnDismissListener(new HandlerDismissListener(handler, abRepeatSetup, 1));
                controls.abRepeatDialog.show();
                return;
            }
            // Notification permission result: the permission is checked directly rather than taken
            // from the result, and the activity closes only if the permission is now held.
            case 2: {
                Boolean granted = (Boolean) obj;
                int unset = VideoPlayerActivity.UNSET_VALUE;
                videoPlayerActivity.getClass();
                VideoUtils instance = VideoUtils.INSTANCE;
                if (VideoUtils.hasNotificationPermission(videoPlayerActivity)) {
                    videoPlayerActivity.closeAndFinish();
                }
                return;
            }
            // Trim result: the clip runs from lastMinValue to lastMaxValue. It is written under
            // moviesPath with a timestamped name, which also becomes the activity's title.
            default: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                int unset = VideoPlayerActivity.UNSET_VALUE;
                videoPlayerActivity.getClass();
                if (activityResult2.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                Intent intent2 = activityResult2.getData();
                if (intent2 == null) {
                    return;
                }
                long longExtra3 = intent2.getLongExtra("lastMaxValue", 0L);
                long longExtra4 = intent2.getLongExtra("lastMinValue", 0L);
                if (intent2.getStringExtra("filePathOriginal") != null) {
                    VideoUtils instance = VideoUtils.INSTANCE;
                    String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    videoPlayerActivity.title = VideoUtils.moviesPath + "/" + timestamp + "_video_trimmed.mp4";
                    // FFmpeg seeks with -ss to the start and takes -t of max minus min; 5000 and
                    // 20000 give 15000. -c copy copies the streams without re-encoding.
                    videoPlayerActivity.runFfmpegCommand(new String[]{"-ss", ColumnIndexes.formatTimeLong(longExtra4), "-i", String.valueOf(Uri.parse(videoPlayerActivity.currentVideo.path)), "-t", ColumnIndexes.formatTimeLong(longExtra3 - longExtra4), "-async", "1", "-strict", "-2", "-c", "copy", videoPlayerActivity.title}, true, longExtra4, longExtra3);
                } else {
                    VideoUtils.showToast(videoPlayerActivity, com.ixvivia.R.string.please_try_again);
                }
                return;
            }
        }
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        try {
            // Sets the screen orientation once the player is ready, then restores the saved state
            // on every path that doesn't throw. Any throwable, including a missing preference
            // store, is rethrown unchecked.
            int orientation = 1;
            int unset = VideoPlayerActivity.UNSET_VALUE;
            VideoPlayerActivity videoPlayerActivity = this.activity;
            videoPlayerActivity.getClass();
            SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
            if (sharedPreferences == null) {
                throw new Exception("prefs not initialize");
            }
            // The default setting follows the video: a stored orientation of AUTO, PORTRAIT or
            // LANDSCAPE maps to mode 1, 2 or 3, and any other text throws.
            if (String.valueOf(sharedPreferences.getString("KeyScreenOrientation", "SOVideoRotate")).equals("SOVideoRotate")) {
                String string = CursorUtils.getPrefs().getString("orientation", "AUTO");
                if (string == null) {
                    throw new NullPointerException("Name is null");
                }
                int mode;
                if (string.equals("AUTO")) {
                    mode = 1;
                } else if (string.equals("PORTRAIT")) {
                    mode = 2;
                } else {
                    if (!string.equals("LANDSCAPE")) {
                        throw new IllegalArgumentException("No enum constant com.lornerex.videoplayer.videoPlayer.enumClass.VideoOrientation.".concat(string));
                    }
                    mode = 3;
                }
                int autoOrientation = -1;
                int rotation;
                resolved:
                {
                    failed:
                    {
                        // AUTO picks 1 (portrait) when height is at least width and 0 (landscape)
                        // otherwise. Width 1080 and height 1920 give 1. It stays -1, the
                        // unspecified orientation, if reading the size fails.
                        if (mode == 1) {
                            FFmpegMediaMetadataRetriever retriever = null;
                            try {
                                int videoHeight = iMediaPlayer.getVideoHeight();
                                autoOrientation = Math.max(iMediaPlayer.getVideoWidth(), videoHeight) == videoHeight ? 1 : 0;
                                retriever = new FFmpegMediaMetadataRetriever();
                                retriever.setDataSource(videoPlayerActivity.currentVideo.path);
                                // Any failure reading the rotate tag, such as a missing tag that
                                // parseInt rejects, ends with rotation 0. The retriever is
                                // released either way, and release errors are ignored.
                                rotation = Integer.parseInt(retriever.extractMetadata("rotate"));
                            } catch (Exception e) {
                                if (retriever != null) {
                                    try {
                                        retriever.release();
                                    } catch (Exception ignored) {
                                    }
                                }
                                break failed;
                            }
                            try {
                                retriever.release();
                                break resolved;
                            } catch (Exception e) {
                                break resolved;
                            }
                        }
                    }
                    rotation = 0;
                }
                // An orientation is requested only for rotation 0; a rotated video, say 90, leaves
                // it as it is. PORTRAIT keeps the starting value 1.
                if (rotation == 0) {
                    if (mode == 1) {
                        orientation = autoOrientation;
                    } else if (mode == 3) {
                        orientation = 0;
                    }
                    videoPlayerActivity.setRequestedOrientation(orientation);
                }
                videoPlayerActivity.restoreFromDatabase();
            } else {
                // Other settings lock the screen to whatever orientation it has now.
                if (videoPlayerActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    videoPlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    videoPlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                videoPlayerActivity.restoreFromDatabase();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onComplete(boolean z) {
        // Type 6 clears firstPause; any other type runs the activity's own back-press handling.
        switch (this.type) {
            case 6:
                this.activity.firstPause = false;
                return;
            default:
                VideoPlayerActivity.invokeSuperBackPressed(this.activity);
                return;
        }
    }

    /**
     * A TV connected (kind 13): local playback pauses where it stands and the TV is handed the
     * video from there. A shared link goes as it is; a file is served by the local web server on
     * this device's Wi-Fi address. Cast session updates (kind 5) change nothing here.
     */
    @Override
    public void onConnected() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        try {
            // Pausing first makes the saved position the point where the TV picks up.
            videoPlayerActivity.playbackController.pausePlayback();
            videoPlayerActivity.savedPosition = videoPlayerActivity.videoView.getCurrentPosition();
            VideoFile video = videoPlayerActivity.currentVideo;
            String url = video.path;
            if (!videoPlayerActivity.externalShare) {
                videoPlayerActivity.stopLocalServer();
                // Port 0 takes a free port; the server stops with the player or the cast.
                CastWebServer server = new CastWebServer(0, video.path);
                server.start(5000, true);
                videoPlayerActivity.localServer = server;
                WifiManager wifiManager = (WifiManager) videoPlayerActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // formatIpAddress turns the Wi-Fi int address into dotted IPv4 text. The file
                // name, URL-encoded, is used as the path.
                String host = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                url = "http://" + host + ":" + server.getListeningPort() + "/" + Uri.encode(new File(video.path).getName());
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, video.fileName);
            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4")
                    .setMetadata(metadata)
                    .build();
            videoPlayerActivity.castManager.getPlayer().loadMediaAndPlay(mediaInfo, true, videoPlayerActivity.savedPosition);
        } catch (Exception e) {
            e.printStackTrace();
            videoPlayerActivity.stopLocalServer();
            EventBus.getDefault().post(new CastStoppedEvent());
            VideoUtils.showToast(videoPlayerActivity, com.ixvivia.R.string.please_try_again);
        }
    }

    /**
     * The TV let go: the player takes the video back where it was (CastStoppedEvent) and the local
     * web server stops.
     */
    @Override
    public void onDisconnected() {
        this.activity.stopLocalServer();
        EventBus.getDefault().post(new CastStoppedEvent());
    }

    @Override
    public void onCastSessionUpdated(CastSession castSession) {
    }

    @Override
    public void onResult(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        OperationResult success = OperationResult.SUCCESS;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        int messageId = com.ixvivia.R.string.please_try_again;
        if (operationResult == success) {
            VideoStorageUtils.showToast(com.ixvivia.R.string.file_deleted, videoPlayerActivity);
            Intent intent = new Intent();
            intent.putExtra("videoDeleted", true);
            videoPlayerActivity.setResult(Activity.RESULT_OK, intent);
            EventBus.getDefault().post(new ReloadEvent());
            EventBus.getDefault().post(new FileDeletedEvent());
            videoPlayerActivity.finish();
        } else {
            OperationResult error = OperationResult.ERROR;
            OperationResult cancelled = OperationResult.CANCELLED;
            if (operationResult == error || operationResult == cancelled) {
                VideoStorageUtils.showToast(operationResult == cancelled ? com.ixvivia.R.string.cancelled : messageId, videoPlayerActivity);
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so the cast never fails and the original throwable propagates
        // unchanged. Callers write throw sneakyThrow(...) only so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
