package android

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Reads every video under the primary storage (VideoLibraryViewModel.queryVideos) and posts them
 * grouped by their folder (bucket) name, in the order the folders are first met.
 */
class FolderGroupsCoroutine(
    private val context: Context,
    private val viewModel: VideoLibraryViewModel
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groups = LinkedHashMap<String, ArrayList<MediaFileInfo>>()
        for (item in VideoLibraryViewModel.queryVideos(viewModel, "")) {
            val video = item as MediaFileInfo
            groups.getOrPut(video.bucketName) { ArrayList() }.add(video)
        }
        viewModel.searchState.postValue(FolderGroups(groups))
    }
}
