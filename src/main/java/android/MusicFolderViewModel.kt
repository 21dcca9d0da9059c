package android

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The music folders tab's view model (FolderViewModel is the video folder page's). A scan of the
 * media store's music posts one FolderSelectEvent per folder that holds tracks on folderFound
 * (the folder's name, its track count and the folder's own path, which the tab's row hands to
 * TracksActivity as its "folder"), then "" on message, or the no-items text when no folder holds
 * music.
 */
class MusicFolderViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val message = MutableLiveData<String>()
    @JvmField val folderFound = MutableLiveData<FolderSelectEvent>()

    init {
        loadFolders()
    }

    /** Scans again; each folder found is posted once more, and the tab skips those it shows. */
    fun loadFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            val folders = LinkedHashMap<String, ArrayList<String>>()
            val context = getApplication<Application>()
            try {
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Audio.Media.DATA),
                    "${MediaStore.Audio.Media.IS_MUSIC} != 0",
                    null,
                    null
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val path = cursor.getString(0) ?: continue
                        if (path.lastIndexOf("/") <= 0) continue
                        folders.getOrPut(path.substring(0, path.lastIndexOf("/"))) { ArrayList() }.add(path)
                    }
                }
            } catch (e: SecurityException) {
                // Without the audio permission there is nothing to list.
            }
            withContext(Dispatchers.Main) {
                // setValue hands each event to the observer before the next one replaces it.
                for ((folderPath, tracks) in folders) {
                    folderFound.value = FolderSelectEvent(folderPath.substringAfterLast("/"), tracks.size, folderPath)
                }
                message.value = if (folders.isEmpty()) context.getString(R.string.no_items_found) else ""
            }
        }
    }
}
