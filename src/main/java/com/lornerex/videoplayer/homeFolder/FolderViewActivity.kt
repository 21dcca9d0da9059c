package com.lornerex.videoplayer.homeFolder

import android.BaseThemeActivity
import android.FolderViewBinding
import android.HomeTabsAdapter
import android.MenuAction
import android.SelectionListener
import android.SwitchingCallback
import android.VideoFolderFragment
import android.VideoFolderFragment3
import android.VideoListAdapter
import android.VideoUtils
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.checkbox.MaterialCheckBox
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * One folder of videos, opened from the folder list with the path of one of its videos
 * ("folderName"): a page of the folder's videos and a page of its sub-folders, and the same
 * multi-selection bars as the home screen.
 */
class FolderViewActivity : BaseThemeActivity() {
    lateinit var binding: FolderViewBinding
    @JvmField
    var videoFolderFragment: Fragment? = null
    @JvmField
    var folderFolderFragment: Fragment? = null

    /** The list whose selection the bars act on; set when a page enters selection mode. */
    var selectedAdapter: VideoListAdapter? = null
    var adapter: VideoListAdapter? = null

    /** Shows "selected/all" and checks the select-all box when every video is selected. */
    val selectedCountChange = object : SelectionListener {
        override fun updateSelectionCount(selectedFiles: ArrayList<*>, list: ArrayList<*>) {
            binding.checkBox.isChecked = list.isNotEmpty() && selectedFiles.size == list.size
            binding.countText.text = "${selectedFiles.size}/${list.size}"
        }
    }

    // A granted delete also reaches the videos page's own delete result (SwitchingCallback kind
    // 14), which reloads the pages and confirms.
    private val deleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            selectedAdapter?.exitSelectionMode()
            (videoFolderFragment as? VideoFolderFragment3)?.let { page -> SwitchingCallback(page, 14).onActivityResult(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FolderViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityHolder = ActivityHolder(this)
        // The pages read the path when they are made, so it is set before them.
        val path = intent.getStringExtra("folderName") ?: ""
        folderPath.set(path)
        binding.tvFolderName.text = File(path).parentFile?.name ?: path
        // After a recreate the pager shows the videos page its fragment manager restored, which a
        // granted delete reaches; a new one would never be attached.
        videoFolderFragment = supportFragmentManager.fragments.firstOrNull { it is VideoFolderFragment3 } ?: VideoFolderFragment3()
        folderFolderFragment = VideoFolderFragment()
        binding.viewPager.adapter = HomeTabsAdapter(this)

        binding.ivCloseMultiple.setOnClickListener { selectedAdapter?.exitSelectionMode() }
        binding.checkBox.setOnClickListener {
            selectedAdapter?.setAllSelected((it as MaterialCheckBox).isChecked)
        }
        binding.tvDelete.setOnClickListener { runOnSelection(MenuAction.DELETE) }
        binding.tvAddToPlaylist.setOnClickListener { runOnSelection(MenuAction.ADD_PLAYLIST) }
    }

    private fun runOnSelection(action: MenuAction) {
        VideoUtils.handleMenuAction(action, this, selectedAdapter?.selectedItems, this, deleteLauncher) {
            if (it) {
                selectedAdapter?.exitSelectionMode()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activityHolder?.value === this) {
            activityHolder = null
        }
    }

    /** Holds the folder screen that is open, for the pages' selection callbacks. */
    class ActivityHolder(val value: FolderViewActivity)

    companion object {
        /** The path the folder screen was opened with; the pages list that video's folder. */
        @JvmField
        val folderPath = AtomicReference("")

        @JvmField
        var activityHolder: ActivityHolder? = null
    }
}
