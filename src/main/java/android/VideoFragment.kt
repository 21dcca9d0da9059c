package android

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase
import com.lornerex.videoplayer.homePrivate.PinActivity
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen's first page: the strip of recently played videos above the list of the
 * device's videos (a VideoGridFragment). The home screen's tabs ask it for their data.
 */
class VideoFragment : Fragment() {
    lateinit var binding: FragmentVideoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        // A restored page already holds its list.
        val list = childFragmentManager.findFragmentById(R.id.flVideoList) as VideoGridFragment?
            ?: VideoGridFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.flVideoList, it)
                    .commit()
            }
        // Sort asks for the order and reloads the list; the view mode flips list and grid.
        binding.tvSort.setOnClickListener(ActionClickListener5(this, 14, list))
        binding.tvViewMode.setOnClickListener { VideoUtils.toggleVideoLayout() }
        return binding.root
    }

    /**
     * The history strip: the remembered videos (UiActionHandler case 11), kept to those the list
     * holds, five at most, each time the list is read (ActionDispatcher2 case 8).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val history = withContext(Dispatchers.IO) { VideoDatabase.getVideoDao().getAllHistory() }
            UiActionHandler(this@VideoFragment, 11).invoke(history)
            // The list's fragment may still wait to be added when the history is read first.
            childFragmentManager.executePendingTransactions()
            coordinator()?.videoFiles?.observe(viewLifecycleOwner) { state ->
                if (state is ListWrapper) ActionDispatcher2(ArrayList(history), 8, this@VideoFragment).invoke(state.list)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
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

    // The list's view model belongs to the VideoGridFragment in flVideoList; null until it is added.
    private fun coordinator(): Coordinator? =
        childFragmentManager.findFragmentById(R.id.flVideoList)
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
