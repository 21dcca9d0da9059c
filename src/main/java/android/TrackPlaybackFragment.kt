/*
 * Runs the now-playing screen: it binds the layout, gives each control a listener object built
 * with a numeric code, and sends action strings to MusicService through intents. Playback state
 * comes back over the default EventBus, whose main-thread handlers update the title, progress,
 * play/pause animation, disc rotation and queue list. When the host was opened with ACTION_VIEW,
 * most controls are disabled and the service receives the intent's data through INIT_PATH.
 * Otherwise a track is bound and the player is either restarted with INIT or asked for
 * BROADCAST_STATUS. bindTrack also starts coroutines and, when the "isEffect" preference is on,
 * loads the effect view's data.
 */
package android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.ResultUtils.applyTint
import android.TimeFormatter.formatTime
import android.TrackActionsKt.resolveThemeColor
import android.TrackActionsKt.sendServiceAction
import android.TrackActionsKt.setAnimationDirection

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager

import com.lornerex.music.services.MusicService
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvivia.R

import java.io.ByteArrayOutputStream
import java.io.FileInputStream

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding and the captured activity are both set in onCreateView, and every other member reads
 * them, so nothing here may run before a view has been created.
 */
@Suppress("DEPRECATION")
class TrackPlaybackFragment : Fragment() {

    /**
     * lateinit, so any access before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPlaying2Binding

    /**
     * Stays null until onCreateView runs; onDestroy uses a safe call, so destroying the fragment
     * before it has a view does not throw.
     */
    var eventBus: EventBus? = null
    var isViewIntent: Boolean = false // opened from an ACTION_VIEW intent
    /**
     * Captured once from requireActivity and kept after detach, unlike getActivity() in
     * nextTrackChangedEvent, which can return null.
     */
    private lateinit var activity: Activity

    /**
     * The listeners, icons and speed action are set up in both modes; the view-intent and
     * missing-track branches return the root early, which skips the queue layout, favourite
     * listener and effect setup that follow.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_playing2, container, false)
        binding = FragmentPlaying2Binding.bind(view)
        activity = requireActivity()

        // Initialize EventBus for receiving events
        eventBus = EventBus.getDefault()
        // Registered on the first created view and unregistered only in onDestroy; every @Subscribe
        // handler below touches binding, so events must not arrive before it is set here.
        if (!eventBus!!.isRegistered(this)) eventBus!!.register(this)

        // Each control gets an ActionClickListener2 holding this fragment and its own int code;
        // that class picks the action for each code.
        binding.activityTrackToggleShuffle.setOnClickListener(ActionClickListener2(
            this, 2
        ))
        binding.ivPrevious.setOnClickListener(ActionClickListener2(
            this, 3
        ))

        binding.activityTrackPlayPause.setOnClickListener(
            ActionClickListener2(
                this, 4
            )
        )

        // Set next track action listener
        binding.ivNext.setOnClickListener(ActionClickListener2(
            this, 5
        ))

        binding.tvProgressCurrent.setOnClickListener(ActionClickListener2(
            this, 6
        ))
        binding.activity_track_progress_max.setOnClickListener(ActionClickListener2(
            this, 7
        ))

        binding.activityTrackPlaybackSetting.setOnClickListener(ActionClickListener2(
            this, 8
        ))

        binding.activityTrackSpeed.setOnClickListener(ActionClickListener2(
            this, 0
        ))

        // Icons are first drawn from the state read through wrapAppContext, before any service
        // event arrives.
        updateShuffleIcon()
        updateRepeatIcon()
        // Sends SET_PLAYBACK_SPEED to the service with no extras.
        sendServiceAction(activity, "com.lornerex.videoplayer.action.SET_PLAYBACK_SPEED")


        // Built with code 6, the same code given to the current-progress text listener.
        val seekBarChangeHandler = SeekBarChangeHandler(
            this, 6
        )
        // Attach the listener
        binding.activityTrackProgressbar.setOnSeekBarChangeListener(seekBarChangeHandler)

        // The speed button is left out of the controls array below, so it stays enabled in both
        // modes.
        binding.activityTrackSpeed.isEnabled = true


        isViewIntent = getHostActivity().intent.action == Intent.ACTION_VIEW
        val controls = arrayOf<View?>(
            binding.activityTrackToggleShuffle,
            binding.ivPrevious,
            binding.ivNext,
            binding.activityTrackPlaybackSetting,
            binding.activtiyTrackFav
        )

        var index = 0


        // Sets every listed control to disabled in view-intent mode and to enabled otherwise.
        while (index < controls.size) {
            val control = controls[index]
            control!!.isEnabled = !isViewIntent
            ++index
        }


        // The track display in this mode comes only from later TrackChangeEvent2 events, because
        // bindTrack is never called here.
        if (isViewIntent) {
            val data = getHostActivity().intent.data
            val serviceIntent = Intent(getHostActivity(), MusicService::class.java)
            serviceIntent.setData(data)
            serviceIntent.action = "com.lornerex.videoplayer.action.INIT_PATH"
            // startService can throw, for example when the system refuses to start the service;
            // the exception text is shown as a toast instead.
            try {
                getHostActivity().startService(serviceIntent)
            } catch (e: Exception) {
                MediaHelper.showToast(getHostActivity(), e.toString())
            }
            return binding.getRoot()
        }

        var track: Track?
        val trackToken = object : TypeToken<Track?>() {}
        val parsedTrack = Gson().fromJson<Track>(getHostActivity().intent.getStringExtra("track"), trackToken.type)
        // Falls back to MusicService.currentTrack when the "track" extra is absent or parses to null.
        track = parsedTrack ?: MusicService.currentTrack

        // Finishing the activity does not end onCreateView, so the root is still returned.
        if (track == null) {
            getHostActivity().finish()
            return binding.getRoot()
        }
        // The queue scrolls horizontally; its adapter is only attached later, by
        // nextTrackChangedEvent.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.queueRclView.setLayoutManager(layoutManager)




        bindTrack(track!!)

        // The extra is removed after it is read, so a fragment recreated from the same intent,
        // such as after rotation, takes the BROADCAST_STATUS branch instead of initialising the
        // player again.
        if (getHostActivity().intent.getBooleanExtra("RESTART_PLAYER", false)) {
            getHostActivity().intent.removeExtra("RESTART_PLAYER")

            val serviceIntent = Intent(getHostActivity(), MusicService::class.java)
            // The service receives the track's mediaStoreId as "track_id" together with the INIT
            // action.
            serviceIntent.putExtra("track_id", track!!.mediaStoreId)
            serviceIntent.setAction("com.lornerex.videoplayer.action.INIT")
            try {
                getHostActivity().startService(serviceIntent)

                // The play/pause animation is switched to its playing direction as soon as
                // startService returns; trackStateChanged changes it when a PlayStateEvent
                // arrives.
                setAnimationDirection(
                    binding.activityTrackPlayPause,
                    true,
                    resolveThemeColor(R.attr.colorPrimary, getHostActivity())
                )
            } catch (e: Exception) {
                MediaHelper.showToast(getHostActivity(), e.toString())
            }
        } else {
            // The player is not re-initialised here; the service only receives BROADCAST_STATUS.
            sendServiceAction(getHostActivity(), "com.lornerex.videoplayer.action.BROADCAST_STATUS")
        }


        // Uses code 21 and the track bound at creation; trackChangedEvent replaces this listener
        // when the track changes.
        binding.activtiyTrackFav.setOnClickListener(ActionClickListener5(this, 21, track))


        // The effect view is configured (no clipping, drawable 0, default colour off) before its
        // visibility is decided from the preference below.
        binding.ivSoundEffect.setOnClickListener(ActionClickListener2(this,1))
        binding.flEffect.setEnableClip(false)
        binding.flEffect.setEffectDrawable(0)

        binding.flEffect.setEnabledDefaultColor(false)

        val context = requireContext()
        // PrefsAdRequestHelper.prefs is created lazily here because getBoolPref reads from it.
        if (PrefsAdRequestHelper.prefs == null) {
            PrefsAdRequestHelper.prefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        }
        setEffectVisible(PrefsAdRequestHelper.getBoolPref("isEffect", false))

        return binding.getRoot()
    }

    fun getHostActivity(): Activity {
        return activity
    }

    /**
     * The isChangingConfigurations check means rotation does not send FINISH_IF_NOT_PLAYING; only
     * a real destroy in view-intent mode does.
     */
    override fun onDestroy() {
        super.onDestroy()

        eventBus?.unregister(this)
        if (isViewIntent && !getHostActivity().isChangingConfigurations)
            sendServiceAction(getHostActivity(), "com.lornerex.videoplayer.action.FINISH_IF_NOT_PLAYING")

    }

    /**
     * The icon comes from RepeatMode.iconRes; REPEAT_OFF gets the constant tint -0x1 and every
     * other mode gets the theme's colorPrimary.
     */
    fun updateRepeatIcon() {
        val repeatMode = TrackActionsKt.wrapAppContext(getHostActivity()).getRepeatMode()
        binding.activityTrackPlaybackSetting.setImageResource(repeatMode.iconRes)
        applyTint(
            binding.activityTrackPlaybackSetting,
            if (repeatMode == RepeatMode.REPEAT_OFF) -0x1 else resolveThemeColor(
                R.attr.colorPrimary, getHostActivity()
            )
        )
    }

    /**
     * Only the tint changes with the shuffle state; the icon resource stays the same.
     */
    fun updateShuffleIcon() {
        val isShuffleOn = TrackActionsKt.wrapAppContext(getHostActivity()).isShuffleEnabled()
        applyTint(
            binding.activityTrackToggleShuffle,
            if (isShuffleOn) resolveThemeColor(
                R.attr.colorPrimary, getHostActivity()
            ) else -0x1
        )
    }

    /**
     * activityTrackImage.overlay holds the last bound track; the rest starts the image job on IO,
     * optionally fills the effect view, starts ResultCheckCoroutine, and then sets the title,
     * artist and duration.
     */
    fun bindTrack(track: Track) {
        // Returns early when the shown title already equals track.title and the track is the one
        // last shown, so repeated change events for the displayed track do nothing.
        if (binding.tvTrackTitle.getText() == track.title && track == binding.activityTrackImage.overlay) {
            return
        }

        if (!track.equals(binding.activityTrackImage.overlay)) binding.activityTrackImage.overlay = track
        // BitmapEffectJob runs on Dispatchers.IO and is cancelled with the fragment's
        // lifecycleScope.
        lifecycleScope.launch(
        Dispatchers.IO,
        block = BitmapEffectJob(
        this,
        track
        )
        )

        // Rotation is enabled whatever the play state; trackStateChanged turns it off when
        // playback is paused.
        binding.activityTrackImage.setRotateEnabled(true)
        binding.activityTrackImage.setShowEdge(false)

        val context = requireContext()
        if (PrefsAdRequestHelper.prefs == null) {
            PrefsAdRequestHelper.prefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        }
        if (PrefsAdRequestHelper.getBoolPref("isEffect", false)) {

            try {
                val colorHolder = Ref.IntRef()
                // Default color passed to flEffect if the palette has not replaced it yet.
                colorHolder.element = -7829368


                // If the image holds no drawable or a non-bitmap drawable, this cast throws; the
                // empty catch then skips the rest of the block, including setEffectVisible(true).
                val drawable = binding.activityTrackImage.getDrawable() as BitmapDrawable
                val bitmap = drawable.bitmap

                if (bitmap != null) {
                    // Palette.Builder.generate runs its AsyncTask on THREAD_POOL_EXECUTOR.
                    Palette.Builder(bitmap).generate(TaskDispatcher(colorHolder, 2))
                }

                // Reads the whole file of MusicService.currentTrack, not of the track argument, into memory
                // in 65535-byte chunks.
                val buffer = ByteArrayOutputStream()
                var nRead: Int
                val data = ByteArray(65535)

                // use closes the stream even when read throws; also stores each read count in
                // nRead before it is compared with -1.
                FileInputStream(MusicService.currentTrack?.path).use { inputStream ->
                    while ((inputStream.read(data).also { nRead = it }) != -1) {
                        buffer.write(data, 0, nRead)
                    }
                }
                val bytes = buffer.toByteArray()

                // The effect view receives the full file contents followed by whatever colour
                // colorHolder holds at that moment.
                binding.flEffect.setArray(bytes)
                binding.flEffect.setColor(colorHolder.element)


                setEffectVisible(true)


            } catch (e: Exception) {
            }
        }


        // No dispatcher is given, so this block runs on lifecycleScope's main dispatcher.
        lifecycleScope.launch(block = ResultCheckCoroutine(this, track))

        binding.tvTrackTitle.setText( track.title)

        binding.activityTrackArtist.setText(track.artist)

        // The seek bar's max is the track duration, the scale against which ProgressEvent values
        // are shown.
        binding.activityTrackProgressbar.setMax( track.duration)

        binding.activity_track_progress_max.setText(
            formatTime(track.duration, false)
        )

    }

    /**
     * The visible state syncs the effect view with PlaybackState.isPlaying and tints the
     * sound-effect icon; the hidden state restores the plain icon and stops the effect view.
     */
    fun setEffectVisible(visible: Boolean) {

        if (visible) {

            with(binding.flEffect){

                setVisibility(View.VISIBLE)

                setPlayState(PlaybackState.isPlaying())


            }
            val drawable = getTintedDrawable(
                resources, R.drawable.sound_effect_64,
                resolveThemeColor(R.attr.colorPrimary, getHostActivity())
            )
            binding.ivSoundEffect.setImageDrawable(drawable)


        } else {

            binding.ivSoundEffect.setImageResource(R.drawable.sound_effect_64)
            binding.flEffect.setVisibility(View.GONE)

            binding.flEffect.setPlayState(false)

        }

    }


    // Event handler for track change event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackChangedEvent(event: TrackChangeEvent2) {

        // A change event without a track closes the screen.
        val track = event.track
        if (track == null) {
            getHostActivity().finish()
            return
        }

        bindTrack(track)
        // In view-intent mode the favourite button is disabled, so its listener is left unchanged.
        if (!isViewIntent) binding.activtiyTrackFav.setOnClickListener(ActionClickListener5(this, 21, track))
    }

    // Event handler for track state change event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackStateChanged(playStateEvent: PlayStateEvent) {
        val color = resolveThemeColor(R.attr.colorPrimary, getHostActivity())
        // Update the play/pause animation for the playback state

        setAnimationDirection(binding.activityTrackPlayPause, playStateEvent.playing, color)
        // Effect playback is changed only while the view is visible, so a hidden effect view stays
        // stopped.
        if (playStateEvent.playing) {
            binding.activityTrackImage.setRotateEnabled(true)
            if (binding.flEffect.getVisibility() == View.VISIBLE){

                binding.flEffect.setPlayState(true)
            }
        } else {
            binding.activityTrackImage.setRotateEnabled(false)
            if (binding.flEffect.getVisibility() == View.VISIBLE)

                binding.flEffect.setPlayState(false)
        }
    }

    // Event handler for next track changed event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nextTrackChangedEvent(event: NextTrackEvent) {
        // Update the adapter with the new list of tracks
        val adapter = binding.queueRclView.getAdapter()
        // The adapter is created on the first event using MusicService.queue; later events only
        // refresh it. getActivity() is null when the fragment is detached, in which case nothing
        // is created.
        val fragmentActivity = getActivity()
        if (adapter == null && fragmentActivity != null) {
            val adapter1 = FolderSelectAdapter(
                MusicService.queue, fragmentActivity
            )
            binding.queueRclView.setAdapter(adapter1)
        } else if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }

    // Event handler for progress update event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun progressUpdated(progressEvent: ProgressEvent) {
        // ProgressBar keeps the value within 0..max, where max is the duration set in bindTrack.
        binding.activityTrackProgressbar.setProgress(progressEvent.progress)
    }

    companion object {

        /**
         * Glide.with(fragment) ties the load to the fragment's lifecycle; favourites get the
         * filled icon tinted with colorPrimary, others the outline icon with the constant tint
         * -0x1.
         */
        fun updateFavoriteIcon(fragment: TrackPlaybackFragment, isFavorite: Boolean) {
            // Glide to load the icon
            Glide.with(fragment)
                .load(if (isFavorite) R.drawable.fav_fill else R.drawable.fav).into(fragment.binding.activtiyTrackFav)

            if (isFavorite) {

                applyTint(fragment.binding.activtiyTrackFav, resolveThemeColor(
                    R.attr.colorPrimary, fragment.requireContext()
                ))

            } else {

                applyTint(fragment.binding.activtiyTrackFav, -0x1)

            }

        }
    }
}

/** The drawable with the colour laid over it, as the sound-effect button shows when effects are on. */
fun getTintedDrawable(resources: Resources, drawableId: Int, color: Int): Drawable {
    // mutate gives this drawable its own state, so the colour filter does not spread to other
    // drawables loaded from the same resource; the !! throws if the resource cannot be loaded.
    val drawable = ResourcesCompat.getDrawable(resources, drawableId, null)!!.mutate()
    // SRC_IN keeps the drawable's alpha shape and replaces its colour with the given one.
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
}
