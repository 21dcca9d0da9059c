package com.ixvivia;

import android.PrefsAdRequestHelper;

import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.music.databases.SongsDatabase;
import com.lornerex.videoplayer.videoDatabase.VideosDatabase;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Before each test, as in a new process: the app's databases, its preferences and the default
 * event bus are static singletons, which would outlive the previous test's Application and keep
 * its rows, its settings and its subscribers (activities and services that were never destroyed).
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        VideoDatabase.instance = null;
        SongsDatabase.instance = null;
        BrowserDatabase.instance = null;
        PrefsAdRequestHelper.prefs = null;
        // VideoUtils keeps the videos database it opened for good: it is emptied, unseen by the
        // observers of earlier tests' screens (Room would post them the empty tables).
        if (VideosDatabase.instance != null) {
            SupportSQLiteDatabase videos = VideosDatabase.instance.getOpenHelper().getWritableDatabase();
            for (String table : new String[]{"tblVideoPlaylist", "tblVideoFiles", "tblBookmarkFiles"}) {
                videos.execSQL("DELETE FROM " + table);
            }
            videos.execSQL("UPDATE room_table_modification_log SET invalidated = 0");
        }
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
