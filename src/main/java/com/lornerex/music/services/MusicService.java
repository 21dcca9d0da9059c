package com.lornerex.music.services;

import android.AppBroadcastReceiver;
import android.DefaultFlags;
import android.DispatchTask2;
import android.MediaSessionCallback;
import android.MusicServiceTask;
import android.MusicServiceTask2;
import android.NextTrackEvent;
import android.PlayStateEvent;
import android.PlayedTrack;
import android.PlaybackConfig;
import android.ProgressEvent;
import android.QueueItem;
import android.RepeatMode;
import android.Track;
import android.TrackActionsKt;
import android.TrackChangeEvent2;
import android.TrackTask;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Plays the music queue through one MediaPlayer. Screens drive it with action intents
 * ("com.lornerex.videoplayer.action.*") and read its static state; it answers on the event bus
 * with TrackChangeEvent2, PlayStateEvent, ProgressEvent and NextTrackEvent, and shows a
 * notification whose buttons send the same actions back to it. Media buttons and the system's
 * media controls reach it through its media session (MediaSessionCallback kind 0).
 */
public final class MusicService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener {
    private static final String ACTION_INIT = "com.lornerex.videoplayer.action.INIT";
    private static final String ACTION_INIT_PATH = "com.lornerex.videoplayer.action.INIT_PATH";
    private static final String ACTION_INIT_QUEUE = "com.lornerex.videoplayer.action.INIT_QUEUE";
    private static final String ACTION_PLAY_TRACK = "com.lornerex.videoplayer.action.PLAY_TRACK";
    private static final String ACTION_PLAYPAUSE = "com.lornerex.videoplayer.action.PLAYPAUSE";
    private static final String ACTION_NEXT = "com.lornerex.videoplayer.action.NEXT";
    private static final String ACTION_PREVIOUS = "com.lornerex.videoplayer.action.PREVIOUS";
    private static final String ACTION_SKIP_FORWARD = "com.lornerex.videoplayer.action.SKIP_FORWARD";
    private static final String ACTION_SKIP_BACKWARD = "com.lornerex.videoplayer.action.SKIP_BACKWARD";
    private static final String ACTION_SET_PROGRESS = "com.lornerex.videoplayer.action.SET_PROGRESS";
    private static final String ACTION_SET_PLAYBACK_SPEED = "com.lornerex.videoplayer.action.SET_PLAYBACK_SPEED";
    private static final String ACTION_REFRESH_LIST = "com.lornerex.videoplayer.action.REFRESH_LIST";
    private static final String ACTION_UPDATE_QUEUE_SIZE = "com.lornerex.videoplayer.action.UPDATE_QUEUE_SIZE";
    private static final String ACTION_BROADCAST_STATUS = "com.lornerex.videoplayer.action.BROADCAST_STATUS";
    private static final String ACTION_FINISH = "com.lornerex.videoplayer.action.FINISH";
    private static final String ACTION_FINISH_IF_NOT_PLAYING = "com.lornerex.videoplayer.action.FINISH_IF_NOT_PLAYING";

    /* SKIP_FORWARD and SKIP_BACKWARD move by this many milliseconds. */
    private static final int SKIP_MS = 10000;
    private static final int NOTIFICATION_ID = 42;
    private static final String CHANNEL_ID = "music_player_channel";

    /* The one player of the app's music; null until a track is prepared and after FINISH. */
    public static MediaPlayer mediaPlayer;
    public static Equalizer equalizer;
    public static boolean amplifierEnabled;
    public static Track currentTrack;
    /* The track a menu's "play next" chose (PlayTrackClickListener, ArtistActionListener); the next
     * track played, then null. */
    public static Track selectedTrack;
    /* The tracks that NEXT and PREVIOUS walk through; screens may add to it or replace it. */
    public static ArrayList<Track> queue = new ArrayList<>();
    /* INIT, INIT_QUEUE and REFRESH_LIST read the queue table off the main thread one after
     * another, so two of them never refill the queue or drive the player at once. */
    public static final Executor queueWorker = Executors.newSingleThreadExecutor();
    public static boolean running;
    public static boolean isPlaying;
    /* Set when an INIT starts a track, so the prepared track starts playing. */
    public static boolean pendingInit;
    /* Set when NEXT comes from the user rather than from the end of a track. */
    public static boolean manualSkip;
    /* Resume when audio focus comes back after a transient loss. */
    public static boolean resumeOnFocus;
    public static int audioFocus;
    /* The position in milliseconds a prepared track starts at; 0 once used. */
    public static int resumePosition;
    public static int updatesPerSecond = 4;
    public static final Handler progressHandler = new Handler(Looper.getMainLooper());

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = mediaPlayer;
            if (player != null && player.isPlaying()) {
                updateProgress(player.getCurrentPosition() / 1000);
            }
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler.postDelayed(this, 1000L / updatesPerSecond);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private final AppBroadcastReceiver screenReceiver = new AppBroadcastReceiver(0);
    /* Active while the service runs; its state and metadata follow the track and play/pause
     * (refreshNotification). */
    MediaSessionCompat mediaSession;
    private final MediaSessionCallback sessionCallback = new MediaSessionCallback(this, 0);

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // While the service runs, the screen's events bring up the lock screen (AppBroadcastReceiver
        // kind 0) when the setting asks for it.
        IntentFilter screenEvents = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenEvents.addAction(Intent.ACTION_SCREEN_OFF);
        screenEvents.addAction(Intent.ACTION_USER_PRESENT);
        ContextCompat.registerReceiver(this, screenReceiver, screenEvents, ContextCompat.RECEIVER_NOT_EXPORTED);
        mediaSession = new MediaSessionCompat(this, "MusicService");
        // The session's media-button receiver, where the system sends a media button while no
        // session is active, is the manifest's MediaButtonReceiver, which MediaSessionCompat finds.
        mediaSession.setCallback(sessionCallback);
        mediaSession.setActive(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return START_NOT_STICKY;
        }
        // Each command comes as a foreground start (TrackActionsKt.sendServiceAction,
        // MediaButtonReceiver), which must reach startForeground: with the track's notification,
        // or, when no track is loaded, with the service's own, taken down again at once.
        if (currentTrack != null) {
            refreshNotification();
        } else {
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, notificationChannel())
                    .setSmallIcon(android.R.drawable.ic_media_play)
                    .setContentTitle("Music player")
                    .build());
            stopForeground(true);
        }
        switch (action) {
            case ACTION_INIT:
                // The screens put the list to play into the queue table first
                // (TrackActionsKt.queueNewTracks); it is read off the main thread (DispatchTask2
                // kind 7: handleIntent, then the track).
                queueWorker.execute(new DispatchTask2(this, 7, intent)::getValue);
                break;
            case ACTION_INIT_PATH:
                initPath(intent.getData());
                break;
            case ACTION_INIT_QUEUE:
                // The queue and its current track (paused where it was left) come back from the
                // queue table (MusicServiceTask kind 0).
                queueWorker.execute(new MusicServiceTask(this, 0)::getValue);
                break;
            case ACTION_PLAY_TRACK:
                pendingInit = true;
                playTrack(intent.getLongExtra("track_id", -1L));
                break;
            case ACTION_PLAYPAUSE:
                if (isPlaying) {
                    pause();
                } else {
                    play();
                }
                break;
            case ACTION_NEXT:
                manualSkip = true;
                playNext();
                break;
            case ACTION_PREVIOUS:
                playPrevious();
                break;
            case ACTION_SKIP_FORWARD:
                seekBy(SKIP_MS);
                break;
            case ACTION_SKIP_BACKWARD:
                seekBy(-SKIP_MS);
                break;
            case ACTION_SET_PROGRESS:
                if (mediaPlayer != null) {
                    int seconds = intent.getIntExtra("progress", mediaPlayer.getCurrentPosition() / 1000);
                    mediaPlayer.seekTo(seconds * 1000);
                    updateProgress(seconds);
                }
                break;
            case ACTION_SET_PLAYBACK_SPEED:
                new MusicServiceTask2(this, 3).run();
                break;
            case ACTION_REFRESH_LIST:
                // The queue is reloaded from the queue table (MusicServiceTask's reload).
                queueWorker.execute(new MusicServiceTask(this, 2)::getValue);
                break;
            case ACTION_UPDATE_QUEUE_SIZE:
                onQueueChanged();
                break;
            case ACTION_BROADCAST_STATUS:
                broadcastStatus();
                break;
            case ACTION_FINISH:
                finish();
                break;
            case ACTION_FINISH_IF_NOT_PLAYING:
                if (!isPlaying) {
                    finish();
                }
                break;
            case Intent.ACTION_MEDIA_BUTTON:
                // A media button that found no active session: the system hands it to the
                // manifest's MediaButtonReceiver, which starts the service with it.
                onMediaButton(intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT));
                break;
            default:
                break;
        }
        return START_NOT_STICKY;
    }

    /**
     * Gets the service ready for an INIT, off the main thread: the queue becomes the list the
     * screen queued (or the device's tracks), keeping the one it has when nothing is found, and the
     * notification is shown.
     */
    public final void handleIntent(Intent intent) {
        ArrayList<Track> tracks = loadTracks();
        if (!tracks.isEmpty() || queue.isEmpty()) {
            refillQueue(tracks);
        }
        refreshNotification();
    }

    /**
     * The queue becomes these tracks, refilled in place (INIT, and MusicServiceTask's reload): the
     * playing designs' queue strips (FolderSelectAdapter) and the queue screen hold
     * MusicService.queue itself.
     */
    public final void refillQueue(ArrayList<Track> tracks) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The queue is only changed on the main thread, where the screens and NEXT read it.
            new Handler(Looper.getMainLooper()).post(() -> refillQueue(tracks));
            return;
        }
        queue.clear();
        queue.addAll(tracks);
        onQueueChanged();
    }

    /**
     * Plays the queue's track with this media store id; an id that is not in the queue leaves
     * playback as it is.
     */
    public final void playTrack(long trackId) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // INIT's track is looked up after refillQueue's main-thread refill.
            new Handler(Looper.getMainLooper()).post(() -> playTrack(trackId));
            return;
        }
        Track track = findTrack(trackId);
        if (track == null) {
            pendingInit = false;
            return;
        }
        currentTrack = track;
        resumePosition = 0;
        // The play goes into the played tracks (the history, whose rows the favourite buttons
        // mark), off the main thread (TrackTask kind 5).
        PlayedTrack played = new PlayedTrack(0, track.mediaStoreId, track.title, track.artist, track.path, track.duration,
                track.album, track.coverArt, track.playlistId, track.trackId, 0,
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), track.folderName);
        DefaultFlags.dispatch(new TrackTask(5, this, played, track));
        prepareTrack(trackId);
    }

    /**
     * Loads the queue's track with this media store id into the player. It starts playing once
     * prepared only when pendingInit is set; otherwise it waits at resumePosition.
     */
    public final void prepareTrack(long trackId) {
        Track track = findTrack(trackId);
        if (track == null) {
            return;
        }
        currentTrack = track;
        MediaPlayer player = getPlayer();
        player.reset();
        try {
            // A content address (an audio file another app opened with this one, INIT_PATH) is
            // read through its provider.
            if (track.path.startsWith("content:")) {
                player.setDataSource(this, Uri.parse(track.path));
            } else {
                player.setDataSource(track.path);
            }
            player.prepareAsync();
        } catch (Exception e) {
            pendingInit = false;
            isPlaying = false;
            EventBus.getDefault().post(new PlayStateEvent(false));
            // A track whose file cannot be opened (an IOException; a player in the wrong state is
            // no fault of the file) leaves the playlists (the tracks table), off the main thread
            // (DispatchTask2 kind 6).
            if (e instanceof java.io.IOException) {
                DefaultFlags.dispatch(new DispatchTask2(this, 6, track));
            }
            // The widget, the screens and the notification show the track that did not open, not
            // playing.
            new MusicServiceTask2(this, 0).run();
            return;
        }
        // The widget, the screens and the notification hear of the new track.
        new MusicServiceTask2(this, 0).run();
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (resumePosition > 0) {
            player.seekTo(resumePosition);
            resumePosition = 0;
        }
        if (pendingInit) {
            pendingInit = false;
            play();
        } else {
            refreshNotification();
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        RepeatMode repeatMode = getConfig().getRepeatMode();
        if (repeatMode == RepeatMode.REPEAT_SONG) {
            player.seekTo(0);
            play();
        } else if (repeatMode == RepeatMode.STOP_AFTER_CURRENT_SONG) {
            player.seekTo(0);
            pause();
        } else {
            manualSkip = false;
            playNext();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        isPlaying = false;
        EventBus.getDefault().post(new PlayStateEvent(false));
        return true;
    }

    public final void play() {
        MediaPlayer player = mediaPlayer;
        if (player == null || currentTrack == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        player.start();
        isPlaying = true;
        new MusicServiceTask2(this, 3).run();
        EventBus.getDefault().post(new PlayStateEvent(true));
        progressHandler.post(progressUpdater);
        refreshNotification();
    }

    public final void pause() {
        MediaPlayer player = mediaPlayer;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        isPlaying = false;
        progressHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().post(new PlayStateEvent(false));
        refreshNotification();
    }

    /**
     * Plays the following track: the one a menu's "play next" chose, else a random other one with
     * shuffle on, else the next in the queue.
     * After the last track it starts again from the first with REPEAT_PLAYLIST or on a manual
     * skip, and otherwise stops.
     */
    public final void playNext() {
        Track chosen = selectedTrack;
        if (chosen != null) {
            selectedTrack = null;
            // A track from outside the queue goes in right after the playing one.
            if (findTrack(chosen.mediaStoreId) == null) {
                queue.add(queue.indexOf(currentTrack) + 1, chosen);
                onQueueChanged();
            }
            manualSkip = false;
            pendingInit = true;
            playTrack(chosen.mediaStoreId);
            return;
        }
        if (queue.isEmpty()) {
            return;
        }
        int index = queue.indexOf(currentTrack);
        int next;
        if (getConfig().isShuffleEnabled() && queue.size() > 1) {
            do {
                next = ThreadLocalRandom.current().nextInt(queue.size());
            } while (next == index);
        } else if (index + 1 < queue.size()) {
            next = index + 1;
        } else if (manualSkip || getConfig().getRepeatMode() == RepeatMode.REPEAT_PLAYLIST) {
            next = 0;
        } else {
            pause();
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(0);
            }
            updateProgress(0);
            return;
        }
        manualSkip = false;
        pendingInit = true;
        playTrack(queue.get(next).mediaStoreId);
    }

    /**
     * Starts the current track again when more than 5 seconds of it have played, else plays the
     * track before it in the queue (the last one from the first).
     */
    public final void playPrevious() {
        if (queue.isEmpty()) {
            return;
        }
        MediaPlayer player = mediaPlayer;
        if (player != null && player.getCurrentPosition() > 5000) {
            player.seekTo(0);
            updateProgress(0);
            return;
        }
        int index = queue.indexOf(currentTrack);
        int previous = index > 0 ? index - 1 : queue.size() - 1;
        pendingInit = true;
        playTrack(queue.get(previous).mediaStoreId);
    }

    public final void updateProgress(int seconds) {
        EventBus.getDefault().post(new ProgressEvent(seconds));
    }

    /**
     * The queue the screens saved (the queue table's track ids in their order, from the tracks
     * table), or the device's music from the media store, in title order, when none is saved. Reads
     * the database, so it runs off the main thread.
     */
    public final ArrayList<Track> loadTracks() {
        ArrayList<Track> tracks = new ArrayList<>();
        ArrayList<Track> saved = TrackActionsKt.getGenreDao(this).getAll();
        for (QueueItem item : TrackActionsKt.getHistoryDao(this).getAll()) {
            for (Track track : saved) {
                if (track.mediaStoreId == item.trackId) {
                    tracks.add(track);
                    break;
                }
            }
        }
        if (!tracks.isEmpty()) {
            return tracks;
        }
        String[] projection = {"_id", "title", "artist", "_data", "duration", "album", "album_id"};
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                "is_music != 0", null, "title");
        if (cursor == null) {
            return tracks;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(3);
                File folder = new File(path).getParentFile();
                tracks.add(new Track(0L, cursor.getLong(0), valueOrUnknown(cursor.getString(1)),
                        valueOrUnknown(cursor.getString(2)), path, cursor.getInt(4) / 1000,
                        valueOrUnknown(cursor.getString(5)),
                        "content://media/external/audio/albumart/" + cursor.getLong(6), 0, 0,
                        folder != null ? folder.getName() : ""));
            }
        } finally {
            cursor.close();
        }
        return tracks;
    }

    public final void onQueueChanged() {
        EventBus.getDefault().post(new NextTrackEvent());
    }

    /**
     * MusicServiceTask's reload calls it once the queue is refilled. The playing track plays on
     * even when it left the queue: the shuffle-play buttons send REFRESH_LIST just before the INIT
     * that plays from the newly queued list.
     */
    public final void onTracksLoaded() {
    }

    /**
     * Shows the playing track with previous, play/pause, next and close buttons, and the media
     * session's state and metadata; it brings the service into the foreground, which it keeps
     * while a track plays.
     */
    public final void refreshNotification() {
        Track track = currentTrack;
        if (track == null) {
            return;
        }
        MediaPlayer player = mediaPlayer;
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.artist)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, track.album)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, track.duration * 1000L)
                .build());
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO)
                .setState(isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                        player != null ? player.getCurrentPosition() : 0, isPlaying ? 1f : 0f)
                .build());
        Notification notification = new NotificationCompat.Builder(this, notificationChannel())
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(track.title)
                .setContentText(track.artist)
                .setOngoing(isPlaying)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(android.R.drawable.ic_media_previous, "Previous", serviceAction(ACTION_PREVIOUS))
                .addAction(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        isPlaying ? "Pause" : "Play", serviceAction(ACTION_PLAYPAUSE))
                .addAction(android.R.drawable.ic_media_next, "Next", serviceAction(ACTION_NEXT))
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Close", serviceAction(ACTION_FINISH))
                .setStyle(new MediaStyle().setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2))
                .build();
        startForeground(NOTIFICATION_ID, notification);
        if (!isPlaying) {
            // Leaves the foreground but keeps the notification, unless a lost focus is to resume
            // (MusicServiceTask2 kind 1).
            new MusicServiceTask2(this, 1).run();
        }
    }

    /** The music notifications' channel, made on Android 8 and later before each use. */
    private String notificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Music player", NotificationManager.IMPORTANCE_LOW));
        }
        return CHANNEL_ID;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        audioFocus = focusChange;
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            resumeOnFocus = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && isPlaying;
            pause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && resumeOnFocus) {
            resumeOnFocus = false;
            play();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        mediaSession.release();
        releasePlayer();
        running = false;
    }

    private void finish() {
        pause();
        releasePlayer();
        currentTrack = null;
        EventBus.getDefault().post(new TrackChangeEvent2(null));
        stopForeground(true);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        stopSelf();
    }

    private void releasePlayer() {
        progressHandler.removeCallbacksAndMessages(null);
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
    }

    private MediaPlayer getPlayer() {
        if (mediaPlayer == null) {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            mediaPlayer = player;
            // Devices without audio effects give no equalizer; the equalizer screen then makes its own.
            try {
                equalizer = new Equalizer(0, player.getAudioSessionId());
            } catch (Exception e) {
                equalizer = null;
            }
        }
        return mediaPlayer;
    }

    /**
     * A file opened from another app plays as a queue of its own.
     */
    private void initPath(Uri data) {
        if (data == null) {
            return;
        }
        String path = "file".equals(data.getScheme()) || data.getScheme() == null ? data.getPath() : data.toString();
        String name = data.getLastPathSegment() != null ? data.getLastPathSegment() : path;
        Track track = new Track(0L, 0L, name, "<unknown>", path, 0, "<unknown>", "", 0, 0, "");
        queue.clear();
        queue.add(track);
        onQueueChanged();
        pendingInit = true;
        playTrack(track.mediaStoreId);
    }

    /**
     * Hands a media button's key to the session's callback, as the system does for an active
     * session: play, pause, play/pause (the headset's button), next and previous.
     */
    private void onMediaButton(KeyEvent key) {
        if (key == null || key.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                sessionCallback.onPlay();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                sessionCallback.onPause();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (isPlaying) {
                    sessionCallback.onPause();
                } else {
                    sessionCallback.onPlay();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                sessionCallback.onSkipToNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                sessionCallback.onSkipToPrevious();
                break;
            default:
                break;
        }
    }

    private PendingIntent serviceAction(String action) {
        Intent intent = new Intent(this, MusicService.class);
        intent.setAction(action);
        // A foreground start from Android 8 on, as TrackActionsKt.sendServiceAction starts it: a
        // plain start from the notification is refused while the app is in the background.
        return Build.VERSION.SDK_INT >= 26
                ? PendingIntent.getForegroundService(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getService(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void seekBy(int milliseconds) {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return;
        }
        int position = Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + milliseconds));
        player.seekTo(position);
        updateProgress(position / 1000);
    }

    private void broadcastStatus() {
        EventBus.getDefault().post(new TrackChangeEvent2(currentTrack));
        EventBus.getDefault().post(new PlayStateEvent(isPlaying));
        EventBus.getDefault().post(new NextTrackEvent());
        if (mediaPlayer != null) {
            updateProgress(mediaPlayer.getCurrentPosition() / 1000);
        }
    }

    private Track findTrack(long trackId) {
        for (Track track : queue) {
            if (track.mediaStoreId == trackId) {
                return track;
            }
        }
        return null;
    }

    private PlaybackConfig getConfig() {
        return new PlaybackConfig(getApplicationContext(), 4);
    }

    private static String valueOrUnknown(String value) {
        return value != null ? value : "<unknown>";
    }
}
