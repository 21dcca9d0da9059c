/*
 * Supplies ViewPager pages inflated from layouts, one page for each tab enabled in a bitmask that
 * is read from preferences once, at construction. The mask sets both the page count and the layout
 * each position inflates. Each page is set up against the activity and given a text colour. Pages
 * are plain views added to and removed from the container, so the view itself is the page key.
 */
package android

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.lornerex.music.fragments.MyViewPagerFragment
import com.ixvivia.R

class  TabsPagerAdapter(activity: FragmentActivity) : PagerAdapter() {
    val activity : Activity
    /**
     * Bits 1, 2, 4, 8 and 0x10 enable the tracks, playlists, folders, artists and albums tabs.
     */
    val tabMask: Int

    init {
        this.activity = activity
        val app = TrackActionsKt.wrapAppContext(activity)
        // Falls back to AlbumArt.DEFAULT_SIZE when show_tabs was never saved.
        tabMask = app.preferences.getInt("show_tabs", AlbumArt.DEFAULT_SIZE)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The item is the view that instantiateItem returned for this position.
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        // Counts the flags from AlbumArt.flags() that share a bit with the mask. If this exceeds
        // the size of getActiveLayouts, instantiateItem indexes past the end of that list.
        return (AlbumArt.flags() as List<Int>).filter { (it and tabMask) != 0 }.size
    }

    /**
     * Order follows bit value, so with mask 10 (bits 2 and 8), position 0 is playlists and
     * position 1 is artists.
     */
    private fun getActiveLayouts(): List<Int> = buildList {
        if ((tabMask and 1) != 0) add(R.layout.fragment_tracks)
        if ((tabMask and 2) != 0) add(R.layout.fragment_playlists)
        if ((tabMask and 4) != 0) add(R.layout.fragment_folders)
        if ((tabMask and 8) != 0) add(R.layout.fragment_artists)
        if ((tabMask and 0x10) != 0) add(R.layout.fragment_albums)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = getActiveLayouts()[position]
        val view = activity.layoutInflater.inflate(layout, container, false)
        container.addView(view)

        (view as MyViewPagerFragment).setupFragment(activity)

        TrackActionsKt.resolveThemeColor(R.attr.color_main, activity)

        val contrastColor = MediaHelper.getPrimaryColor(activity)
        view.applyTextColor(contrastColor)

        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item
}
