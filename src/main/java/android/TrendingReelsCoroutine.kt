package android

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lornerex.hotVideo.data.`GetTrendingReels$invoke$1$1$reelsVideo$1`
import com.lornerex.hotVideo.data.`GetTrendingReels$invoke$1$categoryList$1`
import com.lornerex.hotVideo.models.ReelsCategory
import com.lornerex.hotVideo.models.ReelsVideo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state, then the reels categories read from the reels JSON, with a native ad entry at index 3
 * @param flow receives the emitted states
 */
suspend fun collectReels(flow: FlowCollector<Resource>) {

    // Loading is emitted before the reels are fetched.
    flow.emit(ResourceLoading(null, null))

    val list = ArrayList<ReelsCategory>()
    val json = ReelsApi.getService().getReels()

    val gson = Gson()
    val listTypeCategory = `GetTrendingReels$invoke$1$categoryList$1`().type

    val categories = gson.fromJson<List<String>>(json.get("categories"), listTypeCategory)

    val videos = json.get("videos") as JsonObject?

    categories!!.map { category ->

        val jsonObject = videos!!.get(category)

        if (jsonObject != null) {

            // Categories with no videos entry are skipped; if the parse returns null, the category
            // gets an empty list.
            val listOfVideo = gson.fromJson<List<ReelsVideo>>(
                jsonObject,
                `GetTrendingReels$invoke$1$1$reelsVideo$1`().type
            ) ?: emptyList()

            val reelsVideos = mutableListOf<ReelsVideo>()

            // Each thumbnail and video path gets the reels server's address prefixed.
            listOfVideo.forEach { video ->

                reelsVideos.add(
                    video.copy(
                        thumbnail = ReelsApi.baseUrl + "reels/thumbs/" + video.thumbnail,
                        videoPath = ReelsApi.baseUrl + "reels/videos/" + video.videoPath
                    )
                )
            }

            list.add(ReelsCategory(category, reelsVideos))
        }
    }


    // The ad is inserted only when there are at least three categories. For example, five
    // categories make it the fourth of six, and exactly three put it last.
    if (list.size >= 3) list.add(3, ReelsCategory("NativeAd", emptyList()))

    flow.emit(ResourceSuccess(list.toList(), null))
}

/**
 * The flow block that collects the reels into the collector it runs on.
 */
class TrendingReelsCoroutine : suspend (FlowCollector<Resource>) -> kotlin.Unit {
    override suspend fun invoke(flow: FlowCollector<Resource>) = collectReels(flow)
}
