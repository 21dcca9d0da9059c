/*
 * Single adapter class that implements many callback and helper interfaces, each method casting
 * target to the type that role needs, so a caller must pair a method with an adapter built around
 * a matching target. The roles include forwarding to a MediaCodec, dispatching player events,
 * creating ciphers across security providers, and supplying split iterators. Playback session
 * callbacks record a TrackCallbackState snapshot into the target TrackRepository and then either
 * flush it or pass the event to the repository's SessionController. WebView messages start or
 * finish JavaScript sessions held by a CrashAnalyticsBridge. The type code selects behavior only
 * in accept and is otherwise just stored.
 */
package android;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionAdapter implements Lifecycle, SplitterStrategy, SessionListener, Transport, Acceptor, MediaSession, StateCallback, EncoderParams {
    public final int type;
    public final Object target;

    public SessionAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * A null, empty or multi-character string gives Mode.UNINITIALIZED; a single character is
     * looked up, so "a" uses fromChar('a') while "ab" gives UNINITIALIZED.
     */
    public static SessionAdapter fromString(String str) {
        Mode mode;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            mode = Mode.UNINITIALIZED;
        } else {
            mode = ModeRegistry.fromChar(str.charAt(0));
        }
        return new SessionAdapter(mode, 3);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void accept(Object obj) {
        Object obj2 = this.target;
        int i = this.type;
        PlayerEventNotifier playerEventNotifier = (PlayerEventNotifier) obj;
        // Type 6 only reports a release and never reads target; every other type reads the error
        // from a PlayerState target and reports it.
        switch (i) {
            case 6:
                playerEventNotifier.notifyReleased();
                return;
            default:
                playerEventNotifier.notifyPlayerErrorChanged(((PlayerState) obj2).error);
                return;
        }
    }

    @Override
    public Object createCipher(String str) throws GeneralSecurityException {
        // Providers are tried in this order, and ones not installed are skipped.
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList arrayList = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Exception exc = null;
        Iterator it = arrayList.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                // Reached when the list is exhausted: with no installed provider the cause is
                // null, otherwise it is the first failure, and later failures are dropped.
                throw new GeneralSecurityException("No good Provider found.", exc);
            }
            CipherFactory cipherFactory = (CipherFactory) this.target;
            try {
                // The first provider whose factory call succeeds wins, so if the first throws and
                // the second works, the second's result is returned.
                return cipherFactory.create(str, (Provider) it.next());
            } catch (Exception e) {
                if (exc == null) {
                    exc = e;
                }
            }
        }
    }

    @Override
    public void onSessionStarted(EventSource eventSource) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
        Object obj = this.target;
        TrackCallbackState trackCallbackState = new TrackCallbackState(2, 25);
        // The flag records whether the repository settings' localPlayback equals 2; the snapshot
        // is recorded before the controller sees the event.
        trackCallbackState.flag = ((Settings) ((TrackRepository) obj).settings).localPlayback == 2;
        TrackRepository.record((TrackRepository) obj, new SessionSnapshot(trackCallbackState));
        SessionController sessionController = (SessionController) ((TrackRepository) obj).controller;
        // Intrinsics.checkNotNull throws NullPointerException when the repository has no
        // controller, before any event is forwarded.
        Intrinsics.checkNotNull(sessionController);
        sessionController.handle(eventSource2);
        // Attaches the repository's providers to the event after the controller has handled it.
        eventSource2.providers = (ProviderList) ((TrackRepository) obj).providers;
    }

    @Override
    public void onProgress(EventSource eventSource, int i) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
        Object obj = this.target;
        TrackCallbackState trackCallbackState = new TrackCallbackState(8, 25);
        trackCallbackState.value = i;
        // Progress, volume and removal updates record the snapshot and flush the repository
        // instead of going through the controller.
        TrackRepository.record((TrackRepository) obj, new SessionSnapshot(trackCallbackState));
        ((TrackRepository) obj).flush();
    }

    @Override
    public void onError(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((ErrorReporter) this.target).reportError(true, i, iOException, bArr);
    }

    @Override
    public void onReady(EventSource eventSource) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
    }

    @Override
    public Object getSession() {
        return (SessionHandle) this.target;
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onVolume(EventSource eventSource, int i) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
        Object obj = this.target;
        TrackCallbackState trackCallbackState = new TrackCallbackState(9, 25);
        trackCallbackState.value = i;
        trackCallbackState.flag = ((Settings) ((TrackRepository) obj).settings).localPlayback == 2;
        TrackRepository.record((TrackRepository) obj, new SessionSnapshot(trackCallbackState));
        ((TrackRepository) obj).flush();
    }

    @Override
    public Iterator splitIterator(Splitter splitter, CharSequence charSequence) {
        return new CharSequenceFinder(this, splitter, charSequence);
    }

    @Override
    public void queueInputBuffer2(long j, int i, int i2, int i3) {
        ((MediaCodec) this.target).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public void queueSecureInputBuffer2(int i, EncryptedBuffer encryptedBuffer, long j) {
        MediaCodec.CryptoInfo cryptoInfo = encryptedBuffer.cryptoInfo;
        ((MediaCodec) this.target).queueSecureInputBuffer(i, 0, cryptoInfo, j, 0);
    }

    @Override
    public void onPostMessage(WebView webView, JsMessage jsMessage, Uri uri, boolean z, JsMessageReply jsMessageReply) {
        // Expects a body such as {"method":"finishSession","data":{"adSessionId":"s1"}}; any other
        // method is ignored, and malformed JSON or a missing key goes to the catch below.
        String data = jsMessage.getBody();
        try {
            JSONObject jSONObject = new JSONObject(data);
            String string = jSONObject.getString("method");
            String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
            boolean zEquals = string.equals("startSession");
            CrashAnalyticsBridge crashAnalyticsBridge = (CrashAnalyticsBridge) this.target;
            if (zEquals) {
                CrashAnalyticsBridge.startJavaScriptSession(crashAnalyticsBridge, string2);
            } else if (string.equals("finishSession")) {
                // Finishing an unknown session id does nothing; a known one is closed and then
                // removed from the bridge's map.
                AdSession adSession = (AdSession) ((HashMap) crashAnalyticsBridge.sessions).get(string2);
                if (adSession != null) {
                    adSession.close();
                    ((HashMap) crashAnalyticsBridge.sessions).remove(string2);
                }
            }
        } catch (JSONException e) {
            KeyData.logError("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    public int getMediaType() {
        int iOptInt = ((JSONObject) this.target).optInt("media_type", -1);
        // media_type 0 gives 2, 1 gives 1, and a missing key (read as -1) or any other value gives
        // 3.
        return iOptInt == 0 ? 2 : iOptInt == 1 ? 1 : 3;
    }

    @Override
    public void onPause(EventSource eventSource, boolean z) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
        Object obj = this.target;
        TrackCallbackState trackCallbackState = new TrackCallbackState(4, 25);
        TrackRepository.record((TrackRepository) obj, new SessionSnapshot(trackCallbackState));
        SessionController sessionController = (SessionController) ((TrackRepository) obj).controller;
        Intrinsics.checkNotNull(sessionController);
        // Pause and seek record the snapshot and hand the event to the controller without
        // flushing.
        sessionController.handle(eventSource2);
    }

    @Override
    public void onSeek(EventSource eventSource, int i) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
        Object obj = this.target;
        TrackCallbackState trackCallbackState = new TrackCallbackState(6, 25);
        trackCallbackState.value = i;
        TrackRepository.record((TrackRepository) obj, new SessionSnapshot(trackCallbackState));
        SessionController sessionController = (SessionController) ((TrackRepository) obj).controller;
        Intrinsics.checkNotNull(sessionController);
        sessionController.handle(eventSource2);
    }

    @Override
    public void onRemove(EventSource eventSource, int i) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
        Object obj = this.target;
        TrackCallbackState trackCallbackState = new TrackCallbackState(5, 25);
        trackCallbackState.value = i;
        TrackRepository.record((TrackRepository) obj, new SessionSnapshot(trackCallbackState));
        ((TrackRepository) obj).flush();
    }

    @Override
    public void onSetKey(EventSource eventSource, String str) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
        Object obj = this.target;
        TrackCallbackState trackCallbackState = new TrackCallbackState(4, 25);
        TrackRepository.record((TrackRepository) obj, new SessionSnapshot(trackCallbackState));
        SessionController sessionController = (SessionController) ((TrackRepository) obj).controller;
        Intrinsics.checkNotNull(sessionController);
        sessionController.handle(eventSource2);
        SessionController sessionController2 = (SessionController) ((TrackRepository) obj).controller;
        Intrinsics.checkNotNull(sessionController2);
        // The first key seen is adopted; a later different key, including null, moves the
        // controller to state 4, and the same key changes nothing.
        String str2 = sessionController2.currentKey;
        if (str2 == null) {
            sessionController2.currentKey = str;
        } else if (!TextUtils.equals(str, str2)) {
            sessionController2.setState(4);
        }
    }

    @Override
    public void onSetKeyAlt(EventSource eventSource, String str) {
        PlaybackEvent eventSource2 = (PlaybackEvent) eventSource;
        Object obj = this.target;
        TrackCallbackState trackCallbackState = new TrackCallbackState(7, 25);
        TrackRepository.record((TrackRepository) obj, new SessionSnapshot(trackCallbackState));
        SessionController sessionController = (SessionController) ((TrackRepository) obj).controller;
        Intrinsics.checkNotNull(sessionController);
        sessionController.handle(eventSource2);
        SessionController sessionController2 = (SessionController) ((TrackRepository) obj).controller;
        Intrinsics.checkNotNull(sessionController2);
        String str2 = sessionController2.currentKey;
        if (str2 == null) {
            sessionController2.currentKey = str;
        } else if (!TextUtils.equals(str, str2)) {
            sessionController2.setState(4);
        }
    }

    @Override
    public void onCleanup() {
    }

    public SessionAdapter(ErrorReporter target, String str) {
        // Builds an adapter around an ErrorReporter with type code 8.
        this.type = 8;
        this.target = target;
    }
}
