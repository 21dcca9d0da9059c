package android

import java.util.Collections

/**
 * Only liked items are reported, each as a single "title" entry.
 */
private suspend fun syncFavorite(item: LikeState) {
        if (item.media.isLiked) {
            ServiceProvider.favoritesService()
                .report(Collections.singletonMap("title", item.media.title))
        }
    }
