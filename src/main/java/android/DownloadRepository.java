/*
 * Each method casts the public target to the object it needs. The two playback methods treat it as
 * a VideoPlayerActivity: they save its state, change which video is current, and start that video
 * through its playback controls. subscribe treats it as a SubtitleOkListener: it reads the query
 * text, logs in to the OpenSubtitles XML-RPC endpoint, searches once per language, logs out, and
 * emits the merged results to a single emitter. The type field is stored but no method here reads
 * it.
 */
package android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzcd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.EOFException;
import java.lang.reflect.InvocationHandler;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * One class serves several roles; target holds the object each casts to: type 8 the video player
 * (playNextVideo, playVideo), and the subtitle search for a SubtitleOkListener (subscribe). The
 * library roles the first commit merged in here stand in DownloadRepositoryCopy. A method used
 * with a target of the wrong class fails with ClassCastException.
 */
public final class DownloadRepository implements SingleOnSubscribe<Object> {

    /**
     * Static slot that no code in this class assigns.
     */
    public static DownloadRepository instance;

    /**
     * Public and cast anew on every call, so reassigning it changes what the next call works on.
     */
    public Object target;

    public final int type;

    private final void logFailure(Throwable th) {
    }

    private final void logWarning(Throwable th) {
    }

    public DownloadRepository(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Saves before the bounds check, so progress is stored even when there is no next video. With
     * 3 videos at position 2, the test is 3 > 3, which is false, so only the toast shows; at
     * position 1 it moves to index 2.
     */
    public final void playNextVideo() {
        VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
        videoPlayerActivity.saveToDatabase();
        if (videoPlayerActivity.videoList.size() > videoPlayerActivity.position + 1) {
            videoPlayerActivity.externalShare = false;
            videoPlayerActivity.stopSubtitleLoader();
            // Incremented before the get, so the lookup and resume position use the new index.
            videoPlayerActivity.position++;
            videoPlayerActivity.currentVideo = (VideoFile) videoPlayerActivity.videoList.get(videoPlayerActivity.position);
            videoPlayerActivity.playbackController.setTitle(videoPlayerActivity.currentVideo.fileName);
            VideoPlayerControls videoPlayerControls = videoPlayerActivity.playbackController;
            videoPlayerControls.startVideo(videoPlayerActivity.currentVideo, videoPlayerActivity.getResumePosition(videoPlayerActivity.currentVideo), videoPlayerActivity.resumeOnStart);
            videoPlayerActivity.playbackController.videoView.start();
            return;
        }
        VideoStorageUtils.showToast(com.ixvivia.R.string.no_more_videos, videoPlayerActivity);
    }

    /**
     * Moves straight to the given file instead of stepping through the list, so the list must
     * already hold it for position to be meaningful.
     */
    public final void playVideo(VideoFile videoFile) {
        VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
        videoPlayerActivity.saveToDatabase();
        try {
            videoPlayerActivity.externalShare = false;
            videoPlayerActivity.stopSubtitleLoader();
            // indexOf gives -1 for a file not in the list; a later playNextVideo then checks size
            // > 0 and jumps to index 0.
            videoPlayerActivity.position = videoPlayerActivity.videoList.indexOf(videoFile);
            videoPlayerActivity.currentVideo = videoFile;
            videoPlayerActivity.playbackController.setTitle(videoFile.fileName);
            VideoPlayerControls videoPlayerControls = videoPlayerActivity.playbackController;
            videoPlayerControls.startVideo(videoPlayerActivity.currentVideo, videoPlayerActivity.getResumePosition(videoPlayerActivity.currentVideo), videoPlayerActivity.resumeOnStart);
            // Any exception is dropped, so fields assigned before it keep their new values and
            // playback may not start.
            videoPlayerActivity.playbackController.videoView.start();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void subscribe(SingleEmitter<Object> resultEmitter) {
        // Runs the whole search on the thread that subscribes, since every network call here
        // blocks.
        SubtitleOkListener subtitleOkListener = (SubtitleOkListener) this.target;
        try {
            AppCompatEditText queryInput = subtitleOkListener.queryInput;
            String obj;
            try {
                Editable text = queryInput.getText();
                // A null Editable or a failed read both give an empty query rather than an error.
                obj = text != null ? text.toString() : "";
            } catch (Exception e) {
                obj = "";
            }
            ArrayList arrayList = new ArrayList();
            OpenSubtitlesClient itemList = new OpenSubtitlesClient();
            XmlRpcClient xmlRpcClient = new XmlRpcClient();
            itemList.first = xmlRpcClient;
            // second starts empty and is later sent as the only LogOut argument, so its value
            // after login decides the session logged out.
            itemList.second = "";
            try {
                XmlRpcClientConfigImpl xmlRpcClientConfigImpl = new XmlRpcClientConfigImpl();
                xmlRpcClientConfigImpl.setServerURL(new URL("http://api.opensubtitles.org/xml-rpc"));
                xmlRpcClient.setConfig(xmlRpcClientConfigImpl);
            } catch (MalformedURLException e) {
                // A bad URL is only printed; the client then runs without this config.
                e.printStackTrace();
            }
            itemList.login();
            // A failure for one language is dropped so the others still contribute. An empty
            // language list emits an empty result.
            for (String str : subtitleOkListener.languages) {
                try {
                    arrayList.addAll(itemList.searchSubtitles(obj, str));
                } catch (Exception ignored) {
                }
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add((String) itemList.second);
            try {
                ((XmlRpcClient) itemList.first).execute("LogOut", arrayList2);
            } catch (XmlRpcException e2) {
                e2.printStackTrace();
            }
            // Skips emitting when the subscriber has already disposed.
            if (resultEmitter.isDisposed()) {
                return;
            }
            resultEmitter.onSuccess(arrayList);
        } catch (Exception e3) {
            // Failures not caught inside, such as from login, reach the subscriber as onError
            // unless it has disposed.
            if (resultEmitter.isDisposed()) {
                return;
            }
            resultEmitter.onError(e3);
        }
    }
}
