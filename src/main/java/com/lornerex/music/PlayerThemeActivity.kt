package com.lornerex.music

import android.ActionClickListener5
import android.BaseActivity
import android.PrefsAdRequestHelper
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import com.ixvivia.R

/**
 * The playing screen's themes: one row per theme (0 to 10, as HomeTabsAdapter picks the playing
 * fragment by the "playingTheme" setting). Choosing a row goes to ActionClickListener5's kind 17,
 * which saves it and closes the screen; the current one is shown bold.
 */
class PlayerThemeActivity : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_player_theme)
        if (PrefsAdRequestHelper.prefs == null) {
            PrefsAdRequestHelper.prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE)
        }
        val current = PrefsAdRequestHelper.getIntPref(1, "playingTheme")
        val list = findViewById<LinearLayout>(R.id.player_theme_list)
        for (position in 0..10) {
            val row = MaterialTextView(this)
            row.text = "Theme " + (position + 1)
            row.setPadding(48, 36, 48, 36)
            row.setTypeface(null, if (position == current) Typeface.BOLD else Typeface.NORMAL)
            row.setOnClickListener(ActionClickListener5(this, 17, position))
            list.addView(row)
        }
    }
}
