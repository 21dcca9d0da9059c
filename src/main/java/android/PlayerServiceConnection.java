package android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;

/**
 * A service connection; type 1 is the player screen's connection to PlayerService.
 */
public final class PlayerServiceConnection implements ServiceConnection {
    public final Object target;
    public final int type;

    public PlayerServiceConnection(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /**
     * The video view belongs to the service, so background playback keeps it; it is made with the
     * service as its context and only when the service has none yet.
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        VideoPlayerActivity activity = (VideoPlayerActivity) this.target;
        try {
            PlayerService service = ((PlayerBinder) iBinder).service;
            activity.playerService = service;
            if (service.videoView == null) {
                service.videoView = new IjkVideoView(service);
            }
            activity.videoView = service.videoView;
            activity.setupPlayer();
        } catch (Exception e) {
            // A failed setup closes the player rather than leaving an empty screen.
            Toast.makeText(activity.getApplicationContext(), com.ixvivia.R.string.error_please_try_later, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
