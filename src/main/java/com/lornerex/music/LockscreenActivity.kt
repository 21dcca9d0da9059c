package com.lornerex.music

import android.AlbumArtBinding
import android.BaseActivity
import android.CoroutineLauncher
import android.LifecycleScopes
import android.LockscreenSetupTask
import android.PlayStateEvent
import android.PlaybackActionListener
import android.SwitchingCallback
import android.ProgressEvent
import android.SeekBarChangeHandler
import android.ShimmerCoroutine
import android.TimeFormatter
import android.Track
import android.TrackChangeEvent2
import android.ViewFinder
import android.ViewTouchHandler
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.palette.graphics.Palette
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.ixvivia.R
import com.lornerex.music.services.MusicService
import com.romainpiel.shimmer.ShimmerTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * Shown over the lock screen while music plays (AppBroadcastReceiver starts it when the screen
 * comes on). It shows the playing track with its art on a blurred background, the clock and the
 * playback controls; dragging the screen sideways dismisses it.
 */
class LockscreenActivity : BaseActivity() {
    lateinit var binding: AlbumArtBinding

    // The drag that dismisses the screen (ViewTouchHandler kind 1).
    @JvmField
    var startX = 0f
    @JvmField
    var dragOffsetX = 0f
    @JvmField
    var dragState = 0

    companion object {
        @JvmField
        var instanceId = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        val inflate = layoutInflater.inflate(R.layout.activity_lockscreen, null, false)
        // The first missing view is named in the exception, as the other screens' bindings do.
        fun <T : View> view(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewFinder.findChildViewById(id, inflate) as T?
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
        }
        binding = AlbumArtBinding(
            inflate as ConstraintLayout,
            view<FrameLayout>(R.id.flLockscreenContent),
            view<AppCompatImageView>(R.id.ivLockscreenBlur),
            view<AppCompatImageView>(R.id.ivLockscreenArt),
            view<AppCompatImageView>(R.id.ivLockscreenPrevious),
            view<LottieAnimationView>(R.id.lottieLockscreenPlayPause),
            view<AppCompatSeekBar>(R.id.sbLockscreen),
            view<ShimmerTextView>(R.id.tvLockscreenUnlock),
            view<MaterialTextView>(R.id.tvLockscreenTitle),
            view<MaterialTextView>(R.id.tvLockscreenProgress),
            view<MaterialTextView>(R.id.tvLockscreenTime),
            view<MaterialTextView>(R.id.tvLockscreenDate),
            view<AppCompatImageView>(R.id.ivLockscreenNext),
            view<MaterialTextView>(R.id.tvLockscreenDuration)
        )
        setContentView(binding.root)

        binding.firstControl.setOnClickListener(PlaybackActionListener(this, 0))
        binding.statusView.setOnClickListener(PlaybackActionListener(this, 1))
        binding.secondControl.setOnClickListener(PlaybackActionListener(this, 2))
        (binding.seekView as AppCompatSeekBar).setOnSeekBarChangeListener(SeekBarChangeHandler(this, 1))
        binding.root.setOnTouchListener(ViewTouchHandler(this, 1))
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, ShimmerCoroutine(this), 3)

        val track = MusicService.currentTrack
        if (track == null) {
            finish()
            return
        }
        showTrack(track)
        trackStateChanged(PlayStateEvent(MusicService.isPlaying))
    }

    override fun onResume() {
        super.onResume()
        showClock()
    }

    private fun showClock() {
        val now = Date()
        binding.infoText.text = DateFormat.getTimeFormat(this).format(now)
        (binding.detailView as MaterialTextView).text = DateFormat.format("EEEE, d MMMM", now)
    }

    fun showTrack(track: Track) {
        binding.titleText.text = track.title
        (binding.seekView as AppCompatSeekBar).max = track.duration
        (binding.footerView as MaterialTextView).text = TimeFormatter.formatDuration(track.duration, false)
        // The art is loaded by Glide and handed back to showArtwork.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, LockscreenSetupTask(this, applicationContext, track), 3)
    }

    /**
     * The loaded art (LockscreenArtworkListener, on the main thread; it was DispatchRunnable kind
     * 28): the art, its blur as the background, and the palette's text colour (SwitchingCallback).
     */
    fun showArtwork(d: Drawable?) {
        val h = this
        (h.binding.secondImage as AppCompatImageView).setImageDrawable(d)
        val bitmap = d?.let { ViewFinder.toBitmap(it) }
        val res = h.resources
        // blurred stays null when there is no drawable or it yields no bitmap. The icon
        // then gets a BitmapDrawable without a bitmap, and the palette is skipped.
        var blurred: Bitmap? = null
        if (bitmap != null) {
            val scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.width.toFloat()),
                Math.round(bitmap.height.toFloat()), false)
            blurred = Bitmap.createBitmap(scaled)
            val rs = RenderScript.create(h)
            val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            val inAlloc = Allocation.createFromBitmap(rs, scaled)
            val outAlloc = Allocation.createFromBitmap(rs, blurred)
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
            blur.setRadius(12f)
            blur.setInput(inAlloc)
            blur.forEach(outAlloc)
            outAlloc.copyTo(blurred)
            inAlloc.destroy()
            outAlloc.destroy()
            blur.destroy()
            rs.destroy()
        }
        h.binding.firstImage.setImageDrawable(BitmapDrawable(res, blurred))
        val win = h.window.decorView
        val frame = h.binding.frame as FrameLayout
        // The frame must already be laid out. A zero width or height makes createBitmap
        // throw.
        val b = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        val background = frame.background
        // With no frame background, the snapshot starts from opaque white.
        if (background != null) background.draw(canvas) else canvas.drawColor(-1)
        frame.draw(canvas)
        // A snapshot of the frame becomes the window background before the frame is
        // hidden, so the screen keeps showing its content.
        win.setBackgroundDrawable(BitmapDrawable(h.resources, b))
        (h.binding.frame as FrameLayout).visibility = View.GONE
        try {
            // If the icon's drawable is not a BitmapDrawable, the cast fails and is
            // swallowed below.
            val bmBlur = (h.binding.firstImage.drawable as BitmapDrawable).bitmap
            if (bmBlur != null) {
                Palette.from(bmBlur).generate(SwitchingCallback(h, 25))
            }
        } catch (e: Exception) {
            // failures of the background bitmap task are ignored
        }
    }

    /** A null track means nothing plays any more, so the lock screen goes away. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackChangedEvent(event: TrackChangeEvent2) {
        val track = event.track
        if (track == null) finish() else showTrack(track)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun progressUpdated(event: ProgressEvent) {
        (binding.seekView as AppCompatSeekBar).progress = event.progress
        (binding.subtitleText as MaterialTextView).text = TimeFormatter.formatDuration(event.progress, false)
        showClock()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackStateChanged(event: PlayStateEvent) {
        (binding.statusView as LottieAnimationView).setImageResource(
            if (event.playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }
}
