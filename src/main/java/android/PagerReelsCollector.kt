package android

import com.lornerex.hotVideo.ui.pager.host.PagerFragment

/**
 * Hands each list of reels to the pager's adapter, once the pager has one.
 */
class PagerReelsCollector(private val fragment: PagerFragment) : suspend (List<*>) -> kotlin.Unit {
    override suspend fun invoke(reels: List<*>) {
        val adapter = (fragment.binding?.viewPager as androidx.viewpager2.widget.ViewPager2?)?.adapter as ReelsPagerAdapter? ?: return
        if (adapter.reels != reels) {
            adapter.reels = reels
            adapter.notifyDataSetChanged()
        }
    }
}
