/*
 * Replaces the fragment's items with newItems, then has MediaScanner.collectTracks run over that
 * list with an ActionDispatcher2 built on the same list.
 */
package android

suspend fun refreshMedia(fragment: HistoryFragment, newItems: List<MediaFileInfo>) {
    fragment.items.clear()
    fragment.items.addAll(newItems)
    ActionDispatcher2(
        fragment.items,
        8,
        fragment
    ).let { MediaScanner.collectTracks(fragment.requireContext(), fragment.items, it) }
}
