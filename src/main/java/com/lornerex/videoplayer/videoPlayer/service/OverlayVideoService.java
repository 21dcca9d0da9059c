/*
 * Plays a video in a small floating window drawn over other apps, which the user can move or
 * resize by dragging, switch between two sizes, pause and resume, or close. onCreate builds the
 * window, its listeners and the event-bus registration once, and onStartCommand then either stops
 * the service or loads the path from the intent and seeks to the given position. A
 * PlayerOpenedEvent, handled on the main thread, writes the player position into the database row
 * found through the static lastVideoPath and stops the service. onDestroy releases the player,
 * removes the window and unregisters from the bus.
 */
package com.lornerex.videoplayer.videoPlayer.service;

import android.OverlayClickListener;
import android.VideoEntity;
import android.WindowDragListener;
import android.app.Service;
import android.content.Intent;
import android.PlayerOpenedEvent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvivia.R;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.helpLibs.other.PinchZoomTextView;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class OverlayVideoService extends Service {
    /**
     * Static, so the path outlives this instance; it is written in onStartCommand and read in
     * stopServiceEvent to find the history row.
     */
    public static String lastVideoPath;
    public VideoFile currentVideo;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public Point screenSize;
    public View overlayView;
    public IjkVideoView videoView;

    public OverlayVideoService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //window manager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Measured once here; every later size calculation reads this value, so a rotation after
        // creation does not change it.
        screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);

        //inflate views
        overlayView = LayoutInflater.from(this).inflate(R.layout.layout_overly_video, null);
        // Any exception in the view and window setup skips the remaining steps, including addView,
        // without notice; videoView may then be null, and the later calls that use it fail inside
        // their own catch blocks.
        try {
            videoView = (IjkVideoView) overlayView.findViewById(R.id.videoView);
            videoView.overlayMode = true;

            PinchZoomTextView tvSubtitle = (PinchZoomTextView) overlayView.findViewById(R.id.tvSubtitle);
            tvSubtitle.setZoomEnabled(false);
            videoView.setSubtitleTextView(tvSubtitle);

            //layout params
            int pWidth = Math.min(screenSize.x, screenSize.y);
            int pHeight = pWidth * 7 / 20;
            pWidth = pWidth * 6 / 10;
            pWidth = pWidth - 5;
            pHeight += 20;
            // From Android O onward apps may only use TYPE_APPLICATION_OVERLAY for windows over
            // other apps; NOT_FOCUSABLE with NOT_TOUCH_MODAL lets touches outside the window and
            // key input reach the app underneath.
            layoutParams = new LayoutParams(pWidth, pHeight, Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? LayoutParams.TYPE_SYSTEM_ERROR : LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            // With centred gravity the window stays centred on the screen as its size changes.
            layoutParams.gravity = Gravity.CENTER;

            //widgets
            FrameLayout flControl = (FrameLayout) overlayView.findViewById(R.id.flControl);
            ImageView ivPlay = (ImageView) overlayView.findViewById(R.id.ivPlay);

            videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    // Shows the play icon at the end, so a tap on it starts the video again.
                    ivPlay.setVisibility(View.VISIBLE);
                }
            });

            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    // Playback starts as soon as the player is prepared, without waiting for a
                    // tap.
                    videoView.start();
                }
            });

            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is shown only while paused and hidden while playing.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        videoView.start();
                        ivPlay.setVisibility(View.GONE);
                    }
                }
            });

            //video dragListener
            overlayView.setOnTouchListener(new WindowDragListener(OverlayVideoService.this, layoutParams, windowManager,
                    new WindowDragListener.Callback() {
                        @Override
                        public void onMove(View v, WindowManager.LayoutParams layoutParams, float dx, float dy) {
                            int pWidth = Math.min(screenSize.x, screenSize.y);
                            int pHeight = pWidth * 7 / 20;
                            pWidth = pWidth * 6 / 10;
                            pWidth = pWidth - 5;
                            pHeight += 20;
                            // The drag limit is 1.5 times the default: 643x398 becomes 964x597, as
                            // the compound assignment truncates back to int.
                            pWidth *= 1.5;
                            pHeight *= 1.5;
                            // The size changes by twice the delta; since the window stays centred,
                            // each edge moves by about one delta.
                            layoutParams.width += (dx * 2);
                            layoutParams.height += (dy * 2);
                            // Only an upper limit is applied, the 1.5x size computed above.
                            layoutParams.width = layoutParams.width < pWidth ? layoutParams.width : pWidth;
                            layoutParams.height = layoutParams.height < pHeight ? layoutParams.height : pHeight;
                            try {
                                // A failed layout update is ignored, so a drag on a window that is
                                // not attached does not crash.
                                windowManager.updateViewLayout(v, layoutParams);
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onUp(View v, WindowManager.LayoutParams layoutParams, float dx, float dy, boolean isTouch) {
                            // Only a touch the drag listener reports as a tap toggles the control
                            // bar; a drag leaves it as it is.
                            if (isTouch) {
                                flControl.setVisibility(flControl.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                            }
                        }
                    }));

            overlayView.findViewById(R.id.ivResize).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pWidth = Math.min(screenSize.x, screenSize.y);
                    int pHeight = pWidth * 7 / 20;
                    pWidth = pWidth * 6 / 10;
                    pWidth = pWidth - 5;
                    pHeight += 20;
                    int fWidth = layoutParams.width;
                    // The small size is 70% of the width less 10, e.g. (643 - 10) * 70 / 100 = 443
                    // wide and (443 + 20) * 3 / 4 = 347 high.
                    int aWidth = (fWidth - 10) * 70 / 100;
                    int aHeight = (int) ((aWidth + 20) * 3.0 / 4.0);
                    // Only a window at exactly the default width shrinks to the small size; both
                    // other branches yield the default, so any other width, including a dragged
                    // one, returns to 643x398.
                    layoutParams.width = (fWidth == pWidth ? (aWidth) : fWidth == (aWidth + 10) ? pWidth : pWidth);
                    layoutParams.height = (fWidth == pWidth ? (aHeight) : fWidth == (aWidth + 10) ? pHeight : pHeight);

                    //change text size
                    float ratioWidth = (float) layoutParams.width / pWidth;
                    tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24.0f * ratioWidth);

                    //update layout
                    windowManager.updateViewLayout(overlayView, layoutParams);
                }

            });

            // Back to the full player, which posts the stop event: this service then saves the
            // position and stops.
            overlayView.findViewById(R.id.ivTogglePopPlay).setOnClickListener(new OverlayClickListener(this, 0));

            overlayView.findViewById(R.id.ivClose).setOnClickListener(new OverlayClickListener(this, 1));

            // The window is added only after its listeners are set, so it never appears without
            // working controls.
            windowManager.addView(overlayView, layoutParams);
        } catch (Exception ignore) {
        }

        //event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check prevents a second registration, which EventBus would refuse; registration
            // happens even if the window setup failed, so the stop event still arrives.
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        // Null when inflating or casting the video view failed in onCreate.
        if (videoView != null) {
            videoView.release(true);
        }
        try {
            // Wrapped because the window may never have been added.
            windowManager.removeView(overlayView);
        } catch (Exception ignored) {
        }
        super.onDestroy();

        //EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it reads the player position; the position goes into the
     * row's duration field, and any failure, such as a null path or view, is swallowed so that
     * stopSelf always runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopServiceEvent(PlayerOpenedEvent event) {
        try {

            //save current video position to database
            VideoEntity historyInstance = VideoDatabase.getVideoDao().findByPath(lastVideoPath);
            if (historyInstance != null) {
                historyInstance.duration = videoView.getCurrentPosition();//save current playback position
                historyInstance.update();
            }
        } catch (Exception ignored) {
        }

        //stop service
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {

            // A true "fromFinish" extra only stops the service; otherwise the intent must carry a
            // "videoFile", and if it is missing the resulting exception is swallowed.
            boolean finishService = intent.getBooleanExtra("fromFinish", false);

            if (finishService) {
                stopSelf();
            } else {
                currentVideo = intent.getParcelableExtra("videoFile");
                OverlayVideoService.lastVideoPath = currentVideo.path;
                // Defaults to 0, the start of the video, when no position is given.
                int startPosition = intent.getIntExtra("position", 0);
                videoView.setVideoPath(OverlayVideoService.lastVideoPath);
                videoView.start();
                videoView.seekTo(startPosition);
            }
        } catch (Exception ignore) {
        }
        // The system will not recreate this service after killing it, so there is never a null
        // intent to handle.
        return START_NOT_STICKY;
    }
}
