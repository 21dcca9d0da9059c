package android

/**
 * One step of a load: its data when it succeeded, its message when it failed.
 */
sealed class Resource(val data: Any?, val message: String?)

class ResourceSuccess(data: Any?, message: String?) : Resource(data, message)

class ResourceLoading(data: Any?, message: String?) : Resource(data, message)

class ResourceError(data: Any?, message: String?) : Resource(data, message)
