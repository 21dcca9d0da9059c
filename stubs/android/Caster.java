/*
 * Stand-in for the cast helper library that the player used on top of the cast framework (a Casty
 * fork that logs as "Caster"), which no registry serves. There is no cast device here: the route
 * button is left as laid out, and a session starts or ends only when onSessionStarted or
 * onSessionEnded is called (as the route button's pick of a TV would), which tells the listener.
 * Its player stands for the TV: it keeps the media it is handed and plays nothing.
 */
package android;

import android.app.Activity;
import android.util.Log;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.GoogleApiAvailability;

public class Caster {

    public interface OnConnectChangeListener {
        void onConnected();

        void onDisconnected();
    }

    public interface OnCastSessionUpdatedListener {
        void onCastSessionUpdated(CastSession castSession);
    }

    private OnConnectChangeListener onConnectChangeListener;
    private OnCastSessionUpdatedListener onCastSessionUpdatedListener;
    private final CasterPlayer player = new CasterPlayer();
    private boolean connected;

    public static Caster create(Activity activity) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != 0) {
            Log.w("Caster", "Google Play services not found on a device, Caster won't work.");
        }
        return new Caster();
    }

    public void setUpMediaRouteButton(MediaRouteButton mediaRouteButton) {
    }

    public void setOnConnectChangeListener(OnConnectChangeListener onConnectChangeListener) {
        this.onConnectChangeListener = onConnectChangeListener;
    }

    public void setOnCastSessionUpdatedListener(OnCastSessionUpdatedListener onCastSessionUpdatedListener) {
        this.onCastSessionUpdatedListener = onCastSessionUpdatedListener;
    }

    public boolean isConnected() {
        return connected;
    }

    public CasterPlayer getPlayer() {
        return player;
    }

    public void onSessionStarted(CastSession castSession) {
        connected = true;
        if (onCastSessionUpdatedListener != null) {
            onCastSessionUpdatedListener.onCastSessionUpdated(castSession);
        }
        if (onConnectChangeListener != null) {
            onConnectChangeListener.onConnected();
        }
    }

    public void onSessionEnded() {
        connected = false;
        player.mediaInfo = null;
        if (onConnectChangeListener != null) {
            onConnectChangeListener.onDisconnected();
        }
    }

    /** The cast session's remote player: keeps the media, autoplay and position last loaded. */
    public static class CasterPlayer {
        public MediaInfo mediaInfo;
        public boolean autoPlay;
        public long position;

        public void loadMediaAndPlay(MediaInfo mediaInfo, boolean autoPlay, long position) {
            this.mediaInfo = mediaInfo;
            this.autoPlay = autoPlay;
            this.position = position;
        }
    }
}
