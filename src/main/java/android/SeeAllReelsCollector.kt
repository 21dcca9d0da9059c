package android

import com.lornerex.hotVideo.ui.see.SeeAllReelsActivity

/**
 * Hands each list of the category's reels to the screen's adapter.
 */
class SeeAllReelsCollector(private val activity: SeeAllReelsActivity, private val adapter: ReelsAdapter) :
    suspend (List<com.lornerex.hotVideo.models.ReelsVideo>) -> kotlin.Unit {
    override suspend fun invoke(reels: List<com.lornerex.hotVideo.models.ReelsVideo>) {
        adapter.submitList(reels)
    }
}
