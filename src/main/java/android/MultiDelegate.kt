package android

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import org.json.JSONArray
import org.json.JSONException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays
import java.util.EnumMap
import java.util.MissingFormatArgumentException

/**
 * Implements many callback interfaces over one untyped target. Each method casts target to the
 * type it needs, so a mismatch throws ClassCastException.
 */
class MultiDelegate :
    Grouping<Any?, String?>,
    ObjectConstructor<Any?> {
    var target: Any?

    companion object {

        // Used for log text. It drops the six-character "gcm.n." prefix, so "gcm.n.title" becomes
        // "title". Other keys are returned unchanged.
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) {
                key.substring(6)
            } else {
                key
            }
        }

        // Checks "gcm.n.e" first, then "gcm.notification.e". Only the exact string "1" counts.
        fun isNotificationMessage(bundle: Bundle): Boolean {
            val messageType = bundle.getString("gcm.n.e")
            if ("1" == messageType) {
                return true
            }
            return "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }

    constructor(target: Any?) {
        this.target = target
    }
    constructor() : this(null as Any?)

    /**
     * Target must be a non-null Bundle. The copy keeps only keys starting with "google.c.a." plus
     * "from". The loop walks the original, so removing keys from the copy does not disturb it.
     */
    fun copyForwardedKeys(): Bundle {
        val originalBundle = target as Bundle?
        val copy = Bundle(originalBundle)
        for (key in originalBundle!!.keySet()) {
            if (!key.startsWith("google.c.a.")) {
                if (key != "from") {
                    copy.remove(key)
                }
            }
        }
        return copy
    }

    override fun keyOf(element: Any?): String? {
        return (element as PlayedTrack).title
    }

    override fun sourceIterator(): Iterator<Any?> {
        return (this.target as Iterable<Any?>).iterator()
    }

    fun getBooleanParam(key: String): Boolean {
        val value: String? = getParamValue(key)
        // Accepts "1" or "true" in any letter case. Null or any other value gives false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * A null or empty value gives null. Malformed JSON is logged and also gives null.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val value: String? = getParamValue(key)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return JSONArray(value)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                ("Malformed JSON for key " +
                        stripGcmPrefix(key) +
                        ": " +
                        value +
                        ", falling back to default")
            )
            return null
        }
    }

    /**
     * Order: the literal value, then the string resource named by key + "_loc_key", formatted with
     * key + "_loc_args" when present. Returns null if the resource is missing or formatting fails.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value: String? = getParamValue(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey: String? = getParamValue(key + "_loc_key")
        var result: String? = null
        if (!TextUtils.isEmpty(resourceKey)) {
            val identifier = resources.getIdentifier(resourceKey, "string", packageName)
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                val array = getJsonArrayParam(key + "_loc_args")
                val args: Array<String>? =
                    if (array == null) null else Array(array.length()) { array.optString(it) }
                if (args == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        result = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args) +
                                " Default value will be used.",
                            e
                        )
                    }
                }
            }
        }
        return result
    }

    /**
     * A null or empty value gives null. A non-integer such as "12a" is logged and also gives null.
     */
    fun getIntParam(key: String): Int? {
        val value: String? = getParamValue(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    ("Couldn't parse value of " +
                            stripGcmPrefix(key) +
                            "("
                            + value
                            + ") into an int")
                )
            }
        }
        return null
    }

    /**
     * A missing "gcm.n." key is retried as "gcm.notification.", e.g. "gcm.n.title" to
     * "gcm.notification.title". If neither exists, the original key is read and null results.
     */
    fun getParamValue(key: String): String? {
        val b = target as Bundle
        var keyToUse: String = key
        if (!b.containsKey(key) && key.startsWith("gcm.n.")) {
            val altKey: String =
                if (!key.startsWith("gcm.n.")) key else key.replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            if (b.containsKey(altKey)) {
                keyToUse = altKey
            }
        }
        return b.getString(keyToUse)
    }

    fun setMultipleSelection(enabled: Boolean, adapter: VideoListAdapter) {
        val activity = target as PrivateLockerActivity
        (activity.binding.flowMultipleMenu as View).visibility =
            if (enabled) View.VISIBLE else View.GONE
        (activity.binding.clMultipleTitle as View).visibility =
            if (enabled) View.VISIBLE else View.GONE
        if (enabled) {
            activity.adapter = adapter
            adapter.selectionListener = activity.selectedCountChange
            adapter.notifySelectionChanged()
        }
    }

    /**
     * Accepts only a parameterized type whose first argument is a Class, e.g. EnumMap<Color,
     * String>. Anything else throws JsonIOException.
     */
    override fun construct(): Any? {
        val type  = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }

        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }

        return EnumMap<Nothing, Any?>(elementType as Class<Nothing>)    }



}
