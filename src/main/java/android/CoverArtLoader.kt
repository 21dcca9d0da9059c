package android

import android.net.Uri
import com.bumptech.glide.Glide
import com.ixvivia.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The queue strip's cover (FolderSelectAdapter kind 2): reads the track's artwork off the main
 * thread, then shows it in the holder's image; artwork that cannot be read shows the headset.
 */
class CoverArtLoader(
    val adapter: FolderSelectAdapter,
    val holder: QueueImageViewHolder,
    val track: Track,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val image = holder.binding.trackQueueImage
        val artwork: Any = try {
            image.context.contentResolver.openInputStream(Uri.parse(track.coverArt))?.use { it.readBytes() }
                ?: R.drawable.ic_headset_dark
        } catch (e: Exception) {
            R.drawable.ic_headset_dark
        }
        withContext(Dispatchers.Main) {
            Glide.with(image).load(artwork).into(image)
        }
    }
}
