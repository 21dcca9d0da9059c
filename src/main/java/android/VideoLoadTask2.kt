/*
 * Builds album groups from list on the background dispatcher, then back on the calling context
 * hands them to the adapter and hides the progress bar.
 */
package android

import android.app.Activity
import android.view.View
import kotlinx.coroutines.withContext

internal suspend fun loadAlbumGroups(
    adapter: LayoutAdapter,
    binding: ItemList,
    activity: Activity,
    list: List<Any>,
) {
    val grouped = mutableListOf<Any>()
    withContext(CoroutineDispatchers.background) {
        buildAlbumGroups(activity, list, grouped)
    }
    adapter.setItems(grouped)
    binding.progressBar.visibility = View.GONE
}
