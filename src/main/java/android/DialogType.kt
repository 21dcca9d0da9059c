package android

/**
 * The confirmations asked before a multi-selection's action, each with its title and message.
 */
enum class DialogType(val titleRes: Int, val messageRes: Int) {
    MOVE_TO_PRIVATE(com.ixvivia.R.string.move_to_private, com.ixvivia.R.string.move_to_private_message),
    DELETE_FILE(com.ixvivia.R.string.delete, com.ixvivia.R.string.delete_message),
    REMOVE_FROM_PLAYLIST(com.ixvivia.R.string.remove_from_playlist, com.ixvivia.R.string.remove_from_playlist_message),
    DELETE_HISTORY(com.ixvivia.R.string.delete_history, com.ixvivia.R.string.delete_history_message)
}
