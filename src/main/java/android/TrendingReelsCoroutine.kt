package android

import com.lornerex.hotVideo.data.`GetTrendingReels$invoke$1$1$reelsVideo$1`
import com.lornerex.hotVideo.data.`GetTrendingReels$invoke$1$categoryList$1`
import com.lornerex.hotVideo.models.ReelsCategory
import com.lornerex.hotVideo.models.ReelsVideo

/**
 * Emits a loading state, then the reels categories read from the reels JSON, with a native ad entry at index 3
 * @param flow receives the emitted states
 */
suspend fun collectReels(flow: yM) {

    // Loading is emitted before the reels are fetched.
    flow.a(ResourceLoading(null, null))

    val list = ArrayList<ReelsCategory>()
    val json = ReelsApi.getService().getReels()

    val gson = oT()
    val listTypeCategory = `GetTrendingReels$invoke$1$categoryList$1`().b

    val categories = gson.b<List<String>>(json.b.get("categories") as l10?, listTypeCategory)

    val videos = json.b.get("videos") as t10?

    categories!!.map { category ->

        val jsonObject = videos!!.b.get(category) as l10?

        if (jsonObject != null) {

            // Categories with no videos entry are skipped; if the parse returns null, the category
            // gets an empty list.
            val listOfVideo = gson.b<List<ReelsVideo>>(
                jsonObject,
                `GetTrendingReels$invoke$1$1$reelsVideo$1`().b
            ) ?: emptyList()

            val reelsVideos = mutableListOf<ReelsVideo>()

            // Each thumbnail and video path gets its base URL prefixed.
            listOfVideo.forEach { video ->

                reelsVideos.add(
                    video.copy(
                        thumbnail = "https://media.example/reels/reels/thumbs/" + video.thumbnail,
                        videoPath = "https://media.example/reels/reels/videos/" + video.videoPath
                    )
                )
            }

            list.add(ReelsCategory(category, reelsVideos))
        }
    }


    // The ad is inserted only when there are at least three categories. For example, five
    // categories make it the fourth of six, and exactly three put it last.
    if (list.size >= 3) list.add(3, ReelsCategory("NativeAd", emptyList()))

    flow.a(ResourceSuccess(Fm.r0(list), null))
}
