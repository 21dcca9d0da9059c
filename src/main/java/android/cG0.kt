package android

import android.content.Context

/**
 * Resolves the sampling rate from the local settings first and the remote settings second
 *
 * @param firebaseApp app whose application context and info are used
 */
class cG0(
    firebaseApp: jL,
    ioDispatcher: Qr,
    nonBlockingDispatcher: Qr,
    firelog: xL,
) {
    @JvmField
    val a: AG0

    @JvmField
    val b: AG0

    init {
        firebaseApp.a()

        val context = firebaseApp.a

        val appInfo = HF0.a(firebaseApp)
        val localSettings = Qi0(context, 21)
        val fetcher = hK1(appInfo, ioDispatcher)
        val dataStore = context.dataStore

        a = localSettings
        b = nz0(
            nonBlockingDispatcher,
            firelog,
            appInfo,
            fetcher,
            dataStore
        )
    }

    suspend fun b() {

        // Local settings are refreshed before the remote ones.
        a.c()
        b.c()
    }

    /**
     * Reads the sampling rate from local settings, then from remote settings
     * @return the first rate within 0.0..1.0, else 1.0
     */
    fun a(): Double {

        val localRate = a.o()?.toDouble()
        // Null or out-of-range values fall through to the next source. For example, a local 1.5
        // with a remote 0.25 gives 0.25, and with both missing the result is 1.0.
        return if (localRate != null && localRate in 0.0..1.0) {
            localRate
        } else {

            val remoteRate = b.o()?.toDouble()

            if (remoteRate != null && remoteRate in 0.0..1.0) {
                remoteRate
            } else {
                1.0
            }
        }
    }

    companion object {

        private val Context.dataStore: BS by bu.x(xF0.b, Ss0(PC0.h, 3))
    }
}
