package android

/**
 * The device's videos grouped by folder name, as the folders page shows them.
 */
class FolderGroups(val data: HashMap<String, ArrayList<MediaFileInfo>>) : ListBase()
