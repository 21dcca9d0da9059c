package android

import java.util.Collections

/**
 * Only liked items are reported, each as a single "title" entry.
 */
private suspend fun syncFavorite(item: LikeState) {
        if (item.info.isLiked) {
            ServiceProvider.favoritesService()
                .report(Collections.singletonMap("title", item.info.title))
        }
    }
