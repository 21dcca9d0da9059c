package android

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * One folder's videos (a folder screen's videos page): MediaFolderLoader sends the rows through
 * channel, and videos hands each event to the page.
 */
class FolderViewModel(application: Application) : AndroidViewModel(application) {
    val channel = Channel<VideoEvent>(Channel.CONFLATED)
    val videos: LiveData<VideoEvent> = channel.receiveAsFlow().asLiveData()

    /** Shows the loading state, then reads the videos of path's folder on the IO dispatcher. */
    fun loadVideos(path: String) {
        channel.trySend(LoadingEvent)
        viewModelScope.launch(Dispatchers.IO) {
            MediaFolderLoader(path, getApplication(), this@FolderViewModel).load()
        }
    }
}
