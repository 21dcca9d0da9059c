/*
 * The stored language code is read into one LanguageSelection, which both the row binder and the
 * done listener receive. The list is filled from BaseThemeActivity.getLanguages(), and the done
 * listener also gets the first-run flag passed in by the splash screen.
 */
package com.lornerex.videoplayer

import android.ActivityClickListener
import android.ActivityLanguageBinding
import android.BaseThemeActivity
import android.ClickHandler2
import android.LanguageSelection
import android.LanguageViewBinder
import android.LayoutAdapter
import android.PrefsAdRequestHelper
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvivia.R

/**
 * The language list. The chosen language is marked; done stores it and opens the how-to screen
 * on a first run, or the home screen otherwise.
 */
class LanguageActivity : AppCompatActivity() {
    lateinit var binding: ActivityLanguageBinding
    var adapter: LayoutAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as false, so the screen then behaves as it does for a returning
        // user.
        val isFirstTime = intent.getBooleanExtra(SplashActivity.KEY_IS_FIRST_TIME, false)
        // Starts at the stored language, English when none is stored yet.
        val lastSelectLanguage = LanguageSelection()
        lastSelectLanguage.value = PrefsAdRequestHelper.getPrefs().getString("selectedLanguage", "en")
        val binder = LanguageViewBinder(
            lastSelectLanguage,
            ContextCompat.getColor(this, R.color.language_selected),
            ContextCompat.getColor(this, R.color.language_selected_text),
            this,
            R.color.language_default,
            ContextCompat.getColor(this, R.color.language_default_text)
        )
        adapter = LayoutAdapter(R.layout.item_language, binder)
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.adapter = adapter
        // A fresh ArrayList is submitted, so the adapter does not hold the list that
        // getLanguages() returned.
        adapter?.submitList(ArrayList<Any>(BaseThemeActivity.getLanguages()))
        binding.ivBack.setOnClickListener(ClickHandler2(this, 19))
        // The done listener gets the same LanguageSelection object the binder was given, so both
        // work on one shared value.
        binding.tvDone.setOnClickListener(ActivityClickListener(lastSelectLanguage, isFirstTime, this))
    }

    companion object {
        @JvmField
        val k = 0

        @JvmField
        val initMarker = 0
    }
}
