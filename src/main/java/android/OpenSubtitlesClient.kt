/*
 * Sends XML-RPC calls through the client held in first, which must be an XmlRpcClient before
 * either method runs, since both cast it. login calls LogIn and keeps the returned token in
 * second. searchSubtitles sends that token with a query and a language id to SearchSubtitles and
 * turns each returned record into a SubtitleItem. If login has not run, the token sent is null.
 */
package android

import org.apache.xmlrpc.XmlRpcException
import org.apache.xmlrpc.client.XmlRpcClient

import java.util.ArrayList
import java.util.HashMap

// The OpenSubtitles XML-RPC client of the player's subtitle search: first holds the XmlRpcClient,
// second the session token.
class OpenSubtitlesClient {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @Throws(XmlRpcException::class)
    fun login() {
        // LogIn takes its four parameters by position, so the order of these adds must be kept.
        val list = ArrayList<Any?>()
        list.add("")
        list.add("")
        list.add("eng")
        list.add("moviejukebox 1.0.15")
        val client = first as XmlRpcClient
        // A response that is not a map throws ClassCastException, which the throws clause does not
        // cover.
        val response = client.execute("LogIn", list) as HashMap<*, *>
        // The token is stored in second and sent as the first parameter of searchSubtitles; it
        // is null if the response has no token.
        second = response["token"] as String?
    }

    @Throws(XmlRpcException::class)
    fun searchSubtitles(query: String, languageId: String): ArrayList<SubtitleItem> {
        val results = ArrayList<SubtitleItem>()
        val client = first as XmlRpcClient
        // SearchSubtitles takes three positional parameters: the token, an array of criteria maps
        // (here one map, holding query and sublanguageid), and an options map that caps the
        // results at 100.
        val params = arrayOfNulls<Any>(3)
        val queries = arrayOfNulls<Any>(1)
        val criteria = HashMap<String, String>()
        queries[0] = criteria
        criteria["query"] = query
        criteria["sublanguageid"] = languageId
        val options = HashMap<String, String>()
        options["limit"] = "100"
        params[0] = second as String?
        params[1] = queries
        params[2] = options

        val response = client.execute("SearchSubtitles", params) as HashMap<*, *>
        // When "data" is missing or is not an array, the loop is skipped and an empty list is
        // returned.
        if (response["data"] is Array<*>){
            val data = response["data"] as Array<*>?
            if (data != null){
                for (entry in data){
                    // Every field read here must be absent or a String, even a field whose value
                    // is dropped; any other type throws ClassCastException and ends the whole
                    // search.
                    val map = entry as HashMap<*, *>
                    map["IDSubMovieFile"] as String?
                    map["MovieHash"] as String?
                    map["MovieByteSize"] as String?
                    map["MovieTimeMS"] as String?
                    map["MovieFrames"] as String?
                    map["IDSubtitleFile"] as String?
                    val fileName = map["SubFileName"] as String?
                    map["SubActualCD"] as String?
                    val size = map["SubSize"] as String?
                    map["SubHash"] as String?
                    val id = map["IDSubtitle"] as String?
                    map["UserID"] as String?
                    map["SubLanguageID"] as String?
                    map["SubFormat"] as String?
                    map["SubSumCD"] as String?
                    map["SubAddDate"] as String?
                    map["SubDownloadsCnt"] as String?
                    map["SubBad"] as String?
                    map["SubRating"] as String?
                    map["IDMovie"] as String?
                    map["IDMovieImdb"] as String?
                    map["MovieName"] as String?
                    map["MovieNameEng"] as String?
                    map["MovieYear"] as String?
                    map["MovieImdbRating"] as String?
                    map["UserNickName"] as String?
                    map["ISO639"] as String?
                    val languageName = map["LanguageName"] as String?
                    val downloadLink = map["SubDownloadLink"] as String?
                    // The file is downloaded under its own name (path); SubtitleItem keeps no format.
                    results.add(SubtitleItem(id, fileName, languageName, size, fileName, downloadLink))
                }
            }
        }
        return results
    }
}
