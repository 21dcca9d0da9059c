package android

import android.content.Context
import java.util.regex.Pattern

class StoragePathCoroutine(
    completion: CoroutineContinuation?,
    val repository: FileRepository,
    val context: Context?,
    val sourceUri: String
) : SuspendBlock(2, completion), TwoArgFunction {
    var path: String? = null
    var label = 0

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return StoragePathCoroutine(completion, repository, context, sourceUri)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var listFiles = result
        val path: String?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Takes the first folder after "/0/". For example,
                // "/storage/emulated/0/Movies/clip.mp4" gives "Movies" and the path
                // "/storage/emulated/0/Movies". Without a match the path is the storage root with
                // a trailing slash.
                val pattern = Pattern.compile("""/0/(.*?)/""")
                val matcher = pattern.matcher(sourceUri)
                val folderPath = if (matcher.find()) {
                    matcher.group(1) ?: sourceUri.substring(sourceUri.indexOf("/0/") + 3, sourceUri.length)
                        .let { it.substring(0, it.indexOf("/")) }
                } else ""
                path = "/storage/emulated/0/$folderPath"
                // A null context throws here, before any listing starts.
                val context = this.context!!
                // Kept on the instance so branch 1 can recover the path after a suspended listing.
                this.path = path
                label = 1
                listFiles = FileRepository.listFiles(this, repository, context, path)
                if (listFiles === suspended) {
                    return suspended
                }
            }
            1 -> {
                path = this.path
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The listing result must be a List, whether it was returned directly or resumed.
        repository.state.update(FolderFiles(path, listFiles as List<*>))
        return UnitValue.INSTANCE
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, scope) as StoragePathCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
