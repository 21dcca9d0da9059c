package android;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.helpLibs.filepicker.FilePickerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.service.OverlayVideoService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * A click listener serving several screens; type picks the case. Type 6 is the player controls'
 * listener, which tells its buttons apart by their ids.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Object target;
    public final int type;
    public final Object extra;

    public DialogCancelListener(Object target, int type, Object extra) {
        this.target = target;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        VideoPlayerControls controls = (VideoPlayerControls) this.target;
        VideoPlayerActivity activity = (VideoPlayerActivity) this.extra;
        LayoutBinding vh = controls.viewHelper;
        int id = view.getId();
        if (id == com.ixvivia.R.id.app_video_play) {
            controls.togglePlayback();
        } else if (id == com.ixvivia.R.id.app_video_aspectratio) {
            controls.applyAspectRatio();
        } else if (id == com.ixvivia.R.id.app_video_finish) {
            activity.onBackPressed();
        } else if (id == com.ixvivia.R.id.app_video_replay || id == com.ixvivia.R.id.app_video_replay_icon) {
            // Message 5 starts the current video again from its beginning.
            controls.uiHandler.sendEmptyMessage(5);
        } else if (id == com.ixvivia.R.id.btn_next) {
            controls.playbackHost.playNextVideo();
        } else if (id == com.ixvivia.R.id.btn_prev) {
            // The first video has nothing before it.
            if (activity.position > 0) {
                controls.playbackHost.playVideo((VideoFile) activity.videoList.get(activity.position - 1));
            } else {
                VideoStorageUtils.showToast(com.ixvivia.R.string.no_more_videos, activity);
            }
        } else if (id == com.ixvivia.R.id.tvBSDSubtitle) {
            // A subtitle file from the video's folder, as SubtitleDialogClickListener's "from file"
            // opens it (that dialog waits for its search half); the result (request 100) loads it.
            controls.dismissMenu();
            Intent picker = new Intent(activity, FilePickerActivity.class);
            picker.putExtra("nononsense.intent.MODE", 0);
            picker.putExtra("nononsense.intent.START_PATH", new File(controls.currentVideo.path).getParent());
            activity.startActivityForResult(picker, 100);
        } else if (id == com.ixvivia.R.id.tvBSDSleepTimer) {
            // Off (-1), at the end of this video (0) or after some minutes: SettingsCallback kind 2
            // starts the timer that pauses playback.
            controls.dismissMenu();
            int[] minutes = {-1, 0, 15, 30, 45, 60};
            new AlertDialog.Builder(activity).setTitle(com.ixvivia.R.string.sleep_timer)
                    .setItems(com.ixvivia.R.array.sleep_timer_choices, (dialog, which) -> new SettingsCallback(controls, 2).invoke(minutes[which]))
                    .show();
        } else if (id == com.ixvivia.R.id.btn_mute) {
            // Silences the music stream, or gives back the volume it had; the button shows the
            // state, as restoreVolumeIcon draws it.
            int volume = controls.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume > 0) {
                controls.volumeBeforeMute = volume;
            }
            controls.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume > 0 ? 0 : Math.max(controls.volumeBeforeMute, 1), 0);
            vh.select(com.ixvivia.R.id.btn_mute);
            vh.setImageResource(volume > 0 ? com.ixvivia.R.drawable.ic_volume_off_black : com.ixvivia.R.drawable.ic_volume_up_black);
        } else if (id == com.ixvivia.R.id.ivSetting) {
            controls.menuDialogs.show();
        } else if (id == com.ixvivia.R.id.btn_lock) {
            controls.isLocked = true;
            controls.hideControlsNow(true);
            vh.select(com.ixvivia.R.id.btn_unlock);
            vh.show();
        } else if (id == com.ixvivia.R.id.btn_unlock) {
            controls.isLocked = false;
            vh.select(com.ixvivia.R.id.btn_unlock);
            vh.hide();
            controls.showControls(3000);
        } else if (id == com.ixvivia.R.id.btn_rotate) {
            // Turns the screen the other way; the orientation watcher hands it back to the sensor
            // once the device is held that way.
            activity.setRequestedOrientation(controls.getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            controls.gestureHandler.enable();
        } else if (id == com.ixvivia.R.id.tvBSDPlayAudio) {
            // The video plays on as sound in the background service, once notifications may be
            // posted: VideoPlayerCallback kind 2 hears the answer and hands it on (closeAndFinish).
            controls.dismissMenu();
            activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else if (id == com.ixvivia.R.id.tvBSDShare) {
            // As a home row's share (MenuHandler).
            controls.dismissMenu();
            VideoUtils.shareFiles(activity, Collections.singletonList(new File(controls.currentVideo.path)));
        } else if (id == com.ixvivia.R.id.tvBSDInfo) {
            // The file's properties, as the converted list's info (VideoMenuClickListener) shows them.
            controls.dismissMenu();
            FileActions.showFileInfo(controls.currentVideo.path, VideoPlayerControls.formatTime(controls.videoView.getDuration()), activity, null);
        } else if (id == com.ixvivia.R.id.tvBSDDelete) {
            // As a home row's delete (MenuHandler): asked first, then the file and its media store
            // row go off the main thread; VideoPlayerCallback's onResult tells and closes the player.
            controls.dismissMenu();
            List files = Collections.singletonList(new File(controls.currentVideo.path));
            VideoUtils.showConfirmDialog(DialogType.DELETE_FILE, activity, () -> {
                CoroutineLauncher.launch(LifecycleScopes.getScope(activity), null, null, (Function2) (scope, continuation) -> VideoUtils.INSTANCE.deleteVideos(files, activity,
                        deleted -> {
                            new VideoPlayerCallback(activity, 0).onResult(deleted ? OperationResult.SUCCESS : OperationResult.ERROR);
                            return Unit.INSTANCE;
                        }, (Continuation) continuation), 3);
                return Unit.INSTANCE;
            });
        } else if (id == com.ixvivia.R.id.tvBSDAudioTrack) {
            // The player's audio tracks, the playing one checked; a tapped one plays (ClickDispatcher
            // kind 18, the rows' listener).
            controls.dismissMenu();
            TrackSelectorAdapter adapter = new TrackSelectorAdapter();
            adapter.videoView = controls.videoView;
            TrackSection audio = new TrackSection(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
            audio.selectedIndex = controls.videoView.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
            adapter.trackMap = new HashMap();
            adapter.trackMap.put(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, audio);
            adapter.groups = new ArrayList(Collections.singletonList(audio));
            ITrackInfo[] tracks = controls.videoView.mediaPlayer != null ? controls.videoView.mediaPlayer.getTrackInfo() : new ITrackInfo[0];
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i].getTrackType() == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    audio.tracks.add(new TrackOption(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, i, tracks[i]));
                }
            }
            ExpandableListView list = new ExpandableListView(activity);
            list.setAdapter(adapter);
            list.expandGroup(0);
            new AlertDialog.Builder(activity).setTitle(com.ixvivia.R.string.audio_track).setView(list).show();
        } else if (id == com.ixvivia.R.id.ivScreenshot) {
            // The picture as it stands is saved off the main thread (PlayerEventListener.apply);
            // the saved file's path is shown.
            Bitmap picture = ((TextureView) controls.videoView.surface.getView()).getBitmap();
            if (picture != null) {
                Observable.just(picture).map(new PlayerEventListener(controls)).subscribeOn(Schedulers.io())
                        .observeOn(MainThread.mainExecutor).subscribe(path -> MediaHelper.showToast(activity, (String) path));
            }
        } else if (id == com.ixvivia.R.id.ivPopupPlay) {
            // The video goes on in the popup window where it stands; without the overlay
            // permission its settings screen opens first.
            if (VideoStorageUtils.hasOverlayPermission(activity)) {
                Intent overlayIntent = new Intent(activity, OverlayVideoService.class);
                overlayIntent.putExtra("videoFile", controls.currentVideo);
                overlayIntent.putExtra("position", controls.videoView.getCurrentPosition());
                activity.startService(overlayIntent);
                activity.finish();
            } else {
                activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName())));
            }
        }
    }
}
