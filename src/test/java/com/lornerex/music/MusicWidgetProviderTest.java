/*
 * One test: it puts a single track with 60 seconds of fake media into MusicService's queue and
 * creates a widget. It then starts the service with the INIT action for that track's id, waits
 * until the track plays and checks the widget's title and artist.
 */
package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Track;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvivia.R;
import com.lornerex.music.services.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MusicWidgetProviderTest {

    @Test
    public void widgetShowsTheTrackMusicServiceStarts() {
        Context context = RuntimeEnvironment.getApplication();
        // Without this, ShadowMediaPlayer has no media for the path and could not prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/song.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Track track = new Track(0L, 21L, "Song", "Singer", "/music/song.mp3", 60, "Album", "", 0, 0, "music");
        // These fields are static, so values left by another test could remain; each is reset
        // before the service starts.
        MusicService.mediaPlayer = null;
        MusicService.currentTrack = null;
        MusicService.queue = new ArrayList<>();
        MusicService.queue.add(track);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Created before the service starts, so the service's update has a widget to reach.
        int widgetId = widgets.createWidget(MusicWidgetProvider.class, R.layout.widget);

        Intent intent = new Intent(context, MusicService.class)
                .setAction("com.lornerex.videoplayer.action.INIT").putExtra("track_id", 21L);
        Robolectric.buildService(MusicService.class, intent).create().startCommand(0, 1);
        // Waits until track 21 plays before the widget is read.
        MusicStore.awaitPlaying(21L);

        View view = widgets.getViewFor(widgetId);
        assertEquals("Song", ((TextView) view.findViewById(R.id.widget_title)).getText().toString());
        assertEquals("Singer", ((TextView) view.findViewById(R.id.widget_artist)).getText().toString());
    }
}
