package com.lornerex.videoplayer

import android.ActivitySplashBinding
import android.ConfigFetchListener
import android.ConfigSession
import android.MediaHelper
import android.PrefsAdRequestHelper
import android.RemoteConfig
import android.TaskDispatcher
import android.VideoUtils
import android.ViewTimelineListener
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener

/**
 * The launcher. It fetches the remote config; when the fetch ends, SplashLauncherBlock shows the
 * start button, which leads a first run to the language screen and a returning user home.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    lateinit var configSession: ConfigSession

    // The answer reaches TaskDispatcher's case 14, which goes on only once media access is held.
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            TaskDispatcher(this, 14)::onActivityResult
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionButton.setOnClickListener { navigateNext() }
        configSession = ConfigSession(RemoteConfig(), ViewTimelineListener(this))
        @Suppress("UNCHECKED_CAST")
        val listener = ConfigFetchListener(configSession) as OnCompleteListener<Boolean>
        configSession.remoteConfig.fetchAndActivate().addOnCompleteListener(listener)
    }

    /**
     * A first run, or every run while the config asks for the language each time, opens the
     * language screen. Otherwise the app goes on once media access is held, asking for it first.
     */
    fun navigateNext() {
        val isFirstTime = PrefsAdRequestHelper.getBoolPref(KEY_IS_FIRST_TIME, true)
        if (isFirstTime || configSession.otherConfig?.allTimeLanguage == true) {
            startActivity(
                Intent(this, LanguageActivity::class.java).putExtra(KEY_IS_FIRST_TIME, isFirstTime)
            )
            finish()
        } else if (VideoUtils.hasMediaPermission(this)) {
            continueLaunch()
        } else {
            val permissions = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
            } else {
                arrayOf(MediaHelper.getStoragePermission())
            }
            permissionLauncher.launch(permissions)
        }
    }

    fun continueLaunch() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    companion object {
        @JvmField
        val state = 0

        // HomeActivity clears it once the first run has set up the home screen.
        const val KEY_IS_FIRST_TIME = "isFirstTime"
    }
}
