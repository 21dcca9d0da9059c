/*
 * Stores the given Uri, which may be null, in the activity's uriStore.
 */
package android

import android.net.Uri

suspend fun processUri(activity: MainActivity, uri: Uri?) {
    activity.uriStore.setStoredUri(uri)
}
