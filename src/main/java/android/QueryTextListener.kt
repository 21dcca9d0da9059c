package android

import androidx.appcompat.widget.SearchView
import org.greenrobot.eventbus.EventBus

/**
 * The home screen's search box: every change of its text is posted to the video list, which
 * filters itself. Submitting changes nothing more, so the keyboard's search key only closes it.
 */
class QueryTextListener : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        EventBus.getDefault().post(SearchQueryEvent(query.orEmpty()))
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        EventBus.getDefault().post(SearchQueryEvent(newText.orEmpty()))
        return true
    }
}
