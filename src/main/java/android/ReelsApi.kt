package android

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The reels service: reels.json holds the category names and, per category, its videos.
 */
interface ReelsService {
    suspend fun getReels(): JsonObject
}

/**
 * The reels server's favourites: report sends one liked item's fields as a form.
 */
interface FavoritesService {
    fun report(fields: Map<String, String>)
}

/**
 * Reaches the reels server at the address in the setting "reels_base_url" of the app's
 * preferences (ending in "/"); there is no built-in address, so nothing is read until the setting
 * is made.
 */
object ReelsApi {
    const val BASE_URL_SETTING = "reels_base_url"

    @JvmStatic
    var baseUrl: String
        get() = PrefsAdRequestHelper.prefs?.getString(BASE_URL_SETTING, "") ?: ""
        set(value) {
            PrefsAdRequestHelper.getPrefs().edit().putString(BASE_URL_SETTING, value).commit()
        }

    private val client = OkHttpClient()

    @JvmStatic
    fun getService(): ReelsService = object : ReelsService {
        override suspend fun getReels(): JsonObject {
            if (baseUrl.isEmpty()) throw IOException("The reels server address is not set")
            client.newCall(Request.Builder().url(baseUrl + "reels.json").build()).execute().use { response ->
                // An answer other than 2xx ends the fetch, and the flow's catch shows it as the error.
                if (!response.isSuccessful) throw IOException("HTTP " + response.code() + " " + response.message())
                return JsonParser.parseString(response.body()!!.string()).asJsonObject
            }
        }
    }

    /** Posts the fields to "favorites" under the same address; without an address nothing is sent. */
    @JvmStatic
    fun favoritesService(): FavoritesService = object : FavoritesService {
        override fun report(fields: Map<String, String>) {
            if (baseUrl.isEmpty()) return
            val form = FormBody.Builder()
            fields.forEach { (name, value) -> form.add(name, value) }
            client.newCall(Request.Builder().url(baseUrl + "favorites").post(form.build()).build()).execute().close()
        }
    }
}
