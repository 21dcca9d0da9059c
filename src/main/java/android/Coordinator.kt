package android

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the home screen's video list. loadVideoList publishes the device's videos, read
 * from the media store in the stored sort order, into videoListState; videoFiles is what the list
 * shows: those videos less the ones whose name lacks the search text.
 */
class Coordinator(application: Application) : AndroidViewModel(application) {
    val videoListState = MutableLiveData<ListBase>()
    val videoFiles = MediatorLiveData<ListBase>()
    private var query = ""

    init {
        videoFiles.addSource(videoListState) { videoFiles.value = filtered(it) }
        reload()
    }

    /**
     * Reads the media store again; observers see Loading until the new list is published.
     */
    fun reload() {
        videoListState.value = Loading
        viewModelScope.launch(Dispatchers.IO) {
            loadVideoList(getApplication(), this@Coordinator)
        }
    }

    /**
     * Shows only the videos whose name contains text, ignoring case; an empty text shows all.
     */
    fun search(text: String) {
        query = text.trim()
        videoListState.value?.let { videoFiles.value = filtered(it) }
    }

    /**
     * A date header stays only when one of its videos does, e.g. searching "cat" over
     * [2024 Mar 05, cat.mp4, dog.mp4, 2024 Mar 04, dog2.mp4] gives [2024 Mar 05, cat.mp4].
     */
    private fun filtered(state: ListBase): ListBase {
        if (query.isEmpty() || state !is ListWrapper) return state
        val result = ArrayList<Any>()
        var header: HeaderItem? = null
        for (item in state.list as List<*>) {
            if (item is HeaderItem) {
                header = item
            } else if (item is TrackItem && item.file.name.contains(query, ignoreCase = true)) {
                header?.let { result.add(it) }
                header = null
                result.add(item)
            }
        }
        return ListWrapper(result)
    }
}
