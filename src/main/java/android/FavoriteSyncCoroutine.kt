package android

import java.util.Collections

/**
 * Only liked items are reported, each as a single "title" entry.
 */
private suspend fun syncFavorite(item: LikeState) {
        if (item.info.isLiked) {
            ReelsApi.favoritesService()
                .report(Collections.singletonMap("title", item.info.title))
        }
    }

/**
 * The reel page's favourite sync (LambdaAction kind 8 launches it on IO).
 */
class FavoriteSyncCoroutine(private val item: LikeState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = syncFavorite(item)
}
