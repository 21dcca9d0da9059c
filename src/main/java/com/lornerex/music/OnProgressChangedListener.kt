package com.lornerex.music

import android.IntCallback

/**
 * The equalizer screen's knob listener. AnalogController hands its progress to accept on every
 * touch event, which reaches onProgressChanged as a change made by the user.
 */
interface OnProgressChangedListener : IntCallback {

    fun onStartTracking(progressPercentage: Int)

    fun onProgressChanged(progressPercentage: Int, fromUser: Boolean)

    fun onStopTracking(progressPercentage: Int)

    override fun accept(value: Int) = onProgressChanged(value, true)
}
