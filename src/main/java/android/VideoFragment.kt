package android

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase
import com.lornerex.videoplayer.homePrivate.PinActivity
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen's first page: the strip of recently played videos above the tabs of the
 * device's videos (a VideoGridFragment), their folders and the video playlists. The home
 * screen's tabs ask it for their data.
 */
class VideoFragment : Fragment() {
    lateinit var binding: FragmentVideoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        // The page's tabs: the videos, their folders and the video playlists.
        val pager = TabPagerAdapter2(childFragmentManager)
        // After a recreate the tabs show the list their fragment manager restored, not a new one.
        val list = childFragmentManager.fragments.filterIsInstance<VideoGridFragment>().firstOrNull() ?: VideoGridFragment()
        pager.firstFragment = list
        pager.secondFragment = VideoFolderFragment2()
        pager.thirdFragment = VideoPlaylistFragment()
        pager.titles = listOf(getString(R.string.videos), getString(R.string.folders), getString(R.string.playlists))
        binding.vpVideo.offscreenPageLimit = 2
        binding.vpVideo.adapter = pager
        binding.tabVideo.setupWithViewPager(binding.vpVideo)
        // Sort asks for the order and reloads the list; the view mode flips list and grid.
        binding.tvSort.setOnClickListener(ActionClickListener5(this, 14, list))
        binding.tvViewMode.setOnClickListener { VideoUtils.toggleVideoLayout() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    // Hands the device's videos to the history strip; replaced on each resume.
    private var historyObserver: Observer<ListBase>? = null

    /**
     * The history strip shows the played videos again each time the page comes back (after the
     * player): they are read off the main thread and set on the strip by UiActionHandler's kind
     * 11; ActionDispatcher2's kind 8 then keeps those still among the device's videos and shows
     * the strip.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            val history = withContext(Dispatchers.IO) { VideoDatabase.getVideoDao().getAllHistory() }
            UiActionHandler(this@VideoFragment, 11).invoke(history)
            // The videos tab's list is made on the tabs' first layout.
            var grid = coordinator()
            while (grid == null) {
                delay(100)
                grid = coordinator()
            }
            val videos = grid.videoFiles
            historyObserver?.let { videos.removeObserver(it) }
            historyObserver = Observer<ListBase> { state ->
                // With the settings' Hide history on (KeyDoNotShowHistory), kind 11 hid the strip.
                if (state is ListWrapper && !PrefsAdRequestHelper.getBoolPref("KeyDoNotShowHistory", false)) ActionDispatcher2(ArrayList(history), 8, this@VideoFragment).invoke(state.list)
            }.also { videos.observe(viewLifecycleOwner, it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchQueryEvent(event: SearchQueryEvent) {
        coordinator()?.search(event.query)
    }

    /**
     * A reload also ends a multi-selection, so the list comes back without checkboxes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadEvent(event: ReloadEvent) {
        EventBus.getDefault().post(CloseSelectionEvent())
        getMediaFiles()
    }

    /**
     * The videos tab: reads the device's videos again.
     */
    fun getMediaFiles() {
        coordinator()?.reload()
    }

    // The list's view model belongs to the videos tab's VideoGridFragment; null until it is added.
    private fun coordinator(): Coordinator? =
        childFragmentManager.fragments.firstOrNull { it is VideoGridFragment }
            ?.let { ViewModelProvider(it)[Coordinator::class.java] }

    /**
     * The other tabs show pages of their own; leaving this page ends its multi-selection.
     */
    fun getRecentlyPlayed() {
        EventBus.getDefault().post(CloseSelectionEvent())
    }

    fun getMusicFiles() {
        EventBus.getDefault().post(CloseSelectionEvent())
    }

    fun getAllMediaFiles() {
        EventBus.getDefault().post(CloseSelectionEvent())
    }

    /**
     * The private tab opens the locker behind its PIN.
     */
    fun getPrivate() {
        EventBus.getDefault().post(CloseSelectionEvent())
        startActivity(Intent(requireContext(), PinActivity::class.java))
    }

    /**
     * Hides the history strip, used when there is no history to show.
     */
    fun hiddenVideos() {
        binding.clHistory.visibility = View.GONE
    }

    companion object {
        // Whether the history strip was filled since the app started.
        var isLaunched = false
    }
}
