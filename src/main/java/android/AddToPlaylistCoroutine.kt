package android

import android.app.Activity
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addToPlaylist(callback: BooleanCallback, activity: Activity, list: List<MediaFileInfo>, order: Int) {
    // Only storing runs on IO; the callback and toast run afterwards on the caller's dispatcher.
    withContext(Dispatchers.IO) { assignItemIds(list, order) }
    callback.invoke(true)
    ToastUtils.showToast(activity, activity.getString(R.string.added_to_playlist))
}
