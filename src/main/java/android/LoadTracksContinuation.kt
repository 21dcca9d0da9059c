/*
 * Fills the tracks screen once loading finishes. It drops tracks whose file no longer exists, then
 * binds an adapter to the activity's RecyclerView based on the activity's current mode. It then
 * hides the loading text and replays the layout animation when animations are enabled. Both
 * branches then request a native ad when more than three tracks remain and no native ad is loaded
 * yet.
 */
package android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lornerex.music.TracksActivity
import com.google.android.material.textview.MaterialTextView
import java.io.File

internal suspend fun loadTracks(
    existingTracks: ArrayList<Track>,
    activity: TracksActivity,
    host: HostActivity,
    useNative: Boolean,
    sourceTag: String
) {
    // A new list is built, so existingTracks itself is never changed; an empty input leaves an
    // empty adapter.
    val tracks = ArrayList<Track>()
    for (track in existingTracks) {
        val file = File(track.path)
        if (file.exists()) tracks.add(track)
    }
    val mode = activity.currentMode
    // List mode uses TrackAdapter; any other mode uses TracksAdapter with the native and source
    // options.
    val isListMode = mode == activity.listMode
    if (isListMode) {
        val config = activity.config
        val adapter = TrackAdapter(host, tracks, config)
        val binding = activity.binding
        (binding.recyclerView as RecyclerView).adapter = adapter
        (binding.tvLoading as MaterialTextView).setVisibility(View.GONE)
        val activity3 = activity
        if (ToastUtils.animationsEnabled(activity3)) {
            (activity.binding.recyclerView as RecyclerView).scheduleLayoutAnimation()
        }
        if (tracks.size > 3 && activity.nativeAd == null) {
            CompatHelper.loadNativeAdInternal(host, host, "TracksActivity_Native", null, false, DispatchCallback(activity, 4, adapter))
        }
    } else {
        // Short pause before binding lists of more than 50 tracks
        val limit = if (tracks.size > 50) 25L else 0L
        // For example, 60 tracks suspend for 25 ms before binding, while 50 tracks bind at once.
        if (tracks.size > 50) {
            kotlinx.coroutines.delay(limit)
        }
        val config2 = activity.config
        val adapter2 = TracksAdapter(host, null, tracks, useNative, sourceTag, config2)
        // Only this adapter receives the activity's delete launcher.
        adapter2.deleteLauncher = activity.deleteLauncher
        val binding2 = activity.binding
        (binding2.recyclerView as RecyclerView).adapter = adapter2
        (binding2.tvLoading as MaterialTextView).setVisibility(View.GONE)
        val activity2 = activity
        if (ToastUtils.animationsEnabled(activity2)) {
            (activity.binding.recyclerView as RecyclerView).scheduleLayoutAnimation()
        }
        if (tracks.size > 3 && activity.nativeAd == null) {
            CompatHelper.loadNativeAdInternal(host, host, "TracksActivity_Native", null, false, DispatchCallback(activity, 5, adapter2))
        }
    }
}
