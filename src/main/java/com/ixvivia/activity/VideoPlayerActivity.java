/*
 * Plays one video, picked from a list passed in the launching intent or opened as a single item
 * through a VIEW or SEND intent, inside a video view borrowed from the bound PlayerService.
 * onCreate starts and binds the service, and only once it connects does setupPlayback run: it
 * attaches the view, wires callbacks on the ue1 controller and starts playback from the position
 * stored in VideoDatabase. Subtitle state is read from the stored record when the media is
 * prepared, changed by event-bus messages and activity results, and written back in onStop.
 * Lifecycle methods pause, resume and release the controller and shut down the cast server.
 */
package com.ixvivia.activity;

import android.ai2;
import android.al0;
import android.app.Activity;
import android.app.Dialog;
import android.bi2;
import android.bl0;
import android.c1;
import android.ce1;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.de;
import android.dv0;
import android.dx3;
import android.f1;
import android.fg2;
import android.fp0;
import android.ft;
import android.gf1;
import android.h10;
import android.hf1;
import android.i10;
import android.ie;
import android.if2;
import android.kf2;
import android.me;
import android.mf2;
import android.net.Uri;
import android.oi2;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.p80;
import android.pi2;
import android.q60;
import android.s31;
import android.sp0;
import android.tp0;
import android.tw2;
import android.ue1;
import android.ue2;
import android.util.Log;
import android.v9;
import android.vc1;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.y21;
import android.y41;
import android.yt2;

import androidx.appcompat.app.f;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.snackbar.Snackbar;
import com.ixvivia.R;
import com.ixvivia.castDevice.CastServer;
import com.ixvivia.castDevice.WebServer;
import com.ixvivia.database.VideoDatabase;
import com.ixvivia.helpLibs.other.PinchZoomTextView;
import com.ixvivia.itemClass.VideoFile;
import com.ixvivia.player.IjkVideoView;
import com.lornerex.videoplayer.videoPlayer.service.OverlayVideoService;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VideoPlayerActivity extends v9 {

    /**
     * Items that can be played; position indexes into it, and setupPlayback fills both before
     * anything reads currentVideo.
     */
    public ArrayList<VideoFile> videoList;
    public int position;
    public IjkVideoView videoView;
    public FrameLayout playerContainer, parentLayout;
    public ue1 playerController;
    public PinchZoomTextView subtitleView;
    public String subtitlePath;
    public y41 subtitleController;
    /**
     * Read only by onStopCast, which truncates it to an int before seeking.
     */
    public long savedPosition;
    /**
     * Static, so the count is shared by every instance and keeps growing across launches of this
     * activity within the same process.
     */
    public static int backPressCount;
    public boolean keepPlayerAlive, fromNetwork, created, fromLocal;
    public s31 playerMode = s31.PLAYER_MODE;
    /**
     * subtitleTrack starts at -1 until a stored record or the event handler sets it;
     * originalOrientation is restored in finish.
     */
    public int subtitleTrack = -1, originalOrientation;
    public q60 interstitialAd;
    public MediaRouteButton mediaRouteButton;
    public VideoFile currentVideo;
    public PlayerService playerService;
    public Dialog dialog;

    public ServiceConnection playerConnection;
    public CastServer castServer;
    public ie castManager;

    /**
     * Returns the stored resume position for a video, or 0 when there is no record or the lookup
     * throws. A stored position also goes back unchanged when it is 300 or less, only skipping the
     * snackbar: for example, 250 returns 250 with no prompt.
     */
    public long loadSavedPosition(VideoFile currentVideo) {
        try {
            ce1 save = VideoDatabase.getInstanceDao().a(currentVideo.path);
            if (save == null) return 0;

            long savePos = save.b;

            // The prompt appears only when the position is past 300 and the record's a_5 differs
            // from OverlayVideoService.videoPath.
            if (savePos > 300 && !save.a_5.equals(OverlayVideoService.videoPath)) {

                // When the intent came from the service, the position is returned straight away,
                // so no prompt is shown and OverlayVideoService.videoPath is left as it was.
                if (getIntent().getBooleanExtra("fromService", false)) {
                    return savePos;
                }

                // Playback still starts at the stored position, and the snackbar action lets the
                // user seek back to 0 instead.
                Snackbar sn = Snackbar.j(parentLayout, parentLayout.getResources().getText(R.string.continue_playing_from_where), Snackbar.LENGTH_LONG)
                        .k(R.string.start_over, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    playerController.a_19.seekTo(0);
                                } catch (Exception e) {

                                }
                            }
                        });
                sn.l();
            }

            // Clearing the shared path means the next call compares against null, which a non-null
            // a_5 never equals.
            OverlayVideoService.videoPath = null;
            return savePos;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Runs from onServiceConnected, after videoView has been taken from the service, so the view
     * is never null when it is reparented below.
     */
    public void setupPlayback() {
        // Defaults to 0, which is the only valid index for the one-item list built from a VIEW or
        // SEND intent.
        position = getIntent().getIntExtra("position", 0);
        Intent videoIntent = getIntent();
        String action = videoIntent.getAction();
        boolean shouldPlay = false;

        if (action != null) {
            try {
                // Actions other than SEND and VIEW leave shouldPlay false, so the activity reports
                // an error and finishes.
                if (("android.intent.action.SEND").equals(action) || ("android.intent.action.VIEW").equals(action)) {
                    String mimeUri;


                    if (("android.intent.action.VIEW").equals(action)) {
                        mimeUri = videoIntent.getDataString();
                    } else {
                        // If the STREAM extra is missing, toString throws, the catch clears
                        // shouldPlay, and the error path runs.
                        mimeUri = videoIntent.getParcelableExtra("android.intent.extra.STREAM").toString();
                    }
                    // vc1.j is tried on the parsed Uri first, and vc1.u on the raw string only
                    // when that gives null.
                    VideoFile video_file = vc1.j(VideoPlayerActivity.this, Uri.parse(mimeUri));

                    if (video_file == null) {
                        video_file = vc1.u(mimeUri);
                    }
                    videoList = new ArrayList<>();
                    videoList.add(video_file);
                    shouldPlay = true;
                }
            } catch (Exception e) {
                shouldPlay = false;
            }
        } else {

            // No action means an in-app launch; a missing extra leaves videoList null, which sends
            // it down the error branch.
            videoList = getIntent().getParcelableArrayListExtra("videoList");
            shouldPlay = true;
        }

        if (shouldPlay && videoList != null) {

            try {
                // A view can have only one parent, so it is detached from any earlier layout
                // before being added to playerContainer.
                FrameLayout parent = (FrameLayout) videoView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }

            } catch (Exception e) {

            }

            playerContainer = findViewById(R.id.playerContainer);
            playerContainer.addView(videoView);
            fromNetwork = getIntent().getBooleanExtra("fromNetwork", false);
            fromLocal = getIntent().getBooleanExtra("fromLocal", false);
            parentLayout = findViewById(R.id.flParent);
            subtitleView = findViewById(R.id.tvSubtitle);
            // Throws IndexOutOfBoundsException if the position extra is past the end of the list.
            currentVideo = videoList.get(position);

            playerController = new ue1(this, videoView, subtitleView);
            playerController.n(currentVideo.folderName);
            subtitleController = new y41(subtitleView, playerController);


            playerController.a_5 = new ue1.r() {


            };

            // Runs once the media is prepared: it picks a screen orientation, then restores
            // subtitle settings from the stored record.
            playerController.a_7 = new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    // CHECK TO CAN ROTATE
                    int orientationSetting = tp0.b();
                    int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    int videoOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    int rotation = 0;

                    // With setting 1 the orientation follows the frame shape: 1920x1080 gives max
                    // 1920, which is not the height, so landscape, while 720x1280 gives portrait.
                    if (orientationSetting == 1) {
                        try {
                            int videoHeight = iMediaPlayer.getVideoHeight();
                            int videoWidth = iMediaPlayer.getVideoWidth();

                            int bigOne = Math.max(videoWidth, videoHeight);

                            boolean isPortraitVideo = bigOne == videoHeight;

                            videoOrientation = isPortraitVideo ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

                            FFmpegMediaMetadataRetriever metadataRetriever = new FFmpegMediaMetadataRetriever();
                            try {
                                metadataRetriever.setDataSource(currentVideo.path);
                                // A missing rotate tag makes parseInt throw, and the catch leaves
                                // rotation at 0, so orientation is still applied.
                                rotation = Integer.parseInt(metadataRetriever.extractMetadata("rotate"));
                            } finally {
                                metadataRetriever.release();
                            }
                        } catch (Exception ex) {

                        }
                    }

                    // A nonzero rotate tag, such as 90, skips setRequestedOrientation and leaves
                    // the current orientation in place.
                    if (rotation == 0) {

                        if (orientationSetting == 1) {
                            // Setting 3 forces landscape, and any value other than 1 or 3 keeps
                            // portrait.
                            orientation = videoOrientation;
                        } else if (orientationSetting == 3) {
                            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        }

                        setRequestedOrientation(orientation);
                    }

                    // LOAD SRT
                    try {
                        ce1 save = VideoDatabase.getInstanceDao().a(currentVideo.path);
                        if (save != null) {
                            subtitlePath = save.c;
                            // valueOf throws on an unknown stored name, which skips
                            // applyPlayerMode; fields assigned before that line keep their new
                            // values.
                            playerMode = s31.valueOf(save.b_3);
                            subtitleTrack = save.a_6;
                            subtitleController.b = save.b_4;

                            applyPlayerMode();
                        }
                    } catch (Exception e) {

                    }
                }
            };

            // Removes the stored record for the current path, so the next open starts from 0.
            playerController.a_11 = new Runnable() {
                @Override
                public void run() {
                    // DELETE THE SAVED PLAYBACK STATE
                    VideoDatabase.getInstanceDao().c(currentVideo.path);
                }
            };

            // Dialog shown only for network or local sources; the what and extra codes are
            // ignored, and other sources get no dialog.
            playerController.a_10 = new ue1.p() {
                @Override
                public void a(int what, int extra) {

                    if (VideoPlayerActivity.this.fromNetwork || VideoPlayerActivity.this.fromLocal) { // CAN'T PLAY IT
                        f.a builder = new f.a(VideoPlayerActivity.this);
                        builder.a.a_16 = false;
                        // Network sources get the cant_play_this_link title and local sources get
                        // small_problem.
                        int title = VideoPlayerActivity.this.fromNetwork ? R.string.cant_play_this_link : R.string.small_problem;
                        builder.a.b_4 = builder.a.a_15.getText(title);
                        builder.c(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Pressing OK closes the player.
                                VideoPlayerActivity.this.finish();
                            }
                        });

                        f dialog1 = builder.a();
                        VideoPlayerActivity.this.K(dialog1);
                    }
                }
            };


            // SETUP MEDIA ROUTE BUTTON
            mediaRouteButton = findViewById(R.id.mediaRouteButton);

            // When h10.a_6.c returns 0, the ie manager is used; any other result falls back to me
            // and logs a warning.
            boolean useExoplayerCast = h10.a_6.c(VideoPlayerActivity.this, i10.a) == 0;
            if (useExoplayerCast) {
                castManager = new ie(VideoPlayerActivity.this);
            } else {
                Log.w("Caster", "Google Play services not found on a device, Caster won't work.");
                castManager = new me();
            }
            castManager.g(mediaRouteButton, false);

            castManager.f(new ie.c() {
            });

            castManager.a_6 = new ie.b() {
            };


            // Local playback starts only when castManager.c() returns false; otherwise the
            // controller's m is not called here.
            if (!castManager.c()) {
                playerController.m(currentVideo, loadSavedPosition(currentVideo), fromLocal);
            }

            try {
                int devicesCount = de.e(this).b();

                // The button is hidden when de.e(this).b() reports exactly one; any other count,
                // including 0, shows it.
                mediaRouteButton.setVisibility(devicesCount == 1 ? View.GONE : View.VISIBLE);
            } catch (Exception e) {

            }
        } else {
            // Reached when the intent action is unsupported, the intent could not be read, or
            // there is no list.
            vc1.z(VideoPlayerActivity.this, R.string.something_went_wrong);
            finish();
        }
    }

    /**
     * Keeps a resume record only for positions inside the middle of the video. With a duration of
     * 600000 ms, 3000 or 597000 delete the record, while 120000 is saved.
     */
    public void savePlaybackState() {
        // SAVE THE RECENTLY VIDEO
        try {
            int duration = playerController.a_19.getDuration();
            int position = playerController.e();

            // If getDuration is 5000 or less, every position meets one of these bounds, so the
            // record is always deleted.
            if (position < 5000 || position > duration - 5000) {
                VideoDatabase.getInstanceDao().c(currentVideo.path);
                return;
            }

            ce1 savePlayback;

            ce1 save = VideoDatabase.getInstanceDao().a(currentVideo.path);
            if (save == null) {
                // A new record gets the position, mode name, selected track for type 3, subtitle
                // path and delay, which is 0 when there is no subtitle controller; d inserts it.
                savePlayback = new ce1(currentVideo.path, position, playerMode.name(),
                        playerController.a_19.getSelectedTrack(3), subtitlePath, subtitleController == null ? 0 : subtitleController.b);

                VideoDatabase.getInstanceDao().d(savePlayback);

            } else {
                // An existing record is changed in place and saved through its own a method rather
                // than inserted again.
                savePlayback = save;
                savePlayback.b = position;
                savePlayback.b_3 = playerMode.name();
                savePlayback.c = subtitlePath;
                savePlayback.a_6 = playerController.a_19.getSelectedTrack(3);
                savePlayback.b_4 = subtitleController == null ? 0 : subtitleController.b;

                save.a();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Does nothing for network sources; otherwise it shuts the cast server down and drops the
     * reference so a second call returns early.
     */
    public void stopCastServer() {
        if (fromNetwork) return;
        WebServer server = castServer;
        if (server != null) {
            // CLOSE THE SERVER SOCKET, THE OPEN CONNECTIONS AND WAIT FOR THE SERVER THREAD
            try {
                // The listening socket is closed first; if the server thread is blocked on it,
                // that wait ends, so the join below can return.
                ServerSocket serverSocket = server.serverSocket;
                if (serverSocket != null) {
                    try {
                        serverSocket.close();
                    } catch (IOException e) {

                    }
                }
                // Iterates while holding the server's monitor, so any code that changes
                // openConnections under the same lock cannot alter the list during the loop.
                synchronized (server) {
                    for (Socket socket : server.openConnections) {
                        if (socket != null) {
                            try {
                                socket.close();
                            } catch (IOException e) {

                            }
                        }
                    }
                }
                Thread serverThread = server.serverThread;
                if (serverThread != null) {
                    // Blocks the calling thread until the server thread ends; an interrupt or
                    // other failure is only printed, and the field is still cleared.
                    serverThread.join();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            castServer = null;
        }
    }

    /**
     * Stops y41's a_7 executor, if any, with shutdownNow, then blanks its a_8 text; failures,
     * including a null controller, are swallowed.
     */
    public void clearSubtitle() {
        // DELETE THE SUBTITLE
        try {
            y41 sub = subtitleController;
            if (sub.a_7 != null) {
                sub.a_7.shutdownNow();
            }
            sub.a_8.setText("");
        } catch (Exception e) {

        }
    }

    /**
     * Applies playerMode. LOCAL_MODE turns off embedded subtitles and loads subtitlePath through
     * y41's task; PLAYER_MODE clears the file subtitle, reselects subtitleTrack and turns embedded
     * subtitles on; any other mode clears the subtitle and turns embedded subtitles off.
     */
    public void applyPlayerMode() {

        // APPLY THE SUBTITLE MODE
        try {
            if (playerMode == s31.LOCAL_MODE) {
                if (playerController.a_19 != null) {
                    playerController.a_19.embeddedSubtitleEnabled = false;
                }

                y41 sub = subtitleController;

                // The task is started with subtitlePath, which may be null when no file has been
                // chosen.
                sub.new b(null).execute(subtitlePath);

            } else if (playerMode == s31.PLAYER_MODE) {
                clearSubtitle();


                // selectTrack runs only when the currently selected type-3 track differs from the
                // remembered one.
                if (playerController.a_19.getSelectedTrack(3) != subtitleTrack) {
                    playerController.a_19.selectTrack(subtitleTrack);
                }

                if (playerController.a_19 != null) {
                    playerController.a_19.embeddedSubtitleEnabled = true;
                }
            } else { // OFF ALL
                clearSubtitle();

                if (playerController.a_19 != null) {
                    playerController.a_19.embeddedSubtitleEnabled = false;
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onBackPressed() {
        // BACK PRESS MANAGER
        a_9.b();

        // Runs on every press: on even counts such as 2 and 4 it posts an al0 event, delayed 500
        // ms, unless the "rated" preference is true, and shows the interstitial when one is
        // loaded.
        backPressCount++;

        if (backPressCount % 2 == 0 && backPressCount != 0 && !tp0.d().getBoolean("rated", false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ft.b().g(new al0());
                }
            }, 500);

        }

        if ((backPressCount % 2 == 0 && backPressCount != 0)) {
            if (interstitialAd != null)
                interstitialAd.d(VideoPlayerActivity.this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Cleared in onDestroy, so it is true only while this instance is between creation and
        // destruction.
        created = true;

        // REMOVE TRANSITION ANIM INFO
        overridePendingTransition(0, 0);

        // RECORD ORIGINAL ORIENTATION
        originalOrientation = getRequestedOrientation();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);

        // SEND EVENT WITH EVENT MANAGER
        ft.b().g(new y21());


        // START AND BIND PLAYER SERVICE
        Intent service = new Intent(VideoPlayerActivity.this, PlayerService.class);
        // Started as well as bound, and onDestroy only unbinds it.
        startService(service);
        playerConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                try {
                    fp0 binder = (fp0) iBinder;
                    playerService = binder.a;


                    // A view still attached to another parent is discarded and a new one created,
                    // so the view handed to setupPlayback is never one that still sits in an older
                    // layout.
                    if (playerService.videoView != null) {
                        if (playerService.videoView.getParent() != null) {
                            playerService.videoView = null;
                        }
                    }

                    if (playerService.videoView == null) {
                        playerService.videoView = new IjkVideoView(playerService);
                    }


                    videoView = playerService.videoView;
                    setupPlayback();
                } catch (Exception e) {

                    // Any failure while taking the view or setting up playback shows a short error
                    // toast and closes the activity.
                    Toast.makeText(getApplicationContext(), R.string.error_please_try_later, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        bindService(service, playerConnection, Context.BIND_AUTO_CREATE);


        // LOAD AD SHOWN ON BACK PRESS
        f1.a builder = new f1.a();
        final f1 adRequest = new f1(builder);

        String idAdBack = "YOUR_BACK_AD_UNIT_ID";

        // Interstitial request; the hf1 callback gets this activity.
        q60.a(VideoPlayerActivity.this, idAdBack, adRequest, new hf1(VideoPlayerActivity.this));


        // LOAD NATIVE AD
        sp0.i(this, "context cannot be null");
        kf2 clientApi = mf2.a.a_6;
        yt2 adapterCreator = new yt2();
        Objects.requireNonNull(clientApi);

        String adUnitId = "YOUR_NATIVE_AD_UNIT_ID";
        // Native ad loader; a gf1 listener is added, and failures to add it or build the loader
        // are logged rather than thrown.
        fg2 adLoaderBuilder = (fg2) new if2(clientApi, this, adUnitId, adapterCreator, 0).d(this, false);
        try {
            adLoaderBuilder.l3(new tw2(new gf1(VideoPlayerActivity.this, 0)));
        } catch (RemoteException e) {
            dx3.j("Failed to add google native ad listener", e);
        }

        c1 adLoader;
        try {
            adLoader = new c1(this, adLoaderBuilder.W0(), ue2.a);
        } catch (RemoteException e) {
            dx3.g("Failed to build AdLoader.", e);
            // If building fails, a fallback loader is created so the load call below still has an
            // object to use.
            adLoader = new c1(this, new oi2(new pi2()), ue2.a);
        }


        ai2 builder1 = new ai2();
        builder1.b.add("YOUR_TEST_DEVICE_ID");
        bi2 ui = new bi2(builder1);

        try {
            // Load failures are logged and do not stop the activity.
            adLoader.a_5.b2(adLoader.a_6.a(adLoader.a, ui));
        } catch (RemoteException e) {
            dx3.g("Failed to load ad.", e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Headset hook and the three media play/pause keys toggle playback: j runs when a_19
            // reports playing, l otherwise, and the key is consumed.
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {

                boolean isPlaying = playerController.a_19 != null && playerController.a_19.isPlaying();

                if (isPlaying) {
                    playerController.j();
                } else {
                    playerController.l();
                }

                return true;
            }
        } catch (Exception ex) {

        }

        // All other keys, or a failure above, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }


    // RECEIVE KEY-VALUE EVENTS
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveKeyValuePair(p80 kvpEvent) {

        // Snapshots the selected type-3 track first, so a later switch to PLAYER_MODE reselects
        // the track that was showing.
        try {
            subtitleTrack = playerController.a_19.getSelectedTrack(3);
        } catch (Exception e) {

        }

        try {
            // A value of the wrong type throws ClassCastException, which the catch swallows;
            // unknown keys change nothing apart from the snapshot above.
            String key = (String) kvpEvent.a;

            if ("SRT_PATH".equals(key)) {

                subtitlePath = (String) kvpEvent.b;
                playerMode = s31.LOCAL_MODE;
                applyPlayerMode();
            } else if ("DELAY_CHANGE".equals(key)) {
                // Only the delay changes; the mode is not reapplied.
                subtitleController.b = (int) kvpEvent.b;
            } else if ("PLAYER_MODE".equals(key)) {
                playerMode = (s31) kvpEvent.b;
                // PLAYER_MODE also forgets the file path, while SUBTITLE_MODE keeps it for a later
                // switch back to LOCAL_MODE.
                subtitlePath = null;
                applyPlayerMode();
            } else if ("SUBTITLE_MODE".equals(key)) {
                playerMode = (s31) kvpEvent.b;
                applyPlayerMode();
            }
        } catch (Exception e) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopCast(dv0 stopEvent) {

        // RESUME LOCAL PLAYBACK AT THE SAVED POSITION
        try {
            de.e(this).d().b(true);
            // savedPosition is truncated to an int, then a_19 seeks there and starts.
            playerController.a_19.seekTo((int) savedPosition);
            playerController.a_19.start();
        } catch (Exception e) {

        }

    }

    @Override
    public void finish() {

        setRequestedOrientation(originalOrientation);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with RESULT_OK and data is handled; the Uri's path becomes the
        // subtitle file and LOCAL_MODE is applied.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Uri rst = data.getData();

            if (rst != null) {
                subtitlePath = rst.getPath();
                playerMode = s31.LOCAL_MODE;
                applyPlayerMode();
            }
        }
    }

    @Override
    public void onDestroy() {

        created = false;
        try {
            // The controller is released through i only when keepPlayerAlive is false.
            if (!keepPlayerAlive && playerController != null) {
                playerController.i();
            }

            // Detaches the service-owned view, so a later onServiceConnected does not see it as
            // still having a parent and can reuse it.
            playerContainer.removeAllViews();

            stopCastServer();
        } catch (Exception e) {

        }

        try {
            // Unbinding is attempted even when the cleanup above throws, because it sits in its
            // own try.
            unbindService(playerConnection);
        } catch (Exception e) {

        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unless keepPlayerAlive is set, playback is paused through j, the same call the media
        // keys use while playing.
        if (!keepPlayerAlive && playerController != null) {
            playerController.j();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (playerController != null) {
            // l runs only when castManager exists and c() returns false; a null castManager counts
            // as casting.
            boolean isCasting = castManager == null || castManager.c();
            if (!isCasting) {
                playerController.l();

            }
        }
    }

    @Override
    public void onStop() {

        // SAVE PLAYBACK STATE
        savePlaybackState();

        ft.b().g(new bl0());
        super.onStop();

        clearSubtitle();
    }
}
