package com.ixvivia;

import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.music.databases.SongsDatabase;
import com.lornerex.videoplayer.videoDatabase.VideosDatabase;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test, as in a new process: the app's databases are static singletons, which would
 * outlive the previous test's Application and keep its rows; each test opens its own files.
 */
public class FreshDatabases implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        VideoDatabase.instance = null;
        VideosDatabase.instance = null;
        SongsDatabase.instance = null;
        BrowserDatabase.instance = null;
    }
}
