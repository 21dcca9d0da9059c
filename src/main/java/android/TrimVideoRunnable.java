/*
 * Prepares a video trimming screen in two steps chosen by action. Step 0 reads the video URI from
 * the activity's extras and posts a new runnable with action 1 to the UI thread. Step 1 hides the
 * loading view, measures the video's duration, wires click listeners, maps the trim mode, starts
 * looping playback, loads frame thumbnails and sets up the seekbars for that mode, then attaches
 * the seekbar listeners. Each of these stages sits in its own try block, so a failure is printed
 * and the later stages still run with whatever values were set.
 */
package android;

import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.lornerex.library.ui.AbSelectActivity;
import com.lornerex.library.ui.seekbar.widgets.CrystalRangeSeekbar;
import com.lornerex.library.ui.seekbar.widgets.CrystalSeekbar;

import java.io.File;
import java.util.Objects;

public final class TrimVideoRunnable implements java.lang.Runnable {
    /**
     * 0 loads the URI and hands off; any other value runs the view setup.
     */
    public final int action;
    public final AbSelectActivity activity;

    public TrimVideoRunnable(AbSelectActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                AbSelectActivity screen = this.activity;
                screen.videoUri = Uri.parse(screen.videoUriString = screen.extras.getString("trim_video_uri"));
                // The view setup runs on the UI thread and needs videoUri, so it is posted only
                // after the URI is stored.
                screen.runOnUiThread(new TrimVideoRunnable(screen, 1));
                return;
            }
            default: {
                long j;
                int i2;
                AbSelectActivity screen = this.activity;
                screen.loadingView.setVisibility(8);
                Uri uri = screen.videoUri;
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    long parseLong;
                    try {
                        mediaMetadataRetriever.setDataSource(screen, uri);
                        parseLong = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                    } finally {
                        // Released in finally, so the retriever is freed even when setDataSource
                        // or parsing throws.
                        mediaMetadataRetriever.release();
                    }
                    // Integer division by 1000 truncates, e.g. 93500 gives 93.
                    j = parseLong / 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including an absent value that makes Long.parseLong throw
                    // NumberFormatException, leaves the duration at 0.
                    j = 0;
                }
                screen.durationSeconds = j;
                screen.playToggle.setOnClickListener(new SelectClickListener(screen, 2));
                View videoSurfaceView = screen.playerView.getVideoSurfaceView();
                Objects.requireNonNull(videoSurfaceView);
                videoSurfaceView.setOnClickListener(new SelectClickListener(screen, 3));
                try {
                    // Ordinals 1, 2 and 3 keep their number; any other ordinal becomes 0.
                    switch (SharedHelpers.ordinalOf(screen.trimOptions.mode)) {
                        case 1:
                            i2 = 1;
                            break;
                        case 2:
                            i2 = 2;
                            break;
                        case 3:
                            i2 = 3;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    // trimMode is stored before the mode-3 exception below, so the seekbar switch
                    // later still takes its mode-3 branch.
                    screen.trimMode = i2;
                    RangeSelect rangeSelect = screen.trimOptions;
                    rangeSelect.getClass();
                    rangeSelect.getClass();
                    // Both minRange and fixedRange end up equal to the full duration.
                    screen.minRange = screen.durationSeconds;
                    rangeSelect.getClass();
                    screen.fixedRange = screen.durationSeconds;
                    if (screen.trimMode == 3) {
                        rangeSelect.getClass();
                        // Mode 3 ends here with a NullPointerException, printed by the catch below.
                        throw null;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    MediaBuilder mediaBuilder = new MediaBuilder(screen, 7);
                    StreamSourceFactory factory = new StreamSourceFactory(mediaBuilder);

                    StreamSource uriMedia = factory.create(MediaEntry.fromUri(screen.videoUri));
                    screen.player.setMediaSource(uriMedia);
                    screen.player.prepare();
                    screen.player.setPlayWhenReady(true);
                    screen.player.setRepeatMode(2);
                    PlayerCore playerCore = screen.player;
                    PlayerStateListener listener = new PlayerStateListener(screen);
                    playerCore.getClass();
                    // The listener is added straight to the player's listener collection.
                    playerCore.listeners.add(listener);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                try {
                    int i4 = 1;
                    // Spaces frames evenly: for a 100 s video j is 12, so frames are taken at 12,
                    // 24, 36 seconds and so on, each multiplied by 1,000,000 for the frame option.
                    // A video shorter than 8 s gives j = 0, so every thumbnail uses frame time 0.
                    j = screen.durationSeconds / 8;
                    // The file is built from the URI's path component.
                    File file = new File(screen.videoUri.getPath());
                    for (ImageView imageView : screen.thumbnailViews) {
                        ImageOptions frameOptions = (ImageOptions) new ImageOptions().set(FrameOptions.FRAME_TIME, ((long) i4) * j * 1000000);
                        ImageRequest request = com.bumptech.glide.a.c(screen).h(screen).a(Drawable.class).F(file).a(frameOptions);
                        FadeTransition transition = new FadeTransition();
                        transition.factory = new TransitionFactory(15, false);
                        request.transition(transition).into(imageView);
                        // The frame index stops growing once it reaches the duration, so any
                        // further thumbnails repeat that frame time.
                        if (((long) i4) < screen.durationSeconds) {
                            i4++;
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                screen.rangeSeekbar.setVisibility(0);
                screen.startTimeView.setVisibility(0);
                screen.endTimeView.setVisibility(0);
                CrystalSeekbar seekbar = screen.seekbar;
                // Both selectedMax and absoluteMax are set to the duration before apply.
                seekbar.absoluteMax = seekbar.selectedMax = screen.durationSeconds;
                seekbar.apply();
                CrystalRangeSeekbar crystalRangeSeekbar = screen.rangeSeekbar;
                crystalRangeSeekbar.absoluteMax = crystalRangeSeekbar.selectedMax = screen.durationSeconds;
                crystalRangeSeekbar.apply();
                CrystalRangeSeekbar crystalRangeSeekbar1 = screen.rangeSeekbar;
                crystalRangeSeekbar1.absoluteMaxStart = crystalRangeSeekbar1.maxStart = screen.durationSeconds;
                crystalRangeSeekbar1.apply();
                // Mode 0 uses a gap of 2 and mode 1 a fixed gap of minRange. Mode 2 sets maxStart,
                // absoluteMaxStart and gap to fixedRange, and mode 3 sets them and trimEnd to 0.
                // Because minRange and fixedRange equal the duration, modes 1 and 2 use the whole
                // length, e.g. 60 for a 60 s clip.
                switch (screen.trimMode) {
                    default:
                        screen.rangeSeekbar.gap = 2.0f;
                        screen.rangeSeekbar.apply();
                        screen.trimEnd = screen.durationSeconds;
                        break;
                    case 1:
                        screen.rangeSeekbar.fixedGap = (float) screen.minRange;
                        screen.rangeSeekbar.apply();
                        screen.trimEnd = screen.durationSeconds;
                        break;
                    case 2:
                        CrystalRangeSeekbar crystalRangeSeekbar2 = screen.rangeSeekbar;
                        float f = (float) screen.fixedRange;
                        crystalRangeSeekbar2.maxStart = f;
                        crystalRangeSeekbar2.absoluteMaxStart = f;
                        crystalRangeSeekbar2.gap = f;
                        crystalRangeSeekbar2.apply();
                        screen.trimEnd = screen.durationSeconds;
                        break;
                    case 3:
                        CrystalRangeSeekbar crystalRangeSeekbar3 = screen.rangeSeekbar;
                        long j2 = 0;
                        crystalRangeSeekbar3.maxStart = (float) j2;
                        crystalRangeSeekbar3.absoluteMaxStart = (float) j2;
                        crystalRangeSeekbar3.gap = (float) j2;
                        crystalRangeSeekbar3.apply();
                        screen.trimEnd = j2;
                        break;
                }
                // Each listener registration gets its own SeekbarListener instance.
                screen.rangeSeekbar.setOnRangeSeekbarFinalValueListener(new SeekbarListener(screen));
                screen.rangeSeekbar.setOnRangeSeekbarChangeListener(new SeekbarListener(screen));
                screen.seekbar.setOnSeekbarFinalValueListener(new SeekbarListener(screen));
                return;
            }
        }
    }
}
