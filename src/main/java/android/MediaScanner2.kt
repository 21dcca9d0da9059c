/*
 * Runs MediaScanner.collectTracks over the fragment's current items, with an ActionDispatcher2
 * over that list.
 */
package android

suspend fun scanMedia(fragment: HistoryFragment) {
    ActionDispatcher2(
        fragment.items,
        8,
        fragment
    ).let { MediaScanner.collectTracks(fragment.requireContext(), fragment.items, it) }
}
