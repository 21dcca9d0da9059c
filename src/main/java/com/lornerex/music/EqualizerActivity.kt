package com.lornerex.music

import android.ActivityEqualizerBinding
import android.ColorResolver
import android.EqualizerFragment
import android.HostActivity
import android.ReceiverRegistration
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.fragment.app.commit

import com.lornerex.music.services.MusicService
import com.ixvivia.R

import kotlin.math.roundToInt

class EqualizerActivity : HostActivity() {

    // MultiEventReceiver's kind 5: a volume change moves the
    // volume bar to the music stream's volume.
    val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            binding.sbVolume.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }

    internal lateinit var binding: ActivityEqualizerBinding


    /**
     * Resets all six reverb buttons to unselected before the caller highlights the chosen one.
     */
    fun clearReverbSelection() {

        binding.btnSmallRoom.setBackgroundResource(R.drawable.reverb_black)
        binding.btnMiddleRoom.setBackgroundResource(R.drawable.reverb_black)
        binding.btnLargeRoom.setBackgroundResource(R.drawable.reverb_black)
        binding.btnMediumHall.setBackgroundResource(R.drawable.reverb_black)
        binding.btnLargeHall.setBackgroundResource(R.drawable.reverb_black)
        binding.btnPlate.setBackgroundResource(R.drawable.reverb_black)
    }

    fun updateVolume() {
        // Maps progress to a 0.05..1.0 gain: progress 0 gives 0.05 and progress 19 gives 1.0.
        val leftVolume = (binding.controllerLeft.progress + 1f) / 20f
        val rightVolume = (binding.controllerRight.progress + 1f) / 20f

        MusicService.mediaPlayer?.setVolume(leftVolume, rightVolume)
    }



    fun resetControllers() {
        // Progress 19 maps to gain 1.0, so a reset means full, equal volume on both channels.
        binding.controllerLeft.setProgress(19)
        binding.controllerRight.setProgress(19)

        binding.controllerLeft.invalidate()
        binding.controllerRight.invalidate()

        updateVolume()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        this.window.statusBarColor = Color.parseColor("#404653")

        binding = ActivityEqualizerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        supportActionBar?.hide()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // From API 33 registration goes through ReceiverRegistration, below that through
        // registerReceiver. onDestroy unregisters the same receiver either way.
        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ReceiverRegistration.register(
                    this,
                    volumeReceiver,
                    IntentFilter("android.media.VOLUME_CHANGED_ACTION"),
                )
        else
            registerReceiver(
                volumeReceiver,
                IntentFilter("android.media.VOLUME_CHANGED_ACTION")
            )


        val audioSessionId = MusicService.mediaPlayer?.audioSessionId
        // Opening this screen sets the shared player to loop.
        MusicService.mediaPlayer?.isLooping = true

        // The fragment exists only when a player is present. Without one, the reverb buttons still
        // restyle but apply no levels. The static titles and colour are set before the instance is
        // built.
        val equalizerFragment = audioSessionId?.let {
            EqualizerFragment.accentColor = ColorResolver.getColor(this, R.color.equalizer_purple)
            EqualizerFragment.bassLabel = getString(R.string.bass_boost)
            EqualizerFragment.surroundLabel = getString(R.string.virtualize)
            val args = Bundle()
            args.putInt("audio_session_id", it)
            (supportFragmentManager.findFragmentById(binding.eqFrame.id) as? EqualizerFragment)
                ?: EqualizerFragment().also { fragment -> fragment.arguments = args }
        }

        if (equalizerFragment != null && !equalizerFragment.isAdded) {
            supportFragmentManager.commit {
                add(
                    binding.eqFrame.id,
                    equalizerFragment
                )
            }
        }

        // INVISIBLE keeps the hidden panel's layout space, so switching tabs does not reflow the
        // screen.
        binding.btnEq.setOnClickListener {
            binding.eqFrame.visibility = View.VISIBLE
            binding.btnVolume.setBackgroundResource(R.drawable.reverb_white)
            binding.btnEq.setBackgroundResource(R.drawable.reverb_black)
            binding.flVolume.visibility = View.INVISIBLE
        }
        binding.btnVolume.setOnClickListener {
            binding.btnVolume.setBackgroundResource(R.drawable.reverb_black)
            binding.btnEq.setBackgroundResource(R.drawable.reverb_white)
            binding.eqFrame.visibility = View.INVISIBLE
            binding.flVolume.visibility = View.VISIBLE
        }
        binding.controllerLeft.label = getString(R.string.left)
        binding.controllerRight.label = getString(R.string.right)

        binding.tbSoundBalance.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.controllerLeft.enable = isChecked
            binding.controllerRight.enable = isChecked
            // Turning balance off re-centres the sides so the player is not left skewed.
            if (!isChecked) {
                resetControllers()
            }
        }


        // A failure here is only printed and leaves sbVolume unbound from the stream.
        try {
            binding.sbVolume.progressDrawable.setTint(ColorResolver.getColor(this, R.color.eq_seekbar_enable))

            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            binding.sbVolume.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            binding.sbVolume.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)


            // The listener is attached after the seed values, so reading the current volume never
            // writes it back.
            binding.sbVolume.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Flags 0 change the stream volume without showing the system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        resetControllers()


        binding.controllerLeft.setOnProgressChangedListener(object :
            OnProgressChangedListener {
            override fun onStartTracking(progressPercentage: Int) {
                updateVolume()
            }

            override fun onProgressChanged(progressPercentage: Int, fromUser: Boolean) {
                if (fromUser) {
                    updateVolume()
                }
            }

            override fun onStopTracking(progressPercentage: Int) {
                updateVolume()
            }
        })

        binding.controllerRight.setOnProgressChangedListener(object : OnProgressChangedListener {
            override fun onStartTracking(progressPercentage: Int) {
                updateVolume()
            }

            override fun onProgressChanged(progressPercentage: Int, fromUser: Boolean) {
                updateVolume()
            }

            override fun onStopTracking(progressPercentage: Int) {
                updateVolume()
            }
        })

        // Each preset clears the fragment's settings, then writes five levels rising by one. The
        // presets step up by one from Small Room (2..6) to Plate (7..11).
        binding.btnSmallRoom.setOnClickListener {
            clearReverbSelection()
            binding.btnSmallRoom.setBackgroundResource(R.drawable.reverb_white)
            equalizerFragment?.clearEqualizerSettings()
            applyBandLevels(equalizerFragment, 2, 3, 4, 5, 6)
        }

        binding.btnMiddleRoom.setOnClickListener {
            clearReverbSelection()
            binding.btnMiddleRoom.setBackgroundResource(R.drawable.reverb_white)
            equalizerFragment?.clearEqualizerSettings()
            applyBandLevels(equalizerFragment, 3, 4, 5, 6, 7)
        }

        binding.btnLargeRoom.setOnClickListener {
            clearReverbSelection()
            binding.btnLargeRoom.setBackgroundResource(R.drawable.reverb_white)
            equalizerFragment?.clearEqualizerSettings()
            applyBandLevels(equalizerFragment, 4, 5, 6, 7, 8)
        }

        binding.btnMediumHall.setOnClickListener {
            clearReverbSelection()
            binding.btnMediumHall.setBackgroundResource(R.drawable.reverb_white)
            equalizerFragment?.clearEqualizerSettings()
            applyBandLevels(equalizerFragment, 5, 6, 7, 8, 9)
        }

        binding.btnLargeHall.setOnClickListener {
            clearReverbSelection()
            binding.btnLargeHall.setBackgroundResource(R.drawable.reverb_white)
            equalizerFragment?.clearEqualizerSettings()
            applyBandLevels(equalizerFragment, 6, 7, 8, 9, 10)
        }

        binding.btnPlate.setOnClickListener {
            clearReverbSelection()
            binding.btnPlate.setBackgroundResource(R.drawable.reverb_white)
            equalizerFragment?.clearEqualizerSettings()
            applyBandLevels(equalizerFragment, 7, 8, 9, 10, 11)
        }




        binding.tbAmplifier.isChecked = MusicService.amplifierEnabled

        binding.sbAmplifier.isEnabled = binding.tbAmplifier.isChecked

        if (!binding.tbAmplifier.isChecked) {
            binding.sbAmplifier.progressDrawable.setTint(ColorResolver.getColor(this, R.color.eq_disabled))
        }

        binding.tbAmplifier.setOnCheckedChangeListener { buttonView, isChecked ->
            MusicService.amplifierEnabled = isChecked
            binding.sbAmplifier.isEnabled = isChecked

                binding.sbAmplifier.progressDrawable.setTint(
                    ColorResolver.getColor(
                        this,
                        if (isChecked) R.color.eq_seekbar_enable else R.color.eq_disabled
                    )
                )
        }

        binding.sbAmplifier.max = 20

        binding.sbAmplifier.progress = 10

        // The listener is attached after progress is set to 10, so opening the screen does not
        // apply amplifier levels.
        binding.sbAmplifier.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                try {
                    // Progress runs 0..20 with 10 as neutral, where both bands get 0. For band 0,
                    // progress 5 gives 2, 9 gives 4 and 20 gives 21. Band 4 moves the other way: 5
                    // gives -1 and 20 gives -16.
                    MusicService.equalizer?.setBandLevel(
                        0,
                        (if (progress < 10) {
                            0.4 * progress
                        } else {
                            2.1 * (progress - 10)
                        }).roundToInt().toShort()
                    )
                    MusicService.equalizer?.setBandLevel(
                        4,
                        (if (progress < 10) {
                            -0.3 * progress
                        } else {
                            -1.6 * (progress - 10)
                        }).roundToInt().toShort()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()

            unregisterReceiver(volumeReceiver)
    }

    companion object {
        const val initialValue: Int = 0

        /**
         * Writes the five levels straight to bands 0..4 as shorts. It does nothing when the
         * fragment, its equalizer or the band range is null. The minimum level only serves as that
         * null guard. An exception on one band skips the bands after it.
         */
        @JvmStatic
        fun applyBandLevels(
            equalizerFragment: EqualizerFragment?,
            level0: Int,
            level1: Int,
            level2: Int,
            level3: Int,
            level4: Int
        ) {
            val equalizer = equalizerFragment?.equalizer
            val bandLevelRange = equalizer?.bandLevelRange
            val minEQLevel = if (bandLevelRange != null) {
                bandLevelRange[0]
            } else {
                null
            }

            if (equalizerFragment != null && minEQLevel != null) {
                try {

                        equalizerFragment.equalizer?.setBandLevel(0, level0.toShort())

                        equalizerFragment.equalizer?.setBandLevel(1, level1.toShort())

                        equalizerFragment.equalizer?.setBandLevel(2, level2.toShort())

                        equalizerFragment.equalizer?.setBandLevel(3, level3.toShort())

                        equalizerFragment.equalizer?.setBandLevel(4, level4.toShort())

                }  catch (e: Exception) {
                    // failures while setting band levels are ignored
                }
            }
        }

    }

}
