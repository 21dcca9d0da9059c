package android

import android.content.Context

/**
 * Collects the folders found for every item into one list; items without a result are skipped
 */
suspend fun collectLists(items: List<FolderItem>, context: Context): MutableList<Any?> {

    val folderList = mutableListOf<Any?>()

    // Folders keep the order of items; a null result adds nothing to the list.
    items.forEach { item ->

        VideoFolderRepository.findFolders(context, item.path)?.let {

            folderList.addAll(it)
        }
    }

    return folderList
}
