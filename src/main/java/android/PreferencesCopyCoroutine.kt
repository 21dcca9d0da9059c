/*
 * Copies the preferences map into a new editable map, lets transform change it, and returns that
 * copy.
 */
package android

import java.util.Collections

suspend fun copyPreferences(
    transform: suspend (MutablePreferences) -> Unit,
    preferences: MutablePreferences,
): MutablePreferences {
    val copiedMap = Collections.unmodifiableMap(preferences.preferencesMap)
    val mutablePrefs = MutablePreferences(copiedMap.toMutableMap(), false)

    transform(mutablePrefs)
    return mutablePrefs
}
