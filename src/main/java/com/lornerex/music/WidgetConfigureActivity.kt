package com.lornerex.music

import android.ContextExtensions
import android.HostActivity
import android.SeekBarChangeHandler
import android.UiUpdateCallback
import android.WidgetClickListener
import android.appwidget.AppWidgetManager
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.ixvivia.R
import com.lornerex.music.services.MusicService

/**
 * The home-screen widget's configure screen: the background colour, its opacity and the text
 * colour, shown on a preview; Save (WidgetClickListener 0) stores them for MusicWidgetProvider and
 * places the widget. Leaving without saving does not place it.
 */
class WidgetConfigureActivity : HostActivity() {
    // The background colour without its opacity, as picked.
    @JvmField
    var initialColor = Color.BLACK
    @JvmField
    var opacity = 1f
    // initialColor with opacity applied; the colour that is saved.
    @JvmField
    var backgroundColor = Color.BLACK
    @JvmField
    var textColor = Color.WHITE
    @JvmField
    var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    private lateinit var preview: ImageView
    private lateinit var previewTitle: TextView

    companion object {
        @JvmField
        var companionState = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setResult(RESULT_CANCELED)
        setContentView(R.layout.activity_widget_config)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // The saved colours, with MusicWidgetProvider's defaults.
        val config = ContextExtensions.getConfig(this)
        val saved = (config.secondary as SharedPreferences).getInt("widget_bg_color", Color.BLACK)
        initialColor = ColorUtils.setAlphaComponent(saved, 255)
        opacity = Color.alpha(saved) / 255f
        textColor = config.getWidgetTextColor()

        preview = findViewById(R.id.config_widget_background)
        previewTitle = findViewById(R.id.config_widget_title)
        previewTitle.text = MusicService.currentTrack?.title ?: getString(R.string.app_name)
        val opacityBar = findViewById<SeekBar>(R.id.config_widget_opacity)
        opacityBar.progress = Math.round(opacity * 100)
        opacityBar.setOnSeekBarChangeListener(SeekBarChangeHandler(UiUpdateCallback(this, 8), 13))
        findViewById<View>(R.id.config_widget_save).setOnClickListener(WidgetClickListener(this, 0))
        findViewById<View>(R.id.config_widget_bg_color).setOnClickListener(WidgetClickListener(this, 1))
        findViewById<View>(R.id.config_widget_text_color).setOnClickListener(WidgetClickListener(this, 2))
        updatePreview()
    }

    /** Applies the opacity to the picked colour and shows both colours on the preview. */
    fun updatePreview() {
        backgroundColor = ColorUtils.setAlphaComponent(initialColor, Math.round(opacity * 255))
        preview.setColorFilter(backgroundColor)
        preview.imageAlpha = Color.alpha(backgroundColor)
        previewTitle.setTextColor(textColor)
    }
}
