/*
 * Runs the video player screen. onCreate checks the inflated layout, starts and binds
 * PlayerService, and wires the tutorial buttons. setupPlayer builds the video list from an in-app
 * list or from a SEND or VIEW intent, puts the IjkVideoView into its container, and creates the
 * controls, the subtitle manager and the Cast helper. Per-video state lives in the VideoDatabase
 * row keyed by the video path: getResumePosition and restoreFromDatabase read it, and
 * saveToDatabase writes it on every onStop. Subtitle changes arrive as EventBus Pair2 events and
 * go through applyPlayMode. closeAndFinish sets finishRequested, so the onPause and onDestroy
 * calls that follow leave the controller untouched.
 */
package com.lornerex.videoplayer.videoPlayer.activity;

import android.AdSettings;
import android.ActivityTask;
import android.ActivityVideoPlayerBinding;
import android.AppProvider;
import android.CastWebServer;
import android.Caster;
import android.BaseActivity;
import android.CoroutineLauncher;
import android.DownloadRepository;
import android.FullscreenUpdater;
import android.InterstitialHelper;
import android.MediaHelper;
import android.Pair2;
import android.PlayerClickListener3;
import android.PrefsAdRequestHelper;
import android.ReloadEvent;
import android.SubtitleLoadTask;
import android.SubtitleManager;
import android.PlayerServiceConnection;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.PlayerOpenedEvent;
import android.CastStoppedEvent;
import android.SubtitleMode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.SubtitleHandler;
import android.util.Log;
import android.VideoEntity;
import android.VideoPlayerCallback;
import android.VideoPlayerControls;
import android.VideoCutCallback;
import android.VideoStorageUtils;
import android.ViewFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.helpLibs.other.PinchZoomTextView;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.lornerex.videoplayer.videoPlayer.service.OverlayVideoService;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayerActivity extends BaseActivity {
    public static final int UNSET_VALUE = 0;
    /**
     * Set true first thing in onCreate and false first thing in onDestroy.
     */
    public boolean alive;
    public Caster castManager;
    public ActivityVideoPlayerBinding binding;
    public String title;
    /**
     * Closed and cleared by stopLocalServer, except when externalShare is set.
     */
    public CastWebServer localServer;
    public PlayerServiceConnection serviceConnection;
    /**
     * Used only by closeAndFinish, where a null value throws inside a try and playback is simply
     * not handed over.
     */
    public PlayerService playerService;
    public VideoPlayerControls playbackController;
    /**
     * Raw list of VideoFile items; position indexes into it.
     */
    public ArrayList videoList;
    public PinchZoomTextView subtitleView;
    public IjkVideoView videoView;
    public VideoFile currentVideo;
    public FrameLayout parentLayout;
    public FrameLayout playerContainer;
    /**
     * Index from the "position" extra, default 0. setupPlayer reads videoList.get(position)
     * outside any try, so the index must be valid.
     */
    public int position;
    /**
     * A Configuration.ORIENTATION_* value, captured in onCreate and mapped back in finish.
     */
    public int initialOrientation;
    public SubtitleManager subtitleManager;
    /**
     * Path of the external subtitle file used in LOCAL_MODE; a PLAYER_MODE event sets it to null.
     */
    public String sourcePath;
    public MediaRouteButton mediaRouteButton;
    /**
     * Position that onStopCast seeks to when a cast session ends; nothing in this class assigns
     * it.
     */
    public long savedPosition;
    /**
     * True only for a shared text/plain URL. stopLocalServer then returns early.
     */
    public boolean externalShare;
    public boolean resumeOnStart;
    public boolean backgroundPlay;
    public boolean fromPrivate;
    /**
     * Set by closeAndFinish before it calls finish, so onPause skips the popup and pause logic and
     * onDestroy skips release.
     */
    public boolean finishRequested;
    public SubtitleMode playMode = SubtitleMode.PLAYER_MODE;
    /**
     * Subtitle track index; -1 until restoreFromDatabase or a Pair2 event sets it.
     */
    public int selectedTrack = -1;
    /**
     * Both keys are filled in onCreate from the simple class name, for example
     * "VideoPlayerActivity_Create" and "VideoPlayerActivity_Finish". They are looked up in the
     * flag map.
     */
    public String createKey = "";
    public String finishKey = "";
    /**
     * The launchers are registered in field initialisers, which run before onCreate. Registration
     * must happen before the activity starts. Each launcher gets its own VideoPlayerCallback code.
     */
    public final ActivityResultLauncher mediaPickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoPlayerCallback(this, 8));
    public final ActivityResultLauncher subtitlePickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoPlayerCallback(this, 1));
    /**
     * Only the first onPause defers its work; later ones pause at once.
     */
    public boolean firstPause = true;
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new VideoPlayerCallback(this, 2));

    /**
     * Runs the base Activity back handling directly, skipping this class's override, which would
     * pause, count and check the flag again.
     */
    public static void invokeSuperBackPressed(VideoPlayerActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Back from the overlay settings: with the permission granted, the video plays on in the
     * popup window; without it nothing happens.
     */
    public static void checkDrawOverOtherAppPermission(Activity activity, VideoFile videoFile) {
        // The intent uses the "videoFile" extra key, the same key onPause uses when it hands
        // playback to the popup.
        if (VideoStorageUtils.hasOverlayPermission(activity)) {
            Intent overlayIntent = new Intent(activity, OverlayVideoService.class);
            overlayIntent.putExtra("videoFile", videoFile);
            activity.startService(overlayIntent);
        }
    }

    @Override
    public final void finish() {
        // Landscape maps to SCREEN_ORIENTATION_LANDSCAPE and portrait to
        // SCREEN_ORIENTATION_PORTRAIT. Anything else, such as ORIENTATION_UNDEFINED, maps to
        // unspecified. The orientation is requested before the base finish runs.
        setRequestedOrientation(initialOrientation == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : initialOrientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.finish();
    }

    /**
     * Submits the session to FFmpegKit and returns at once. Results reach VideoCutCallback, and a
     * failure to build or submit is only printed.
     */
    public final void runFfmpegCommand(String[] argv, boolean useProgress, long durationMs, long totalTimeUs) {
        try {
            // The progress flag and both times go to the callback unchanged; this method does no
            // work with them itself.
            VideoCutCallback callback = new VideoCutCallback(this, useProgress, durationMs, totalTimeUs);
            FFmpegKit.executeWithArgumentsAsync(argv, callback);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    /**
     * Returns the start position in ms passed to startVideo; 0 means play from the beginning.
     */
    public final long getResumePosition(VideoFile videoFile) {
        try {
            // When the user has turned resume off, the stored row is not read at all.
            boolean resumeEnabled = PrefsAdRequestHelper.getBoolPref("KeyResumeVideo", true);
            if (!resumeEnabled) {
                return 0L;
            }
            VideoEntity record = VideoDatabase.getVideoDao().findByPath(videoFile.path);
            if (record == null) {
                return 0L;
            }
            // The entity field named duration holds the playback position that saveToDatabase
            // stored, not the video length.
            long durationMs = record.duration;
            // This test only decides whether the prompt appears; the stored position is returned
            // either way. For example, a row of 120000 for a path other than lastVideoPath shows
            // the snackbar and returns 120000. The same row for the path equal to lastVideoPath
            // shows nothing and still returns 120000.
            if (durationMs > 300L && !record.filePath.equals(OverlayVideoService.lastVideoPath)) {
                // A launch from the service returns right away, with no snackbar, and leaves
                // lastVideoPath as it is.
                if (getIntent().getBooleanExtra("fromService", false)) {
                    return durationMs;
                }
                View anchor = this.parentLayout;
                Snackbar dj = Snackbar.make(anchor, anchor.getResources().getText(R.string.continue_playing_from_where), Snackbar.LENGTH_LONG);
                PlayerClickListener3 a10 = new PlayerClickListener3(this, 0);
                // The "start over" action goes to PlayerClickListener3 with code 0. The snackbar
                // stays visible while playback has already started at the stored position.
                dj.setAction(dj.getContext().getText(R.string.start_over), a10);
                dj.show();
            }
            // Clearing the static path means the match against lastVideoPath suppresses the prompt
            // for one call only.
            OverlayVideoService.lastVideoPath = null;
            return durationMs;
        } catch (Exception e) {
            // A failed database lookup, or a null videoFile, falls back to starting from 0.
            return 0L;
        }
    }

    public final void setupPlayer() {
        this.position = getIntent().getIntExtra("position", 0);
        Intent intent = getIntent();
        String action = intent.getAction();
        // With no action the launch is in-app and the list comes from the "videoList" extra. A
        // missing extra leaves videoList null, which leads to the toast and finish below.
        if (action == null) {
            this.videoList = getIntent().getParcelableArrayListExtra("videoList");
        } else {
            try {
                // Shared plain text is treated as a URL and wrapped in a one-item list.
                // externalShare keeps the local server running, and resumeOnStart goes to
                // startVideo.
                if ("android.intent.action.SEND".equals(action) && "text/plain".equals(intent.getType())) {
                    externalShare = true;
                    resumeOnStart = true;
                    VideoFile sharedFile = VideoStorageUtils.createVideoFileFromUrl(intent.getStringExtra("android.intent.extra.TEXT"));
                    this.videoList = new ArrayList();
                    this.videoList.add(sharedFile);
                } else if ("android.intent.action.SEND".equals(action) || "android.intent.action.VIEW".equals(action)) {
                    // VIEW carries the Uri in its data; SEND carries it in EXTRA_STREAM. A SEND
                    // without a stream throws on toString, and the catch below turns that into a
                    // null list.
                    String uriStr = "android.intent.action.VIEW".equals(action) ? intent.getDataString()
                            : intent.getParcelableExtra("android.intent.extra.STREAM").toString();
                    VideoFile uriFile;
                    // Resolve the Uri to a VideoFile first. If that yields null, fall back to the
                    // URL form of the same string.
                    uriFile = VideoStorageUtils.getVideoFileFromUri(this, Uri.parse(uriStr));
                    if (uriFile == null) {
                        uriFile = VideoStorageUtils.createVideoFileFromUrl(uriStr);
                    }
                    this.videoList = new ArrayList();
                    this.videoList.add(uriFile);
                } else {
                    // Any other action counts as unusable input, and the activity ends below.
                    this.videoList = null;
                }
            } catch (Exception e) {
                this.videoList = null;
            }
        }
        if (this.videoList != null) {
            try {
                // Detaches the video view from an earlier parent before it is added again, since a
                // view can have only one parent. removeAllViews clears every child of that parent.
                // A parent that is not a FrameLayout fails the cast and is ignored.
                ViewGroup parent = (FrameLayout) this.videoView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            } catch (Exception ignored) {
            }

            this.playerContainer = (FrameLayout) this.findViewById(R.id.playerContainer);
            this.playerContainer.addView(this.videoView);
            this.fromPrivate = getIntent().getBooleanExtra("isFromPrivate", false);
            getIntent().getBooleanExtra("isMutePlay", false);
            this.backgroundPlay = getIntent().getBooleanExtra("isBGPlay", false);
            this.parentLayout = (FrameLayout) this.findViewById(R.id.flParent);
            this.subtitleView = (PinchZoomTextView) this.findViewById(R.id.tvSubtitle);
            // This item becomes the video that is played, saved and restored.
            this.currentVideo = (VideoFile) this.videoList.get(this.position);
            this.playbackController = new VideoPlayerControls(this, this.videoView, this.subtitleView);
            this.playbackController.setTitle(this.currentVideo.fileName);
            // The subtitle manager shares the subtitle view and the controls with the player. Its
            // handler holds the view only through a WeakReference.
            SubtitleManager subtitles = new SubtitleManager();
            subtitles.subtitleView = this.subtitleView;
            SubtitleHandler viewHolder = new SubtitleHandler(2);
            viewHolder.viewReference = new WeakReference<>(this.subtitleView);
            subtitles.handler = viewHolder;
            subtitles.controls = this.playbackController;
            this.subtitleManager = subtitles;
            // The controller's host, prepared and error listeners, and pending runnable all call
            // back into this activity through numbered helper classes.
            this.playbackController.playbackHost = new DownloadRepository(this, 8);
            this.playbackController.preparedListener = new VideoPlayerCallback(this, 3);
            this.playbackController.pendingRunnable = new ActivityTask(this, 1);
            this.playbackController.errorListener = new VideoPlayerCallback(this, 4);
            this.mediaRouteButton = (MediaRouteButton) this.findViewById(R.id.mediaRouteButton);
            Caster caster = Caster.create(this);
            this.castManager = caster;

            caster.setUpMediaRouteButton(this.mediaRouteButton);
            // Connection changes and session updates come back through VideoPlayerCallback codes
            // 13 and 5.
            this.castManager.setOnConnectChangeListener(new VideoPlayerCallback(this, 13));
            this.castManager.setOnCastSessionUpdatedListener(new VideoPlayerCallback(this, 5));
            // Local playback starts only when castManager.isConnected() is false, using the stored
            // resume position and resumeOnStart.
            if (!this.castManager.isConnected()) {
                this.playbackController.startVideo(this.currentVideo, this.getResumePosition(this.currentVideo), this.resumeOnStart);
            }

            try {
                // State 1 is CastState.NO_DEVICES_AVAILABLE, which hides the route button; any
                // other state shows it. If the Cast framework cannot be reached, the exception is
                // swallowed and the button keeps its layout visibility.
                int castState = CastContext.getSharedInstance(this).getCastState();
                this.mediaRouteButton.setVisibility(castState == 1 ? View.GONE : View.VISIBLE);
            } catch (Exception ignored) {
            }
        } else {
            // With no playable list, the user sees a toast and the activity closes; no controls or
            // caster are created.
            VideoStorageUtils.showToast(R.string.something_went_wrong, this);
            this.finish();
        }
    }

    /**
     * Loads the subtitle settings saved for the current video and applies them, or does nothing
     * when no row exists.
     */
    public final void restoreFromDatabase() {
        try {
            VideoEntity record = VideoDatabase.getVideoDao().findByPath(this.currentVideo.path);
            if (record != null) {
                this.sourcePath = record.lastSubtitlePath;
                // valueOf throws on a null or unknown name. In that case sourcePath is already
                // overwritten, but playMode, selectedTrack and delay keep their values, and
                // applyPlayMode is skipped.
                this.playMode = SubtitleMode.valueOf(record.subtitleSource);
                this.selectedTrack = record.subtitleIndex;
                this.subtitleManager.delay = record.subtitleDelay;
                this.applyPlayMode();
            }
        } catch (Exception ignored) {
        }
    }

    public final void saveToDatabase() {
        try {
            // Both values are int milliseconds read from the live video view, so this must run
            // before the view is released.
            int durationMs = this.playbackController.videoView.getDuration();
            int currentMs = this.playbackController.videoView.getCurrentPosition();
            VideoEntity entry;
            // Only positions away from the start and the end are remembered
            if (currentMs < 5000 || currentMs > durationMs - 5000) {
                VideoDatabase.getVideoDao().deleteByPath(this.currentVideo.path);
            } else {
                // The time in ms: the history, ordered by this text, lists the video played last first.
                String timestamp = String.valueOf(System.currentTimeMillis());
                // An existing row keeps its identity and gets every field rewritten; only a
                // missing row is created.
                entry = VideoDatabase.getVideoDao().findByPath(this.currentVideo.path);
                if (entry == null) {
                    // A new row needs the media id to parse as a long. If it does not, the exception
                    // is swallowed and nothing is stored. The subtitle delay falls back to 0 when
                    // there is no subtitle manager.
                    entry = new VideoEntity(String.valueOf(timestamp), Long.parseLong(this.currentVideo.mediaId), this.currentVideo.path, currentMs, this.playMode.name(), this.playbackController.videoView.getSelectedTrack(3), this.sourcePath, this.subtitleManager != null ? this.subtitleManager.delay : 0);
                    entry.save();
                } else {
                    // The position is written into the field named duration, which
                    // getResumePosition reads back.
                    entry.lastUsedDate = String.valueOf(timestamp);
                    entry.duration = currentMs;
                    entry.subtitleSource = this.playMode.name();
                    entry.lastSubtitlePath = this.sourcePath;
                    entry.subtitleIndex = this.playbackController.videoView.getSelectedTrack(3);
                    entry.subtitleDelay = this.subtitleManager != null ? this.subtitleManager.delay : 0;
                    entry.update();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shuts down the local server in three steps: close the listening socket, close each client
     * socket, then wait for the server thread.
     */
    public final void stopLocalServer() {
        // A shared-URL session leaves the server alone and keeps the reference.
        if (this.externalShare) {
            return;
        }
        CastWebServer server = this.localServer;
        if (server != null) {
            try {
                // Closing the ServerSocket first makes a blocked accept() throw, so no new client
                // can be added while the open ones are closed.
                ServerSocket serverSocket = (ServerSocket) server.serverSocket;
                if (serverSocket != null) {
                    try {
                        serverSocket.close();
                    } catch (IOException ignored) {
                    }
                }
                // The client set is walked while holding the server's monitor.
                synchronized (server) {
                    for (Socket socket : (HashSet<Socket>) server.clientSockets) {
                        if (socket != null) {
                            try {
                                socket.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
                Thread serverThread = (Thread) server.serverThread;
                if (serverThread != null) {
                    // join blocks the calling thread until the server thread ends. An interrupt is
                    // caught by the outer catch, and the field is still cleared.
                    serverThread.join();
                }
            } catch (Exception exec) {
                exec.printStackTrace();
            }

            // Cleared even when shutdown failed, so a second call does nothing.
            this.localServer = null;
        }
    }

    public final void stopSubtitleLoader() {
        try {
            SubtitleManager subtitles = this.subtitleManager;
            // shutdownNow interrupts any subtitle load that is still running. A null manager, for
            // example before setupPlayer, throws and is ignored.
            ExecutorService executor = subtitles.executor;
            if (executor != null) {
                executor.shutdownNow();
            }
            // Clears the cue on screen so no stale line stays after loading stops.
            subtitles.subtitleView.setText("");
        } catch (Exception ignored) {
        }
    }

    /**
     * Applies playMode. LOCAL_MODE clears the view's playbackEnabled flag and loads sourcePath in
     * a SubtitleLoadTask. PLAYER_MODE stops that loader, reselects selectedTrack when the view's
     * track differs, and sets the flag. Any other mode stops the loader and clears the flag.
     */
    public final void applyPlayMode() {
        try {
            if (this.playMode == SubtitleMode.LOCAL_MODE) {
                if (this.playbackController.videoView != null) {
                    this.playbackController.videoView.playbackEnabled = false;
                }
                // The task gets the subtitle manager and the single path; a null sourcePath is
                // passed as it is.
                new SubtitleLoadTask(this.subtitleManager, 0).execute(new String[]{this.sourcePath});
            } else if (this.playMode == SubtitleMode.PLAYER_MODE) {
                this.stopSubtitleLoader();
                // The track is selected only when it differs, so a repeated PLAYER_MODE apply does
                // not select the same track again.
                if (this.playbackController.videoView.getSelectedTrack(3) != this.selectedTrack) {
                    this.playbackController.videoView.selectTrack(this.selectedTrack);
                }
                if (this.playbackController.videoView != null) {
                    this.playbackController.videoView.playbackEnabled = true;
                }
            } else {
                this.stopSubtitleLoader();
                if (this.playbackController.videoView != null) {
                    this.playbackController.videoView.playbackEnabled = false;
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 100 and data is used. The picked Uri's path
        // becomes the local subtitle source.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Uri fileUri = data.getData();
            if (fileUri != null) {
                this.sourcePath = fileUri.getPath();
                this.playMode = SubtitleMode.LOCAL_MODE;
                this.applyPlayMode();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Playback pauses before any choice is made, so it is already paused if a callback shows
        // something first.
        this.playbackController.pausePlayback();
        // The counter is stored as count + 1 before the test. With the default 2, the first press
        // reads 2 and takes the flag path, the second reads 3 and leaves directly, and after that
        // every third press leaves directly.
        int count = PrefsAdRequestHelper.getIntPref(2, "isShowReview");
        PrefsAdRequestHelper.putIntPref(count + 1, "isShowReview");
        // Every third back press leaves directly and calls MediaHelper.requestInAppReview
        if (count % 3 == 0) {
            // The base back handling runs before the review request, so the activity is already
            // finishing when MediaHelper gets it.
            super.onBackPressed();
            MediaHelper.requestInAppReview(this);
        } else {
            // Other presses look up finishKey in the remote flag map. Only a present, true value
            // goes through InterstitialHelper.show. A missing config, a missing key, or a false or null value calls
            // the callback with false at once.
            String key = this.finishKey;
            // Code 7 receives the outcome of the finish-flag path.
            VideoPlayerCallback callback = new VideoPlayerCallback(this, 7);
            AdSettings config = AppProvider.getInstance().adSettings;
            if (config != null) {
                HashMap flags = (HashMap) config.flags;
                if (flags.containsKey(key)) {
                    Boolean enabled = (Boolean) flags.get(key);
                    if (enabled != null && enabled) {
                        InterstitialHelper.show(this, callback);
                    } else {
                        callback.onComplete(false);
                    }
                } else {
                    callback.onComplete(false);
                }
            } else {
                callback.onComplete(false);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoPlayerControls controller = this.playbackController;
        if (controller != null) {
            // ORIENTATION_PORTRAIT (1) sets screenRotationLocked true; landscape and undefined set
            // it false.
            controller.screenRotationLocked = newConfig.orientation == 1;
            if (controller.videoView != null) {
                // The fullscreen update is posted to the controller's UI handler, so it runs after
                // this configuration callback returns.
                controller.uiHandler.post(new FullscreenUpdater(controller, 0));
                controller.gestureHandler.enable();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.alive = true;
        // Passing 0 for both animations turns off the open transition.
        this.overridePendingTransition(0, 0);
        // Read before super.onCreate, so it is the orientation the activity was created in. finish
        // maps this value to a screen-orientation constant for setRequestedOrientation.
        this.initialOrientation = this.getResources().getConfiguration().orientation;
        super.onCreate(savedInstanceState);
        String simpleName = this.getClass().getSimpleName();
        this.createKey = simpleName + "_Create";
        this.finishKey = simpleName + "_Finish";
        String key = this.createKey;
        // Code 6 receives the outcome of the create-flag check, which runs before the layout
        // exists.
        VideoPlayerCallback callback = new VideoPlayerCallback(this, 6);
        AdSettings config = AppProvider.getInstance().adSettings;
        if (config != null) {
            HashMap flags = (HashMap) config.flags;
            if (flags.containsKey(key)) {
                Boolean enabled = (Boolean) flags.get(key);
                if (enabled != null && enabled) {
                    InterstitialHelper.show(this, callback);
                } else {
                    callback.onComplete(false);
                }
            } else {
                callback.onComplete(false);
            }
        } else {
            callback.onComplete(false);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_video_player, null, false);
        // missingId always holds the id being checked. If any lookup returns null, the nested ifs
        // fall through to the throw below with that id. Example: a missing clStep2 leaves
        // missingId at R.id.clStep2.
        int missingId = R.id.btnDone;
        MaterialButton btnDone = (MaterialButton) ViewFinder.findChildViewById(R.id.btnDone, view);
        if (btnDone != null) {
            missingId = R.id.btnNext1;
            MaterialButton btnNext1 = (MaterialButton) ViewFinder.findChildViewById(R.id.btnNext1, view);
            if (btnNext1 != null) {
                missingId = R.id.btnNext2;
                MaterialButton btnNext2 = (MaterialButton) ViewFinder.findChildViewById(R.id.btnNext2, view);
                if (btnNext2 != null) {
                    missingId = R.id.clStep1;
                    ConstraintLayout clStep1 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clStep1, view);
                    if (clStep1 != null) {
                        missingId = R.id.clStep2;
                        ConstraintLayout clStep2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clStep2, view);
                        if (clStep2 != null) {
                            missingId = R.id.clStep3;
                            ConstraintLayout clStep3 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clStep3, view);
                            if (clStep3 != null) {
                                // The inflated root itself must be a FrameLayout. It is passed
                                // twice to the binding, once as root and once as the parent frame.
                                FrameLayout root = (FrameLayout) view;
                                missingId = R.id.flTutorial;
                                FrameLayout flTutorial = (FrameLayout) ViewFinder.findChildViewById(R.id.flTutorial, view);
                                if (flTutorial != null) {
                                    missingId = R.id.ivHowSpeed;
                                    // These two image views are only checked for presence and are
                                    // not kept in the binding.
                                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivHowSpeed, view) != null) {
                                        missingId = R.id.ivShot;
                                        if ((ImageView) ViewFinder.findChildViewById(R.id.ivShot, view) != null) {
                                            missingId = R.id.tvHowToSpeed;
                                            MaterialTextView tvHowToSpeed = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvHowToSpeed, view);
                                            if (tvHowToSpeed != null) {
                                                missingId = R.id.tvSkip1;
                                                MaterialTextView tvSkip1 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvSkip1, view);
                                                if (tvSkip1 != null) {
                                                    missingId = R.id.tvSkip2;
                                                    MaterialTextView tvSkip2 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvSkip2, view);
                                                    if (tvSkip2 != null) {
                                                        missingId = R.id.tvSkip3;
                                                        MaterialTextView tvSkip3 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvSkip3,
                                                                view);
                                                        if (tvSkip3 != null) {
                                                            this.binding = new ActivityVideoPlayerBinding(root, btnDone, btnNext1, btnNext2, clStep1,
                                                                    clStep2, clStep3, root, flTutorial, tvHowToSpeed, tvSkip1,
                                                                    tvSkip2, tvSkip3);
                                                            setContentView(root);
                                                            EventBus.getDefault().post(new PlayerOpenedEvent());
                                                            Intent i = new Intent(this, PlayerService.class);
                                                            // The service is started before it is bound, so it
                                                            // keeps running after unbindService in onDestroy.
                                                            this.startService(i);
                                                            if (PrefsAdRequestHelper.getBoolPref("KeyContinueNextPlay", false)) {
                                                                CoroutineLauncher.savePlayMode(4);
                                                            }
                                                            this.serviceConnection = new PlayerServiceConnection(this, 1);
                                                            // BIND_AUTO_CREATE creates the service if it is not
                                                            // running.
                                                            this.bindService(i, this.serviceConnection, BIND_AUTO_CREATE);
                                                            ((MaterialTextView) binding.actionText).setOnClickListener(new PlayerClickListener3(this, 1));
                                                            ((MaterialTextView) binding.skipStep2).setOnClickListener(new PlayerClickListener3(this, 2));
                                                            ((MaterialTextView) binding.skipStep3).setOnClickListener(new PlayerClickListener3(this, 3));
                                                            ((MaterialButton) binding.nextStep1).setOnClickListener(new PlayerClickListener3(this, 4));
                                                            ((MaterialButton) binding.nextStep2).setOnClickListener(new PlayerClickListener3(this, 5));
                                                            ((MaterialButton) binding.doneButton).setOnClickListener(new PlayerClickListener3(this, 6));
                                                            // Success returns here, so the throw below is
                                                            // reached only when a view is missing.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view fails fast here; the activity never reaches setContentView.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        this.alive = false;
        try {
            // After closeAndFinish hands playback over, release() is skipped.
            if (!this.finishRequested && this.playbackController != null) {
                // release runs only when playback was not handed over and a controller exists.
                this.playbackController.release();
            }

            // Before setupPlayer, playerContainer is null. The exception then also skips
            // stopLocalServer, and control goes on to the unbind step.
            this.playerContainer.removeAllViews();
            this.stopLocalServer();
        } catch (Exception ignored) {
        }
        try {
            // The unbind is in its own try so that it still runs after a failure above. Unbinding
            // a connection that is not bound throws, and that is ignored.
            this.unbindService(this.serviceConnection);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Headset hook and the three media play keys all act as a toggle. If the view is playing,
        // it pauses; otherwise restoreVolumeIcon runs. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            try {
                if (this.playbackController.videoView != null && this.playbackController.videoView.isPlaying()) {
                    this.playbackController.pausePlayback();
                } else {
                    this.playbackController.restoreVolumeIcon();
                }
                return true;
            } catch (Exception ignored) {
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Once closeAndFinish has run, the pause logic is skipped so playback is left to the
        // service.
        if (!this.finishRequested && this.playbackController != null) {
            // When the overlay permission check and "KeyAutoPopupPlay" both hold, the current video and
            // position go to OverlayVideoService and this activity finishes.
            if (VideoStorageUtils.hasOverlayPermission(this) && PrefsAdRequestHelper.getBoolPref("KeyAutoPopupPlay", false)) {
                Intent overlayIntent = new Intent(this, OverlayVideoService.class);
                // The popup gets the controller's current video and its live position, so it can
                // go on from the same point.
                overlayIntent.putExtra("videoFile", this.playbackController.currentVideo);
                overlayIntent.putExtra("position", this.playbackController.videoView.getCurrentPosition());
                this.startService(overlayIntent);
                this.finish();
            } else if (this.firstPause) {
                this.firstPause = false;
                (new Handler()).postDelayed(new ActivityTask(this, 0), 600L);
            } else {
                this.playbackController.pausePlayback();
            }
        }
    }

    /**
     * EventBus delivers these events on the main thread, where the view and the controls may be
     * touched.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveKeyValuePair(Pair2 pair) {
        try {
            // Snapshots the live track before the mode changes. Then applyPlayMode's PLAYER_MODE
            // branch compares against what is actually selected.
            this.selectedTrack = this.playbackController.videoView.getSelectedTrack(3);
        } catch (Exception ignored) {
        }

        try {
            String key = (String) pair.first;
            // Each key expects a set type for second: String for SRT_PATH, Integer for
            // DELAY_CHANGE, and SubtitleMode for the two modes. A wrong type throws and is
            // ignored.
            if ("SRT_PATH".equals(key)) {
                this.sourcePath = (String) pair.second;
                this.playMode = SubtitleMode.LOCAL_MODE;
                this.applyPlayMode();
            } else if ("DELAY_CHANGE".equals(key)) {
                // Only the delay changes; the mode is not applied again.
                this.subtitleManager.delay = (Integer) pair.second;
            } else if ("PLAYER_MODE".equals(key)) {
                this.playMode = (SubtitleMode) pair.second;
                // PLAYER_MODE drops the external file path; SUBTITLE_MODE keeps it.
                this.sourcePath = null;
                this.applyPlayMode();
            } else if ("SUBTITLE_MODE".equals(key)) {
                this.playMode = (SubtitleMode) pair.second;
                this.applyPlayMode();
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Before setupPlayer has run, both fields are null and nothing happens. q() is skipped
        // while castManager.isConnected() is true.
        if (this.playbackController != null && this.castManager != null && !this.castManager.isConnected()) {
            this.playbackController.restoreVolumeIcon();
        }
    }

    @Override
    public final void onStop() {
        // Saving before the ReloadEvent is posted means anything that reloads on that event reads
        // the updated row.
        this.saveToDatabase();
        EventBus.getDefault().post(new ReloadEvent());
        super.onStop();
        // The subtitle loader stops after the base onStop. Its executor is recreated only through
        // a later applyPlayMode.
        this.stopSubtitleLoader();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public void onStopCast(CastStoppedEvent castStopEvent) {
        try {
            // endCurrentSession(true) also asks the receiver to stop casting. Local playback then
            // resumes at savedPosition.
            CastContext.getSharedInstance(this).getSessionManager().endCurrentSession(true);
            // false is passed through to the controller's seekTo unchanged.
            this.playbackController.seekTo(this.savedPosition, false);
            this.playbackController.videoView.start();
        } catch (Exception ignored) {
        }

    }

    public final void closeAndFinish() {
        // The flag is set before finish, so the onPause and onDestroy that follow skip the popup,
        // the pause and release.
        this.finishRequested = true;
        try {
            // The current video goes to the bound service. If the service is not connected yet,
            // the null reference throws, is ignored, and the activity still finishes.
            this.playerService.play(this.currentVideo);
        } catch (Exception ignored) {
        }
        this.finish();
    }

    /**
     * Lets the static bridge reach the base back handling, which a subclass method can only call
     * through super.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
