package android

import android.app.Application

/**
 * ViewModel that keeps a reference to the [Application]
 * @param application
 */
abstract class AndroidViewModel(application: Application) : o31() {

    @JvmField
    val b: Application = application

    /**
     * The cast is unchecked; a wrong T only fails with ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T {
        return b as T
    }
}
