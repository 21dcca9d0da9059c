package android

/**
 * The actions of the video lists' selection menus, carried out by VideoUtils.handleMenuAction.
 */
enum class MenuAction {
    SHARE,
    MOVE_TO_PRIVATE,
    DELETE,
    ADD_FAVOURITE,
    ADD_PLAYLIST,
    DELETE_FILE,
    REMOVE_PLAYLIST
}
