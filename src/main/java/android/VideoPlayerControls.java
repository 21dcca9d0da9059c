/*
 * Drives a full-screen video player screen by looking up its views through LayoutBinding, building
 * three bottom sheets (main menu, bookmarks, A-B repeat) and wiring every button, seek bar, touch
 * gesture and IjkVideoView event to listener objects that are handed this controller. Playback
 * position flows from the video view through updateProgress into a 0–1000 progress bar and time
 * labels, and is mirrored into the bookmark sheet once that sheet exists. Control visibility is
 * driven by showControls, hideControlsNow and setControlsVisibility together with numbered
 * messages on uiHandler, so message numbers must agree across those methods and setPlaybackState
 * and resetSeekState. The constructor builds the sheets before wiring their views, and release
 * stops the handler, gesture handler and native player.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.helpLibs.other.PinchZoomTextView;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.lornerex.videoplayer.videoPlayer.util.DottedSeekBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;
import com.ixvivia.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Orchestrates the VideoPlayer UI, gestures, menus, bookmarks, and media playback. */
public final class VideoPlayerControls {

    /** Told when the video cannot be played. */
    public interface ErrorHandler {
        void showErrorDialog();
    }

    /**
     * Static, so one scheduler is shared by every controller instance; when set, the constructor
     * schedules a task on it, and release either resets it or closes its policy depending on
     * whether it is active.
     */
    public static RetryScheduler activeSession;

    public final VideoPlayerActivity activity;
    /**
     * Scaled 0–1000 rather than in milliseconds: updateProgress turns position and duration into
     * this range, and the bookmark sheet's seek bar uses the same scale.
     */
    public final DottedSeekBar progressBar;
    public final LayoutBinding viewHelper;
    public final IjkVideoView videoView;
    public final AudioManager audioManager;
    /**
     * Upper bound of the music stream volume, also given to the menu volume bar as its maximum, so
     * bar progress equals the stream volume index.
     */
    public final int maxVolume;

    /**
     * While true, updateProgress leaves the bar and time labels alone, so a drag in progress is
     * not overwritten by the player's position.
     */
    public boolean isSeeking;
    /**
     * Final and set to true in the constructor, so the loading indicator and player start in
     * startVideo run on every call.
     */
    public final boolean isFullscreen;
    public boolean fromBookmark;
    public boolean isLocked;
    /**
     * Values used here: -1 error, 1 loading, 2 playing, 3 paused, 4 ended. setPlaybackState stores
     * it and updates overlays, while togglePlayback, pausePlayback and restoreVolumeIcon branch on
     * it.
     */
    public int playbackState = 0;
    public int pendingState = 0;
    /**
     * Tracked alongside setControlsVisibility by showControls and hideControlsNow, which read it
     * to decide whether to change the control views at all.
     */
    public boolean controlsVisible = true;

    /**
     * Last duration in milliseconds read by updateProgress, used for the end-time label.
     */
    public long durationMs;
    /**
     * Position in milliseconds saved by pausePlayback and sought back to by restoreVolumeIcon; 0
     * or less means playback restarts without a seek.
     */
    public int savedPosition;
    /**
     * -1 means no gesture seek is under way; resetSeekState puts it back to -1.
     */
    public int seekPosition = -1;
    /**
     * Target of the current seek gesture in milliseconds, clamped by seekBy to 0..duration; -1
     * means none, and resetSeekState only sends message 3 when it is 0 or more.
     */
    public long seekTargetMs = -1L;

    /**
     * -1 means no brightness value from a gesture; resetSeekState restores this sentinel after
     * each gesture.
     */
    public float brightnessLevel = -1.0F;
    /** The speed a long press doubled, given back when the finger lifts; 0 while none is held. */
    public float speedBeforePress;
    /** The music volume the mute button silenced, given back by its next tap. */
    public int volumeBeforeMute;
    /**
     * True when getScreenOrientation returned 1 (portrait) at construction time.
     */
    public boolean screenRotationLocked;

    public VideoFile currentVideo;

    /**
     * Built in the constructor with its clock at construction time and a 2000 ms interval.
     */
    public final Throttle sendMessageTask;
    /**
     * Display width in pixels read once at construction; being final, it is not refreshed after a
     * rotation.
     */
    public final int screenWidth;

    // Handlers & listeners
    public ControlsCallback controlsCallback = new ControlsCallback(this, 9);
    /**
     * Defaults to a no-op so it can be run before anything else is assigned.
     */
    public Runnable pendingRunnable = () -> { };
    public final ArrayList eventQueue = new ArrayList();
    public final ArrayList visibilityListeners = new ArrayList();
    /**
     * Runs on the main looper. Message 1 is sent by showControls and removed by hideControlsNow
     * and setPlaybackState, message 2 is the delayed one showControls schedules after its timeout,
     * and messages 3 and 4 come from resetSeekState.
     */
    public final DispatchHandler uiHandler;
    /**
     * Disabled by release.
     */
    public final OrientationHandler gestureHandler;
    public DownloadRepository playbackHost;
    public EqualizerViews gestureState;

    // Bottom Sheets
    public BottomSheetDialog menuDialogs;
    public MenuBinding menuBinding;
    public BottomSheetDialog bookmarkDialog;
    public BookmarkBinding bookmarkBinding;
    public BottomSheetDialog abRepeatDialog;
    public FileStoreSettings abRepeatBinding;
    public BottomSheetDialog extraDialog;

    /**
     * Taken from the player box's layout params, so it can be a MATCH_PARENT or WRAP_CONTENT
     * constant rather than a pixel height.
     */
    public final int controlHeight;
    public float currentProgress = 1.0F;

    // Aspect ratio
    public boolean aspectReset = true;
    public int aspectRatioIndex;

    // Equalizer audio effects
    public Equalizer equalizer;
    public short[] bandLevels;
    public float[] volumeLevels;
    public int currentBand = 0;

    public BassBoost bassBoost;

    public PresetReverb presetReverb;

    /**
     * Five slots, matching bands 0–4 written by applyBandLevels; selectPreset walks all of them,
     * so every slot must be filled before a preset row is chosen.
     */
    public final VerticalSeekBar[] bandSliders = new VerticalSeekBar[5];

    public boolean prepared;
    public short presetIndex;

    public IMediaPlayer.OnPreparedListener preparedListener;
    public ErrorHandler errorListener;

    /** Initializes all views, dialogs, listeners, and state for the player. */
    public VideoPlayerControls(VideoPlayerActivity activity, IjkVideoView videoView, PinchZoomTextView subtitleView) {
        // Created first so listeners built further down can already post to it.
        this.uiHandler = new DispatchHandler(this, Looper.getMainLooper(), 13);
        // The throttle's clock starts now, so its first 2000 ms window counts from construction.
        Throttle throttle = new Throttle();
        throttle.lastTimeMs = System.currentTimeMillis();
        throttle.intervalMs = 2000;
        this.sendMessageTask = throttle;
        this.isFullscreen = true;
        this.activity = activity;
        this.screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        // The binding's SparseArray and activity are set before the first select call below.
        LayoutBinding binding = new LayoutBinding();
        binding.fourth = new SparseArray<>();
        binding.first = activity;
        this.viewHelper = binding;
        this.progressBar = (DottedSeekBar) activity.findViewById(R.id.app_video_seekBar);
        // 1000 steps, matching the per-mille values computed in updateProgress.
        this.progressBar.setMax(1000);

        // The three sheets are built before any menuBinding or bookmarkBinding field is read
        // below; each throws NullPointerException naming the first view id its layout lacks.
        initMenuSheet();
        initBookmarkSheet();
        initAbRepeatSheet();

        this.videoView = videoView;
        videoView.setSubtitleTextView(subtitleView);
        // Completion, error, info and prepared events from the player are routed to these
        // listeners, each given this controller.
        videoView.setOnCompletionListener(new DispatchCallback(this, 10, activity));
        videoView.setOnErrorListener(new PlayerEventListener(this));
        videoView.setOnInfoListener(new PlayerEventListener(this));
        videoView.setOnPreparedListener(new PlayerEventListener(this));

        this.progressBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));

        // Receives the clicked View and is shared by most controls below; controls that need a
        // different listener get their own object with a distinct number.
        View.OnClickListener onClickListener = new DialogCancelListener(this, 6, activity);
        // Each select call picks the view the following setOnClickListener applies to, so every
        // select and setter pair must stay together and in order.
        viewHelper.select(R.id.app_video_play);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.app_video_aspectratio);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.app_video_finish);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.app_video_replay_icon);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.btn_prev);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.btnList);
        viewHelper.setOnClickListener(new PlayerActionClickListener(this, 7));
        viewHelper.select(R.id.ivSetting);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.btn_next);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.btn_lock);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.btn_unlock);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.btn_rotate);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.btn_mute);
        viewHelper.setOnClickListener(onClickListener);

        menuBinding.subtitle.setOnClickListener(onClickListener);
        menuBinding.audioTrack.setOnClickListener(onClickListener);
        menuBinding.nightMode.setOnClickListener(onClickListener);
        menuBinding.playAudio.setOnClickListener(onClickListener);
        menuBinding.share.setOnClickListener(onClickListener);
        menuBinding.delete.setOnClickListener(onClickListener);
        menuBinding.info.setOnClickListener(onClickListener);
        menuBinding.cutVideo.setOnClickListener(new PlayerControlClickListener(this, activity, 6));
        menuBinding.tutorial.setOnClickListener(new PlayerControlClickListener(this, activity, 7));
        viewHelper.select(R.id.ivPopupPlay);
        viewHelper.setOnClickListener(onClickListener);
        menuBinding.sleepTimer.setOnClickListener(onClickListener);

        menuBinding.bookmarks.setOnClickListener(new PlayerActionClickListener(this, 13));
        menuBinding.equalizer.setOnClickListener(new PlayerActionClickListener(this, 14));
        menuBinding.mirror.setOnClickListener(new PlayerControlClickListener(this, activity, 8));

        viewHelper.select(R.id.cvSpeed);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.ivScreenshot);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.tvSubtitle);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.ivClose);
        viewHelper.setOnClickListener(onClickListener);
        viewHelper.select(R.id.app_video_replay);
        viewHelper.setOnClickListener(onClickListener);

        menuBinding.original.setOnClickListener(new PlayerActionClickListener(this, 0));
        menuBinding.favourite.setOnClickListener(new PlayerControlClickListener(this, activity, 0));
        menuBinding.networkStream.setOnClickListener(new PlayerActionClickListener(this, 1));
        menuBinding.abRepeat.setOnClickListener(new PlayerControlClickListener(this, activity, 1));

        // Repeat mode
        menuBinding.repeat.setOnClickListener(new PlayerControlClickListener(this, activity, 2));
        menuBinding.shuffle.setOnClickListener(new PlayerControlClickListener(this, activity, 3));
        menuBinding.repeat1.setOnClickListener(new PlayerControlClickListener(this, activity, 4));
        menuBinding.playInOrder.setOnClickListener(new PlayerControlClickListener(this, activity, 5));

        // Tints the saved playback mode's icon red: 2 shuffle, 3 repeat-one, 4 play-in-order; any
        // other value tints none of them here.
        int f = CoroutineLauncher.getPlaybackMode();
        if (f == 2) {
            ViewTint.apply(menuBinding.shuffle, Color.RED);
        } else if (f == 3) {
            ViewTint.apply(menuBinding.repeat1, Color.RED);
        } else if (f == 4) {
            ViewTint.apply(menuBinding.playInOrder, Color.RED);
        }

        // Aspect ratio menu
        menuBinding.fill.setOnClickListener(new PlayerActionClickListener(this, 2));
        menuBinding.crop.setOnClickListener(new PlayerActionClickListener(this, 3));
        menuBinding.stretch.setOnClickListener(new PlayerActionClickListener(this, 4));
        menuBinding.aspect16_9.setOnClickListener(new PlayerActionClickListener(this, 5));
        menuBinding.aspect4_3.setOnClickListener(new PlayerActionClickListener(this, 6));

        // Volume
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Gesture detection
        final GestureDetector gestureDetector = new GestureDetector(activity, new GestureListener(this));
        View playerView = activity.findViewById(R.id.app_video_box);
        playerView.setClickable(true);
        playerView.setOnTouchListener(new TouchListener(this, activity, gestureDetector));

        viewHelper.select(R.id.action_btn_top);
        ((View) viewHelper.third).setOnTouchListener(new ViewTouchHandler(this, 3));
        gestureHandler = new OrientationHandler(this, activity, activity);

        // Read once here; getScreenOrientation explains how the value is derived.
        int screenOrientation = getScreenOrientation();
        screenRotationLocked = screenOrientation == 1;

        // Read from layout params at construction, before any later layout change.
        controlHeight = playerView.getLayoutParams().height;

        // Starts with every overlay and control view hidden and the fullscreen window flags set;
        // controlsVisible keeps its initial true.
        hideOverlays();
        // Copied to a local so the null check and the call use the same scheduler even if the
        // static field changes in between.
        RetryScheduler retryScheduler = activeSession;
        if (retryScheduler != null) {
            retryScheduler.schedule(new LanguageHandler(this, 5), this);
        }

        // Brightness seek
        menuBinding.brightnessBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(activity, 14));

        // Bar progress is the raw stream volume index, 0..maxVolume.
        menuBinding.volumeBar.setMax(maxVolume);
        menuBinding.volumeBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 2));

        // A negative reading is raised to 0, and a failure while reading leaves the bar at its
        // default progress.
        try {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (currentVolume < 0) currentVolume = 0;
            menuBinding.volumeBar.setProgress(currentVolume);
        } catch (Exception e) {
        }

        // With backgroundPlay set, construction ends by asking the activity to close.
        if (activity.backgroundPlay) {
            activity.closeAndFinish();
        }
    }

    /** Applies the given levels to the five equalizer bands. */
    public static void applyBandLevels(VideoPlayerControls controls, int band0, int band1, int band2, int band3, int band4) {
        // The range is only checked for being present, not compared with the levels, and the
        // equalizer must already exist. Each int is narrowed to short, so values outside
        // -32768..32767 wrap: 40000 becomes -25536. Exactly bands 0–4 are written.
        short[] bandLevelRange = controls.equalizer.getBandLevelRange();
        if (bandLevelRange != null && bandLevelRange.length >= 1) {
            controls.equalizer.setBandLevel((short) 0, (short) band0);
            controls.equalizer.setBandLevel((short) 1, (short) band1);
            controls.equalizer.setBandLevel((short) 2, (short) band2);
            controls.equalizer.setBandLevel((short) 3, (short) band3);
            controls.equalizer.setBandLevel((short) 4, (short) band4);
        }
    }

    /**
     * Static helper taking the controller; does nothing while isSeeking, so neither bar nor labels
     * move under a user's drag.
     */
    public static void updateProgress(VideoPlayerControls c) {
        if (!c.isSeeking) {
            IjkVideoView v = c.videoView;
            long curPos = v.getCurrentPosition();
            long dur = v.getDuration();

            DottedSeekBar pb = c.progressBar;
            if (pb != null) {
                if (dur > 0) {
                    // Position as per-mille of duration, multiplied before dividing to keep
                    // precision: 30000 ms of 120000 ms gives 250. Skipped while the duration is 0
                    // or negative, which also avoids dividing by zero.
                    int progressValue = (int) (1000L * curPos / dur);
                    pb.setProgress(progressValue);
                    if (c.bookmarkBinding != null) {
                        ((DottedSeekBar) c.bookmarkBinding.seekBar).setProgress(progressValue);
                    }
                }
                // Buffer percentage 0–100 times 10 fits the 0–1000 scale: 45 percent becomes 450.
                // Updated even while the duration is unknown.
                int secondaryValue = v.getBufferPercentage() * 10;
                pb.setSecondaryProgress(secondaryValue);
                if (c.bookmarkBinding != null) {
                    ((DottedSeekBar) c.bookmarkBinding.seekBar).setSecondaryProgress(secondaryValue);
                }
            }

            // Stored before the end label is formatted from it.
            c.durationMs = dur;
            LayoutBinding vh = c.viewHelper;
            vh.select(R.id.app_video_currentTime);
            vh.setText(formatTime(curPos));
            if (c.bookmarkBinding != null) {
                ((TextView) c.bookmarkBinding.currentTime).setText(formatTime(curPos));
            }

            vh.select(R.id.app_video_endTime);
            vh.setText(formatTime(c.durationMs));
            if (c.bookmarkBinding != null) {
                ((TextView) c.bookmarkBinding.endTime).setText(formatTime(c.durationMs));
            }
        }
    }

    /**
     * Truncates to whole seconds, then splits them: 3725000 ms is 3725 s, giving 01:02:05. Under
     * an hour the hour field is dropped, so 65000 ms gives 01:05. Negative input yields negative
     * fields.
     */
    public static String formatTime(long millis) {
        int seconds = (int) (millis / 1000);
        int second = seconds % 60;
        int minute = seconds / 60 % 60;
        int hour = seconds / 3600;
        return hour > 0 ? String.format("%02d:%02d:%02d", hour, minute, second) : String.format("%02d:%02d", minute, second);
    }

    /**
     * Same layout as formatTime, but the argument is taken as whole seconds without dividing by
     * 1000, narrowed to int: 3725 gives 01:02:05 and 65 gives 01:05.
     */
    public static String formatTimeLong(long millis) {
        int seconds = (int) millis;
        int second = seconds % 60;
        int minute = seconds / 60 % 60;
        int hour = seconds / 3600;
        return hour > 0 ? String.format("%02d:%02d:%02d", hour, minute, second) : String.format("%02d:%02d", minute, second);
    }

    /** Highlights the active aspect ratio in the menu and updates the top overlay label. */
    public final void setAspectRatioUi(int mode) {
        // Every option is reset to white first so only the chosen mode ends up red; a mode outside
        // 0–5 leaves all options white and the icon and label unchanged.
        int selectedColor = Color.RED;
        int textColor = Color.WHITE;

        menuBinding.original.setTextColor(textColor);
        menuBinding.fill.setTextColor(textColor);
        menuBinding.crop.setTextColor(textColor);
        menuBinding.stretch.setTextColor(textColor);
        menuBinding.aspect16_9.setTextColor(textColor);
        menuBinding.aspect4_3.setTextColor(textColor);

        LayoutBinding vh = viewHelper;
        switch (mode) {
            case 0:
                menuBinding.original.setTextColor(selectedColor);
                vh.select(R.id.app_video_ratio);
                vh.setText("ORIGINAL");
                vh.select(R.id.app_video_aspectratio);
                vh.setImageResource(R.drawable.ic_fullscreen);
                break;
            case 1:
                menuBinding.fill.setTextColor(selectedColor);
                vh.select(R.id.app_video_aspectratio);
                vh.setImageResource(R.drawable.ic_crop_portrait_black_24dp);
                vh.select(R.id.app_video_ratio);
                vh.setText("FILL");
                break;
            case 2:
                menuBinding.crop.setTextColor(selectedColor);
                vh.select(R.id.app_video_aspectratio);
                vh.setImageResource(R.drawable.ic_crop_black_24dp);
                vh.select(R.id.app_video_ratio);
                vh.setText("CROP");
                break;
            case 3:
                menuBinding.stretch.setTextColor(selectedColor);
                vh.select(R.id.app_video_aspectratio);
                vh.setImageResource(R.drawable.ic_crop_free_black_24dp);
                vh.select(R.id.app_video_ratio);
                vh.setText("STRETCH");
                break;
            case 4:
                menuBinding.aspect16_9.setTextColor(selectedColor);
                vh.select(R.id.app_video_aspectratio);
                vh.setImageResource(R.drawable.ic_crop_16_9_black_24dp);
                vh.select(R.id.app_video_ratio);
                vh.setText("16:9");
                break;
            case 5:
                menuBinding.aspect4_3.setTextColor(selectedColor);
                vh.select(R.id.app_video_aspectratio);
                vh.setImageResource(R.drawable.ic_crop_4_3_black_24dp);
                vh.select(R.id.app_video_ratio);
                vh.setText("4:3");
                break;
        }

        // The ratio box is shown on every call, and FullscreenUpdater is posted 500 ms later on a
        // Handler bound to the calling thread's looper, so this must run on a thread with a looper
        // such as the main thread.
        vh.select(R.id.app_video_ratio_box);
        vh.show();
        new Handler().postDelayed(new FullscreenUpdater(this, 1), 500L);
    }

    /** Switches playback state and updates loading/status overlay accordingly. */
    public final void setPlaybackState(int state) {
        // Stored before the UI branch, so readers see the new value even for states with no UI
        // change, such as 3.
        playbackState = state;
        LayoutBinding vh = this.viewHelper;
        if (state == -1) {
            // Error and completion drop the pending message 1, which is the same message that
            // showControls sends and hideControlsNow removes.
            uiHandler.removeMessages(1);
            hideOverlays();
            // Error keeps the replay button hidden and shows the status box with the generic
            // message instead.
            String msg = activity.getResources().getString(R.string.small_problem);
            vh.select(R.id.app_video_status);
            vh.show();
            vh.select(R.id.app_video_status_text);
            vh.setText(msg);
            vh.select(R.id.app_video_replay);
            vh.hide();
            return;
        } else if (state == 4) {
            // Ended: pending message 1 is dropped and, after all overlays are hidden, the replay
            // button is shown alone.
            uiHandler.removeMessages(1);
            hideOverlays();
            vh.select(R.id.app_video_replay);
            vh.show();
            return;
        } else if (state == 1) {
            vh.select(R.id.app_video_replay);
            vh.hide();
            vh.select(R.id.app_video_loading);
            vh.show();
            return;
        } else if (state == 2) {
            IjkVideoView v = this.videoView;
            // The loading indicator stays up while the position equals the duration, for example
            // both 0 before the length is known.
            if (v.getDuration() != v.getCurrentPosition()) {
                vh.select(R.id.app_video_loading);
                vh.hide();
            }
            vh.select(R.id.app_video_replay);
            vh.hide();
        }
    }

    /** Cycles to the next aspect ratio (original → fill → crop → stretch → 16:9 → 4:3). */
    public final void applyAspectRatio() {
        IjkVideoView v = this.videoView;
        if (v != null) {
            // The index is reduced modulo 6 and stored back before use, then incremented after, so
            // it always names the next mode: index 5 applies mode 5 and becomes 6, and the next
            // call wraps 6 to 0.
            int i = v.aspectIndex %= 6;

            // The mode value comes from IjkVideoView's table, is stored on the view and is what
            // setAspectRatioUi receives.
            int aspectValue = v.aspectValue = IjkVideoView.aspectModes[i];

            VideoSurface surface = v.surface;
            if (surface != null) {
                surface.setAspectRatio(aspectValue);
            }
            v.aspectIndex++;
            setAspectRatioUi(v.aspectValue);
        }

        // After setAspectRatio the flag is true, so one call advances two modes; the inner call
        // sees the flag cleared and does not recurse further.
        if (aspectReset) {
            aspectReset = false;
            applyAspectRatio();
        }
    }

    /** Resets the tint of the repeat mode icons. */
    public final void resetRepeatIcons() {
        // Clears all four tints, so a newly chosen mode must be tinted after this call.
        ViewTint.apply(menuBinding.repeat, Color.WHITE);
        ViewTint.apply(menuBinding.shuffle, Color.WHITE);
        ViewTint.apply(menuBinding.repeat1, Color.WHITE);
        ViewTint.apply(menuBinding.playInOrder, Color.WHITE);
    }

    /** Shows the play or pause icon matching the playback state. */
    public final void updatePlayPauseIcon() {
        int icon;
        // Reads the player itself rather than playbackState, so the icon follows the real player
        // even when the two disagree.
        if (videoView.isPlaying()) {
            icon = R.drawable.ic_pause_black;
        } else {
            icon = R.drawable.ic_play_arrow_black;
        }
        LayoutBinding vh = this.viewHelper;
        vh.select(R.id.app_video_play);
        vh.setImageResource(icon);
        // The bookmark sheet's button mirrors the main one once that sheet has been built.
        BookmarkBinding bookmark = bookmarkBinding;
        if (bookmark != null) {
            ((AppCompatImageView) bookmark.playPauseButton).setImageResource(icon);
        }
    }

    public final void dismissMenu() {
        Dialog dialog = menuDialogs;
        // Checks isShowing, so calling this while the sheet is closed or not built does nothing.
        if (dialog != null && dialog.isShowing()) {
            menuDialogs.dismiss();
        }
    }

    /** Toggles play ↔ pause. Restarts playback from 0 if the video ended. */
    public final void togglePlayback() {
        int playerState = this.playbackState;
        IjkVideoView video = this.videoView;
        // Ended: playback restarts from 0 with the replay button hidden and the screen kept on.
        if (playerState == 4) {
            LayoutBinding helper = this.viewHelper;
            helper.select(R.id.app_video_replay);
            helper.hide();
            video.seekTo(0);
            video.start();
            video.setKeepScreenOn(true);
        } else if (video.isPlaying()) {
            setPlaybackState(3);
            video.pause();
            video.setKeepScreenOn(false);
        } else {
            setPlaybackState(2);
            video.start();
            video.setKeepScreenOn(true);
        }

        // Update play/pause icons
        updatePlayPauseIcon();
    }

    /** Clears the volume and brightness gesture state after gestures end. */
    public final void resetSeekState() {
        seekPosition = -1;
        brightnessLevel = -1F;
        // Message 3 goes out only when a seek target was computed; any queued copy is removed
        // first so just one is pending. seekTargetMs itself is not reset here.
        if (seekTargetMs >= 0) {
            uiHandler.removeMessages(3);
            uiHandler.sendEmptyMessage(3);
        }
        // Message 4 is re-armed on every call, so after several quick calls only one fires, 500 ms
        // after the last.
        uiHandler.removeMessages(4);
        uiHandler.sendEmptyMessageDelayed(4, 500);
    }

    /**
     * Important system orientation constants from ActivityInfo:
     * <p>
     * SCREEN_ORIENTATION_LANDSCAPE = 0        - Landscape (wide screen)
     * SCREEN_ORIENTATION_PORTRAIT = 1         - Portrait (tall screen)
     * SCREEN_ORIENTATION_REVERSE_LANDSCAPE = 8 -Reverse landscape
     * SCREEN_ORIENTATION_REVERSE_PORTRAIT = 9 - Reverse portrait
     */
    public final int getScreenOrientation() {
        Activity activity = this.activity;
        WindowManager wm = activity.getWindowManager();
        int rotation = wm.getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Decides the device's natural orientation: at rotation 0 or 2 the metrics match the
        // natural position, at 1 or 3 width and height are swapped. Rotation 1 with 2400x1080
        // means a portrait-natural device turned sideways, so the result is 0, landscape.
        boolean isPortraitDevice = (rotation == 0 || rotation == 2) && height > width
                || (rotation == 1 || rotation == 3) && width > height;
        if (!isPortraitDevice) {
            // Pure landscape display
            switch (rotation) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 8;
                case 3:
                    return 9;
            }
            // An unexpected rotation value falls back to landscape here and to portrait in the
            // other branch.
            return 0;
        } else {
            // Pure portrait display
            switch (rotation) {
                case 0:
                    return 1;
                case 1:
                    return 0;
                case 2:
                    return 9;
                case 3:
                    return 8;
            }
            return 1;
        }
    }

    /** Hides the controls if they are visible or if forced. */
    public final void hideControlsNow(boolean force) {
        // force hides even when the flag already says hidden, re-applying the window flags;
        // message 1 is removed so it is not delivered after the hide.
        if (force || controlsVisible) {
            uiHandler.removeMessages(1);
            setControlsVisibility(false);
            controlsVisible = false;
        }
    }

    /** Hides the replay, top box, loading, status and shadow overlays. */
    public final void hideOverlays() {
        LayoutBinding vh = this.viewHelper;
        vh.select(R.id.app_video_replay);
        vh.hide();
        vh.select(R.id.app_video_top_box);
        vh.hide();
        vh.select(R.id.app_video_loading);
        vh.hide();
        vh.select(R.id.app_video_status);
        vh.hide();
        vh.select(R.id.ivTopShadow);
        vh.hide();
        vh.select(R.id.ivBottomShadow);
        vh.hide();
        // Also hides the control views and sets the fullscreen window flags, but leaves
        // controlsVisible untouched.
        setControlsVisibility(false);
    }

    public final void initAbRepeatSheet() {
        // Builds once: repeat calls return at once while both binding and dialog exist.
        if (abRepeatBinding == null || abRepeatDialog == null) {
            VideoPlayerActivity activity = this.activity;
            View view = LayoutInflater.from(activity).inflate(R.layout.bsd_vp_ab_repeat, null, false);
            // id always holds the view being looked up, so when a lookup fails the exception below
            // names exactly that view.
            int id = R.id.ivAbRepeatClose;
            AppCompatImageView closeButton = (AppCompatImageView) ViewLookup.findChild(R.id.ivAbRepeatClose, view);
            if (closeButton != null) {
                id = R.id.lastMaxValue;
                MaterialTextView lastMaxValue = (MaterialTextView) ViewLookup.findChild(R.id.lastMaxValue, view);
                if (lastMaxValue != null) {
                    id = R.id.lastMinValue;
                    MaterialTextView lastMinValue = (MaterialTextView) ViewLookup.findChild(R.id.lastMinValue, view);
                    if (lastMinValue != null) {
                        RelativeLayout layout = (RelativeLayout) view;
                        abRepeatBinding = new FileStoreSettings(layout, closeButton, lastMaxValue, lastMinValue);
                        abRepeatDialog = new BottomSheetDialog(activity, R.style.BottomsheetDialogTheme);
                        abRepeatDialog.setContentView(abRepeatBinding.root);
                        // The behavior is taken from the content's parent, the bottom-sheet
                        // container the dialog wrapped it in on setContentView.
                        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) abRepeatBinding.root.getParent());
                        abRepeatDialog.setOnShowListener(new BottomSheetShowListener(this, behavior, 0));
                        // create() builds the dialog's views now so design_bottom_sheet can be
                        // found before the first show.
                        abRepeatDialog.create();
                        View sheet = abRepeatDialog.findViewById(R.id.design_bottom_sheet);
                        if (sheet != null) {
                            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheet);
                            sheet.setBackgroundResource(android.R.color.transparent);
                            if (sheet.getLayoutParams() != null) {
                                // Opens fully expanded with no collapsed stop, and the sheet
                                // cannot be dragged down.
                                sheetBehavior.setSkipCollapsed(true);
                                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                sheetBehavior.setDraggable(false);
                            }
                        }
                        ((AppCompatImageView) abRepeatBinding.closeButton).setOnClickListener(new PlayerActionClickListener(this, 8));
                        return;
                    }
                }
            }
            // Reached only when a required child is missing; id names that child.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final void initBookmarkSheet() {
        // Builds once: repeat calls return at once while both binding and dialog exist.
        if (bookmarkBinding == null || bookmarkDialog == null) {
            VideoPlayerActivity activity = this.activity;
            View view = LayoutInflater.from(activity).inflate(R.layout.bsd_vp_bookmark, null, false);
            // id tracks the view being looked up so the exception at the end names the first one
            // missing.
            int id = R.id.app_video_currentTime;
            TextView currentTime = (TextView) ViewLookup.findChild(R.id.app_video_currentTime, view);
            if (currentTime != null) {
                id = R.id.app_video_endTime;
                TextView endTime = (TextView) ViewLookup.findChild(R.id.app_video_endTime, view);
                if (endTime != null) {
                    id = R.id.btnAdd;
                    MaterialButton addButton = (MaterialButton) ViewLookup.findChild(R.id.btnAdd, view);
                    if (addButton != null) {
                        id = R.id.ivBMPlayPause;
                        AppCompatImageView playPause = (AppCompatImageView) ViewLookup.findChild(R.id.ivBMPlayPause, view);
                        if (playPause != null) {
                            id = R.id.rvBookmark;
                            RecyclerView bookmarkList = (RecyclerView) ViewLookup.findChild(R.id.rvBookmark, view);
                            if (bookmarkList != null) {
                                id = R.id.sbBookMark;
                                DottedSeekBar seekBar = (DottedSeekBar) ViewLookup.findChild(R.id.sbBookMark, view);
                                if (seekBar != null) {
                                    id = R.id.tvBackBookmark;
                                    MaterialTextView backButton = (MaterialTextView) ViewLookup.findChild(R.id.tvBackBookmark, view);
                                    if (backButton != null) {
                                        id = R.id.tvTitle;
                                        // The title container must exist in the layout but is not
                                        // stored in the binding.
                                        if ((ConstraintLayout) ViewLookup.findChild(R.id.tvTitle, view) != null) {
                                            bookmarkBinding = new BookmarkBinding((RelativeLayout) view, currentTime, endTime,
                                                    addButton, playPause, bookmarkList, seekBar, backButton, 3);
                                            bookmarkDialog = new BottomSheetDialog(activity, R.style.BottomsheetDialogTheme);
                                            bookmarkDialog.setContentView(bookmarkBinding.root);
                                            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bookmarkBinding.root.getParent());
                                            bookmarkDialog.setOnShowListener(new BottomSheetShowListener(this, behavior, 1));
                                            bookmarkDialog.create();
                                            View sheet = bookmarkDialog.findViewById(R.id.design_bottom_sheet);
                                            if (sheet != null) {
                                                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(sheet);
                                                sheet.setBackgroundResource(android.R.color.transparent);
                                                if (sheet.getLayoutParams() != null) {
                                                    sheetBehavior.setSkipCollapsed(true);
                                                    // Unlike the A-B repeat sheet, this one is left
                                                    // draggable.
                                                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                                }
                                            }
                                            ((DottedSeekBar) bookmarkBinding.seekBar).setMax(1000);
                                            ((AppCompatImageView) bookmarkBinding.playPauseButton).setOnClickListener(new PlayerActionClickListener(this, 9));
                                            ((MaterialTextView) bookmarkBinding.backButton).setOnClickListener(new PlayerActionClickListener(this, 10));
                                            // loadBookmarks calls initBookmarkSheet again; both
                                            // fields are set by now, so that inner call returns at
                                            // once instead of recursing.
                                            loadBookmarks();
                                            ((MaterialButton) bookmarkBinding.addButton).setOnClickListener(new PlayerActionClickListener(this, 11));
                                            // Periodic task runs only while the sheet is shown
                                            Handler handler = new Handler();
                                            RepeatingTask task = new RepeatingTask(25, this, handler, false);
                                            bookmarkDialog.setOnShowListener(new HandlerShowListener(handler, 0, task));
                                            bookmarkDialog.setOnDismissListener(new HandlerDismissListener(handler, task, 0));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final void initMenuSheet() {
        if (menuBinding == null || menuDialogs == null) {
            VideoPlayerActivity activity = this.activity;
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.bsd_video_player_menu, null, false);
            int id = R.id.clBrightness;
            // Each missing view leaves the block with its id for the error message
            missingId:
            {
                if ((ConstraintLayout) ViewLookup.findChild(R.id.clBrightness, view) == null) {
                    break missingId;
                }
                id = R.id.clVolume;
                if ((ConstraintLayout) ViewLookup.findChild(R.id.clVolume, view) == null) {
                    break missingId;
                }
                // Dividers, flows, icons and section labels are checked but not stored; the layout
                // must still contain each of them.
                id = R.id.divider1;
                if ((MaterialDivider) ViewLookup.findChild(R.id.divider1, view) == null) {
                    break missingId;
                }
                id = R.id.divider2;
                if ((MaterialDivider) ViewLookup.findChild(R.id.divider2, view) == null) {
                    break missingId;
                }
                id = R.id.divider3;
                if ((MaterialDivider) ViewLookup.findChild(R.id.divider3, view) == null) {
                    break missingId;
                }
                id = R.id.divider4;
                if ((MaterialDivider) ViewLookup.findChild(R.id.divider4, view) == null) {
                    break missingId;
                }
                id = R.id.flow;
                if ((Flow) ViewLookup.findChild(R.id.flow, view) == null) {
                    break missingId;
                }
                id = R.id.flowPlaySetting;
                if ((Flow) ViewLookup.findChild(R.id.flowPlaySetting, view) == null) {
                    break missingId;
                }
                id = R.id.flowRepeatMode;
                if ((Flow) ViewLookup.findChild(R.id.flowRepeatMode, view) == null) {
                    break missingId;
                }
                id = R.id.flowScreenRatio;
                if ((Flow) ViewLookup.findChild(R.id.flowScreenRatio, view) == null) {
                    break missingId;
                }
                id = R.id.ivHighBright;
                if ((AppCompatImageView) ViewLookup.findChild(R.id.ivHighBright, view) == null) {
                    break missingId;
                }
                id = R.id.ivLowBright;
                if ((AppCompatImageView) ViewLookup.findChild(R.id.ivLowBright, view) == null) {
                    break missingId;
                }
                id = R.id.ivMute;
                if ((AppCompatImageView) ViewLookup.findChild(R.id.ivMute, view) == null) {
                    break missingId;
                }
                id = R.id.ivVolume;
                if ((AppCompatImageView) ViewLookup.findChild(R.id.ivVolume, view) == null) {
                    break missingId;
                }
                id = R.id.sbBrightness;
                AppCompatSeekBar brightnessBar = (AppCompatSeekBar) ViewLookup.findChild(R.id.sbBrightness, view);
                if (brightnessBar == null) {
                    break missingId;
                }
                id = R.id.sbVolume;
                AppCompatSeekBar volumeBar = (AppCompatSeekBar) ViewLookup.findChild(R.id.sbVolume, view);
                if (volumeBar == null) {
                    break missingId;
                }
                id = R.id.tvABRepeat;
                MaterialTextView abRepeat = (MaterialTextView) ViewLookup.findChild(R.id.tvABRepeat, view);
                if (abRepeat == null) {
                    break missingId;
                }
                id = R.id.tvBSD164;
                MaterialTextView aspect16_9 = (MaterialTextView) ViewLookup.findChild(R.id.tvBSD164, view);
                if (aspect16_9 == null) {
                    break missingId;
                }
                id = R.id.tvBSD43;
                MaterialTextView aspect4_3 = (MaterialTextView) ViewLookup.findChild(R.id.tvBSD43, view);
                if (aspect4_3 == null) {
                    break missingId;
                }
                id = R.id.tvBSDAudioTrack;
                MaterialTextView audioTrack = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDAudioTrack, view);
                if (audioTrack == null) {
                    break missingId;
                }
                id = R.id.tvBSDBookmarks;
                MaterialTextView bookmarks = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDBookmarks, view);
                if (bookmarks == null) {
                    break missingId;
                }
                id = R.id.tvBSDCrop;
                MaterialTextView crop = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDCrop, view);
                if (crop == null) {
                    break missingId;
                }
                id = R.id.tvBSDCutVideo;
                MaterialTextView cutVideo = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDCutVideo, view);
                if (cutVideo == null) {
                    break missingId;
                }
                id = R.id.tvBSDDelete;
                MaterialTextView delete = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDDelete, view);
                if (delete == null) {
                    break missingId;
                }
                id = R.id.tvBSDEqualizer;
                MaterialTextView equalizerView = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDEqualizer, view);
                if (equalizerView == null) {
                    break missingId;
                }
                id = R.id.tvBSDFavourite;
                MaterialTextView favourite = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDFavourite, view);
                if (favourite == null) {
                    break missingId;
                }
                id = R.id.tvBSDFill;
                MaterialTextView fill = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDFill, view);
                if (fill == null) {
                    break missingId;
                }
                id = R.id.tvBSDInfo;
                MaterialTextView info = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDInfo, view);
                if (info == null) {
                    break missingId;
                }
                id = R.id.tvBSDMirror;
                MaterialTextView mirror = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDMirror, view);
                if (mirror == null) {
                    break missingId;
                }
                id = R.id.tvBSDNetworkStream;
                MaterialTextView networkStream = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDNetworkStream, view);
                if (networkStream == null) {
                    break missingId;
                }
                id = R.id.tvBSDNightMode;
                MaterialTextView nightMode = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDNightMode, view);
                if (nightMode == null) {
                    break missingId;
                }
                id = R.id.tvBSDOriginal;
                MaterialTextView original = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDOriginal, view);
                if (original == null) {
                    break missingId;
                }
                id = R.id.tvBSDPlayAudio;
                MaterialTextView playAudio = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDPlayAudio, view);
                if (playAudio == null) {
                    break missingId;
                }
                id = R.id.tvBSDPlayInOrder;
                AppCompatImageView playInOrder = (AppCompatImageView) ViewLookup.findChild(R.id.tvBSDPlayInOrder, view);
                if (playInOrder == null) {
                    break missingId;
                }
                id = R.id.tvBSDRepeat;
                AppCompatImageView repeat = (AppCompatImageView) ViewLookup.findChild(R.id.tvBSDRepeat, view);
                if (repeat == null) {
                    break missingId;
                }
                id = R.id.tvBSDRepeat1;
                AppCompatImageView repeat1 = (AppCompatImageView) ViewLookup.findChild(R.id.tvBSDRepeat1, view);
                if (repeat1 == null) {
                    break missingId;
                }
                id = R.id.tvBSDShare;
                MaterialTextView share = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDShare, view);
                if (share == null) {
                    break missingId;
                }
                id = R.id.tvBSDShuffle;
                AppCompatImageView shuffle = (AppCompatImageView) ViewLookup.findChild(R.id.tvBSDShuffle, view);
                if (shuffle == null) {
                    break missingId;
                }
                id = R.id.tvBSDSleepTimer;
                MaterialTextView sleepTimer = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDSleepTimer, view);
                if (sleepTimer == null) {
                    break missingId;
                }
                id = R.id.tvBSDStretch;
                MaterialTextView stretch = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDStretch, view);
                if (stretch == null) {
                    break missingId;
                }
                id = R.id.tvBSDSubtitle;
                MaterialTextView subtitle = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDSubtitle, view);
                if (subtitle == null) {
                    break missingId;
                }
                id = R.id.tvBSDTutorial;
                MaterialTextView tutorial = (MaterialTextView) ViewLookup.findChild(R.id.tvBSDTutorial, view);
                if (tutorial == null) {
                    break missingId;
                }
                id = R.id.tvPlaySetting;
                if ((MaterialTextView) ViewLookup.findChild(R.id.tvPlaySetting, view) == null) {
                    break missingId;
                }
                id = R.id.tvRepeatMode;
                if ((MaterialTextView) ViewLookup.findChild(R.id.tvRepeatMode, view) == null) {
                    break missingId;
                }
                id = R.id.tvScreenRatio;
                if ((MaterialTextView) ViewLookup.findChild(R.id.tvScreenRatio, view) == null) {
                    break missingId;
                }
                id = R.id.tvTimer;
                TextView timer = (TextView) ViewLookup.findChild(R.id.tvTimer, view);
                if (timer == null) {
                    break missingId;
                }
                // Argument order must match MenuBinding's constructor; many arguments share a
                // type, so a swap compiles but binds the wrong view.
                menuBinding = new MenuBinding((NestedScrollView) view, brightnessBar, volumeBar,
                        abRepeat, aspect16_9, aspect4_3, audioTrack, bookmarks,
                        crop, cutVideo, delete, equalizerView, favourite,
                        fill, info, mirror, networkStream, nightMode,
                        original, playAudio, playInOrder, repeat, repeat1,
                        share, shuffle, sleepTimer, stretch, subtitle,
                        tutorial, timer);
                menuDialogs = new BottomSheetDialog(activity, R.style.BottomsheetDialogTheme);
                menuDialogs.setContentView(menuBinding.root);
                BottomSheetBehavior behavior = BottomSheetBehavior.from((View) menuBinding.root.getParent());
                // Favourite is hidden when the activity has externalShare set.
                menuBinding.favourite.setVisibility(activity.externalShare ? View.GONE : View.VISIBLE);
                menuDialogs.setOnShowListener(new BottomSheetShowListener(this, behavior, 2));
                // create() builds the dialog's views ahead of the first show.
                menuDialogs.create();
                return;
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /** Release any resources held by the controller. */
    public final void release() {
        // All steps share one try, so an exception stops the remaining steps and is swallowed; a
        // failure in the scheduler step, for example, skips stopping the player.
        try {
            RetryScheduler scheduler = activeSession;
            if (scheduler != null) {
                // An active scheduler is reset; an inactive one has its policy closed instead.
                if (scheduler.active) {
                    scheduler.reset();
                } else {
                    VideoStorageUtils.closeQuietly(scheduler.policy);
                }
            }
            // A null token removes every pending message and runnable, including the delayed hide
            // and seek messages.
            uiHandler.removeCallbacksAndMessages(null);
            gestureHandler.disable();

            IjkVideoView v = this.videoView;
            // The player is stopped, released and cleared, and both state fields reset to 0, only
            // when one exists, so a second release skips this block.
            if (v.mediaPlayer != null) {
                v.mediaPlayer.stop();
                v.mediaPlayer.release();
                v.mediaPlayer = null;
                v.playState = 0;
                v.targetState = 0;
                ((AudioManager) v.context.getSystemService("audio")).abandonAudioFocus(null);
            }
        } catch (Exception ignored) {
        }
    }

    /** Shows the controls and remembers the position when playback is paused. */
    public final void pausePlayback() {
        // A timeout of 0 shows the controls with no auto-hide.
        showControls(0);
        // playbackState stays 2, which is what lets restoreVolumeIcon resume and seek back to
        // savedPosition.
        if (playbackState == 2) {
            IjkVideoView v = this.videoView;
            v.pause();
            savedPosition = v.getCurrentPosition();
        }
    }

    /** Computes the seek target of a gesture and shows the seek preview. */
    public final void seekBy(float progress, boolean stepSeek) {
        IjkVideoView vv = this.videoView;
        long position = vv.getCurrentPosition();
        long duration = vv.getDuration();
        long deltaSeconds;
        if (!stepSeek) {
            // Free seek: the full drag range covers 200 s for videos longer than a minute and 50 s
            // otherwise. A 10-minute video with progress 0.1 moves 20000 ms ahead and previews
            // +20s.
            long delta = (long) ((long) ((duration > 60000L ? 200 : 50) * 1000) * progress);
            long target = position + delta;
            seekTargetMs = target;
            // Past the end clamps to the duration and before 0 clamps to 0; in both cases
            // deltaSeconds is 0 and no preview is drawn.
            if (target > duration) {
                seekTargetMs = duration;
                deltaSeconds = 0L;
            } else if (target >= 0L) {
                // Rounded toward zero, so a move under one second gives 0 and no preview.
                deltaSeconds = (int) delta / 1000;
            } else {
                seekTargetMs = 0L;
                deltaSeconds = 0L;
            }
        } else {
            // Step seek: a fixed 10 s jump whose direction is the sign of progress; a progress of
            // 0 counts as backward.
            long target;
            if (progress > 0.0F) {
                target = position + 10000L;
            } else {
                target = position - 10000L;
            }
            seekTargetMs = target;
            if (target > duration) {
                seekTargetMs = duration;
                deltaSeconds = 0L;
            } else if (target >= 0L) {
                deltaSeconds = 10L;
            } else {
                seekTargetMs = 0L;
                deltaSeconds = 0L;
            }
        }
        // Nothing is drawn when the move rounds to 0 s or was clamped at either end.
        if (deltaSeconds != 0L) {
            LayoutBinding vh = viewHelper;
            vh.select(R.id.app_video_fastForward_box);
            vh.show();
            // A step back holds +10 in deltaSeconds, so the direction comes from progress.
            String sign = (progress > 0.0F ? "+" : "-") + Math.abs(deltaSeconds);
            vh.select(R.id.app_video_fastForward);
            vh.setText(sign + "s");
            vh.select(R.id.app_video_fastForward_target);
            vh.setText(formatTime(seekTargetMs).concat("/"));
            vh.select(R.id.app_video_fastForward_all);
            vh.setText(formatTime(duration));
        }
    }

    /** Restores playback if it was stopped and updates the volume icons. */
    public final void restoreVolumeIcon() {
        LayoutBinding vh = this.viewHelper;
        // Resumes only in state 2, pairing with pausePlayback; a savedPosition of 0 or less starts
        // without seeking.
        if (this.playbackState == 2) {
            int pos = this.savedPosition;
            IjkVideoView v = this.videoView;
            if (pos > 0) {
                v.seekTo(pos);
            }

            v.start();
        }

        try {
            // Volume 0 shows the muted icon on both the gesture overlay and the mute button; a
            // negative reading counts as 0, and a failure leaves both icons unchanged.
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (currentVolume < 0) currentVolume = 0;
            vh.select(R.id.app_video_volume_icon);
            vh.setImageResource(
                    currentVolume == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);

            vh.select(R.id.btn_mute);
            vh.setImageResource(
                    currentVolume == 0 ? R.drawable.ic_volume_off_black : R.drawable.ic_volume_up_black);

        } catch (Exception ignored) {
        }
    }

    public final void startVideo(VideoFile file, long starPOs, boolean fromBookmark) {
        // Stored before the fullscreen check, so currentVideo and fromBookmark are updated on
        // every call.
        currentVideo = file;
        String videoPath;
        this.fromBookmark = fromBookmark;

        if (isFullscreen) {
            LayoutBinding vh = this.viewHelper;
            vh.select(R.id.app_video_loading);
            vh.show();
            videoPath = file.path;

            IjkVideoView v = this.videoView;
            v.setVideoPath(videoPath);
            // The start position is narrowed to int milliseconds, so values past about 24.8 days
            // wrap; seeking is requested before start.
            v.seekTo((int) starPOs);
            v.start();
        }
    }

    public final void seekTo(long time, boolean showControls) {
        videoView.seekTo((int) time);
        if (showControls) {
            // showControls schedules message 2 for 4000 ms later.
            showControls(4000);
        }
    }

    public final void setFavourite(Boolean exist) {
        // Unboxed, so a null argument throws NullPointerException.
        boolean isFavourite = exist;
        VideoPlayerActivity context = this.activity;
        Drawable favIcon;

        if (isFavourite) {
            favIcon = ContextCompat.getDrawable(context, R.drawable.fav_fill);
            if (favIcon != null) {
                favIcon.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
            }
        } else {
            favIcon = ContextCompat.getDrawable(context, R.drawable.fav);
            if (favIcon != null) {
                favIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }
        }

        // Drawn above the text; a drawable that fails to load clears the top icon.
        menuBinding.favourite.setCompoundDrawablesWithIntrinsicBounds(null, favIcon, null, null);
    }

    public final void setAspectRatio(String type) {
        dismissMenu();

        // Each name maps to index 0–5 through the video view, and its returned mode drives the
        // highlight; an unknown name only closes the menu and sets the flag.
        if ("fitParent".equals(type)) {
            setAspectRatioUi(this.videoView.aspectModeOf(0));
        } else if ("fillParent".equals(type)) {
            setAspectRatioUi(this.videoView.aspectModeOf(1));
        } else if ("wrapContent".equals(type)) {
            setAspectRatioUi(this.videoView.aspectModeOf(2));
        } else if ("fitXY".equals(type)) {
            setAspectRatioUi(this.videoView.aspectModeOf(3));
        } else if ("16:9".equals(type)) {
            setAspectRatioUi(this.videoView.aspectModeOf(4));
        } else if ("4:3".equals(type)) {
            setAspectRatioUi(this.videoView.aspectModeOf(5));
        }

        // Set even for unknown names, so the next applyAspectRatio advances two modes.
        aspectReset = true;
    }

    /** Applies the playback speed and updates its labels. */
    public final void setSpeed(float speed) {
        videoView.setSpeed(speed);
        LayoutBinding vh = this.viewHelper;
        vh.select(R.id.tvSpeed);
        // The float prints in Java's default form, so 1.5 gives 1.5X and 1 gives 1.0X.
        vh.setText(speed + "X");
        // Vibration is on when the preference was never saved.
        boolean vibrate = PrefsAdRequestHelper.getBoolPref("KeyLongPressToVibrate", true);
        VideoPlayerActivity activity = this.activity;
        if (vibrate) {
            VideoUtils.vibrate(50L, activity);
        }
        ((MaterialTextView) activity.binding.speedLabel).setText(speed + "X Speed");
    }

    /**
     * The equalizer sheet's preset list: row 0 keeps the custom levels, row n applies the
     * equalizer's preset n - 1 and moves the band sliders to its levels.
     */
    public final void selectPreset(int position) {
        // Stored for every row, including 0, before anything else runs.
        ViewFinder.presetIndex = position;
        if (position == 0) {
            return;
        }
        try {
            // A failed preset is printed and leaves the sliders unchanged.
            equalizer.usePreset((short) (position - 1));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Sliders run from 0 at the lowest level, so progress is level minus minimum: minimum
        // -1500 and level 300 give 1800. All five sliders are set, so the equalizer must offer at
        // least five bands.
        short minLevel = equalizer.getBandLevelRange()[0];
        for (short band = 0; band < bandSliders.length; band++) {
            bandSliders[band].setProgress(equalizer.getBandLevel(band) - minLevel);
        }
    }

    /** Sets the title and starts a lookup for the current file. */
    public final void setTitle(CharSequence title) {
        LayoutBinding vh = this.viewHelper;
        vh.select(R.id.app_video_title);
        vh.setText(title);
        VideoPlayerActivity activity = this.activity;
        // The bookmarks are saved under the file's media id.
        String fileId = activity.currentVideo.mediaId;
        // The lookup is skipped for files without a media id; it is launched in the activity's
        // lifecycle scope.
        if (fileId != null) {
            SettingsCallback callback = new SettingsCallback(this, 0);
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, null, new FileLookupTask(callback, fileId, null), 3);
        }
    }

    /** Observes the bookmarks of the current file. */
    public final void loadBookmarks() {
        // Ensures the bookmark sheet exists before its observer is attached.
        initBookmarkSheet();
        VideoPlayerActivity activity = this.activity;
        VideoFile file = activity.currentVideo;
        String fileId = file.mediaId;
        if (fileId == null) {
            return;
        }
        // The media id must be numeric; anything else throws NumberFormatException here.
        long id = Long.parseLong(fileId);
        BookmarkFilesDao dao = VideoUtils.INSTANCE.getVideosDatabase().getBookmarkFilesDao();
        // Room placeholders are 1-based, so the id binds to index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tblBookmarkFiles WHERE fileId = ?", 1);
        query.bindLong(1, id);
        // Room's invalidation tracker re-runs the query whenever tblBookmarkFiles changes, and
        // observing with the activity as lifecycle owner stops delivery once it is destroyed. Each
        // call adds another observer.
        dao.db.getInvalidationTracker().createLiveData(new String[]{"tblBookmarkFiles"}, false, new FileRecordLoader(dao, query, 1))
                .observe(activity, new DownloadObserver(this, 3, file)::accept);
    }

    /** Shows the controls and schedules hiding them after the given delay (0 keeps them). */
    public final void showControls(int timeout) {
        // A locked player never reveals the controls, but the icon and messages are still
        // refreshed.
        if (!controlsVisible && !isLocked) {
            LayoutBinding vh = this.viewHelper;
            vh.select(R.id.app_video_top_box);
            vh.show();
            setControlsVisibility(true);
            controlsVisible = true;
        }
        updatePlayPauseIcon();
        Handler handler = uiHandler;
        // Message 1 goes out on every call, and any earlier message 2 is cancelled before a new
        // one is scheduled, so the hide delay restarts: calls at 0 s and 3 s with 4000 ms hide at
        // 7 s.
        handler.sendEmptyMessage(1);
        handler.removeMessages(2);
        if (timeout != 0) {
            handler.sendMessageDelayed(handler.obtainMessage(2), timeout);
        }
    }

    /** Shows or hides the control views and toggles the fullscreen window flags. */
    public final void setControlsVisibility(boolean visible) {
        LayoutBinding vh = this.viewHelper;
        vh.select(R.id.action_btn_top);
        // GONE rather than INVISIBLE, so hidden controls take no layout space.
        vh.setVisibility(visible ? View.VISIBLE : View.GONE);
        vh.select(R.id.action_btn_bottom);
        vh.setVisibility(visible ? View.VISIBLE : View.GONE);
        vh.select(R.id.action_seek);
        vh.setVisibility(visible ? View.VISIBLE : View.GONE);
        vh.select(R.id.llLRotateVolume);
        vh.setVisibility(visible ? View.VISIBLE : View.GONE);
        vh.select(R.id.llScreenShotSize);
        vh.setVisibility(visible ? View.VISIBLE : View.GONE);
        vh.select(R.id.app_video_top_box);
        vh.setVisibility(visible ? View.VISIBLE : View.GONE);
        vh.select(R.id.ivTopShadow);
        vh.setVisibility(visible ? View.VISIBLE : View.GONE);
        vh.select(R.id.ivBottomShadow);
        vh.setVisibility(visible ? View.VISIBLE : View.GONE);
        Activity activity = this.activity;
        // The edited attributes only take effect once written back with setAttributes below.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // 0x700: layout in screen, no limits and fullscreen
        if (!visible) {
            // Hiding sets all three bits; showing clears them, leaving every other window flag as
            // it was.
            attributes.flags |= 0x700;
        } else {
            attributes.flags &= ~0x700;
        }
        activity.getWindow().setAttributes(attributes);
    }
}
