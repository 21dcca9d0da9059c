package android

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The home screen's pages, in the order of its bottom tabs: videos, hot reels, the music
 * library (FragmentHolder2), explore. Only the page shown is resumed.
 */
class HomePagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val videoFragment: VideoFragment
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> videoFragment
        1 -> HotFragment()
        2 -> FragmentHolder2()
        else -> ExploreFragment()
    }
}
