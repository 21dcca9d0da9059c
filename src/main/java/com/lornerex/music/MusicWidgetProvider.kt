/*
 * Draws the music widget from the playing track and the saved widget colours, and wires its three
 * buttons to MusicService. The system's update requests and TRACK_CHANGED broadcasts both go
 * through updateWidgets, which builds one RemoteViews and pushes it to the given widget ids.
 */
package com.lornerex.music

import android.ContextExtensions
import android.Track
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import com.ixvivia.R
import com.lornerex.music.services.MusicService

/**
 * The home-screen widget: the current track with previous, play/pause and next buttons that go to
 * [MusicService]. MusicService announces each new track with a TRACK_CHANGED broadcast carrying it
 * as NEW_TRACK; the configure screen asks for APPWIDGET_UPDATE after saving the colours.
 */
class MusicWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Reads the service's static current track, which is null before anything has played;
        // title and artist then show empty.
        updateWidgets(context, appWidgetManager, appWidgetIds, MusicService.currentTrack)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class routes the standard widget broadcasts, including APPWIDGET_UPDATE, to
        // onUpdate.
        super.onReceive(context, intent)
        if (intent.action == "TRACK_CHANGED") {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // The broadcast names no widget ids, so every placed instance of this provider is
            // refreshed.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, MusicWidgetProvider::class.java))
            // A missing NEW_TRACK extra gives null, which blanks the title and artist rather than
            // keeping the old ones.
            updateWidgets(context, appWidgetManager, appWidgetIds, intent.getSerializableExtra("NEW_TRACK") as Track?)
        }
    }

    private fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray, track: Track?) {
        val config = ContextExtensions.getConfig(context)
        // The saved colour's alpha byte holds the opacity; the default is opaque black.
        val backgroundColor = (config.secondary as SharedPreferences).getInt("widget_bg_color", Color.BLACK)
        val textColor = config.getWidgetTextColor()
        val views = RemoteViews(context.packageName, R.layout.widget)
        views.setInt(R.id.widget_background, "setColorFilter", backgroundColor)
        // Opacity comes from the colour's alpha (0 to 255): for example 0x80000000 gives 128, so
        // the background is about half transparent.
        views.setInt(R.id.widget_background, "setImageAlpha", Color.alpha(backgroundColor))
        views.setTextViewText(R.id.widget_title, track?.title ?: "")
        views.setTextViewText(R.id.widget_artist, track?.artist ?: "")
        views.setTextColor(R.id.widget_title, textColor)
        views.setTextColor(R.id.widget_artist, textColor)
        // The play/pause icon comes from the service's static flag when this runs, so it is only
        // as current as the last update.
        views.setImageViewResource(R.id.widget_play_pause,
            if (MusicService.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        views.setOnClickPendingIntent(R.id.widget_previous, serviceAction(context, "com.lornerex.videoplayer.action.PREVIOUS"))
        views.setOnClickPendingIntent(R.id.widget_play_pause, serviceAction(context, "com.lornerex.videoplayer.action.PLAYPAUSE"))
        views.setOnClickPendingIntent(R.id.widget_next, serviceAction(context, "com.lornerex.videoplayer.action.NEXT"))
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    private fun serviceAction(context: Context, action: String): PendingIntent {
        val intent = Intent(context, MusicService::class.java).setAction(action)
        // Each action gets its own request code (its hash) and an immutable PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // A foreground start from Android 8 on, as TrackActionsKt.sendServiceAction starts it.
        return if (Build.VERSION.SDK_INT >= 26) PendingIntent.getForegroundService(context, action.hashCode(), intent, flags)
        else PendingIntent.getService(context, action.hashCode(), intent, flags)
    }
}
