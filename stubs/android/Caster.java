/*
 * Stand-in for the cast helper library that the player used on top of the cast framework (a Casty
 * fork that logs as "Caster"), which no registry serves. It hands on to the framework: the route
 * button is set up by CastButtonFactory, and the cast context's session manager tells it (until
 * the activity is destroyed) when a cast session starts, resumes or ends, as onSessionStarted and
 * onSessionEnded, which tell the listener. Its player keeps the media it is handed and loads it on
 * the session's remote media client. Where Play services or the cast module are missing (and in
 * tests) the route button is left as laid out, and a session starts or ends only when
 * onSessionStarted or onSessionEnded is called; its player then only keeps the media.
 */
package android;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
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
    private SessionManager sessionManager;

    public static Caster create(Activity activity) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != 0) {
            Log.w("Caster", "Google Play services not found on a device, Caster won't work.");
        }
        Caster caster = new Caster();
        try {
            SessionManager sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
            SessionManagerListener<CastSession> listener = caster.new SessionListener();
            sessionManager.addSessionManagerListener(listener, CastSession.class);
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    sessionManager.removeSessionManagerListener(listener, CastSession.class);
                }
            });
            caster.sessionManager = sessionManager;
        } catch (RuntimeException e) {
            Log.w("Caster", "The cast framework is not available, Caster won't work.", e);
        }
        return caster;
    }

    public void setUpMediaRouteButton(MediaRouteButton mediaRouteButton) {
        if (sessionManager != null) {
            CastButtonFactory.setUpMediaRouteButton(mediaRouteButton.getContext(), mediaRouteButton);
        }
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
        player.castSession = castSession;
        if (onCastSessionUpdatedListener != null) {
            onCastSessionUpdatedListener.onCastSessionUpdated(castSession);
        }
        if (onConnectChangeListener != null) {
            onConnectChangeListener.onConnected();
        }
    }

    public void onSessionEnded() {
        connected = false;
        player.castSession = null;
        player.mediaInfo = null;
        if (onConnectChangeListener != null) {
            onConnectChangeListener.onDisconnected();
        }
    }

    /** The framework's session events, as onSessionStarted and onSessionEnded. */
    private class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            Caster.this.onSessionStarted(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            Caster.this.onSessionEnded();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            Caster.this.onSessionStarted(session);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    }

    /**
     * The cast session's remote player: keeps the media, autoplay and position last loaded, and
     * loads them on the session's remote media client where there is one.
     */
    public static class CasterPlayer {
        public MediaInfo mediaInfo;
        public boolean autoPlay;
        public long position;
        private CastSession castSession;

        public void loadMediaAndPlay(MediaInfo mediaInfo, boolean autoPlay, long position) {
            this.mediaInfo = mediaInfo;
            this.autoPlay = autoPlay;
            this.position = position;
            if (castSession != null && castSession.getRemoteMediaClient() != null) {
                castSession.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo)
                        .setAutoplay(autoPlay).setCurrentTime(position).build());
            }
        }
    }
}
