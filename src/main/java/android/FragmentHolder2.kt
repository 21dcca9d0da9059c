package android

import com.lornerex.music.fragments.PlaylistsFragment
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixvivia.R
import com.lornerex.music.TrackActivity
import com.lornerex.music.fragments.MyViewPagerFragment
import com.lornerex.music.views.CurrentTrackBar

/**
 * The home screen's music page: the library's tabs (tracks, playlists, folders, artists and
 * albums, as "show_tabs" keeps them, in TabsPagerAdapter's pages) above the mini player. Each tab
 * loads its list once the pager has laid its pages out; a tap or an upward fling on the mini
 * player opens the playing screen.
 */
class FragmentHolder2 : Fragment() {
    lateinit var viewPager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_music, container, false)
        viewPager = view.findViewById(R.id.music_view_pager)
        val adapter = TabsPagerAdapter(requireActivity())
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = adapter.count
        val tabs = view.findViewById<TabLayout>(R.id.music_tabs)
        val labels = resources.getStringArray(R.array.music_tab_titles)
        (AlbumArt.flags() as List<Int>).forEachIndexed { index, flag ->
            if ((flag and adapter.tabMask) != 0) tabs.addTab(tabs.newTab().setText(labels[index]))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                viewPager.removeOnLayoutChangeListener(this)
                // The playlists tab loads itself (DispatchTask2 15); its clearFolders needs the
                // adapter that load sets.
                viewPager.post { fragments().filter { it !is PlaylistsFragment }.forEach { it.clearFolders(requireActivity()) } }
            }
        })

        val trackBar = view.findViewById<CurrentTrackBar>(R.id.current_track_bar)
        val gestures = GestureDetector(requireContext(), GestureListener(this, 1))
        trackBar.setOnTouchListener { _, event -> gestures.onTouchEvent(event); false }
        trackBar.setOnClickListener { startActivity(Intent(requireActivity(), TrackActivity::class.java)) }
        return view
    }

    /** The library's pages the pager holds. */
    fun fragments(): ArrayList<MyViewPagerFragment> {
        val pages = ArrayList<MyViewPagerFragment>()
        for (i in 0 until viewPager.childCount) {
            (viewPager.getChildAt(i) as? MyViewPagerFragment)?.let { pages.add(it) }
        }
        return pages
    }
}
