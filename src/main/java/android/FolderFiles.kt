package android

/**
 * A folder's listing as the folder page shows it: the folder's path and its folders and videos
 * (MediaFileInfo rows, folders first).
 */
class FolderFiles(val path: String?, val items: List<*>) : ListBase()
