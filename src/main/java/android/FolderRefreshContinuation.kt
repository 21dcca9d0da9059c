/*
 * Waits 500 ms, then reads the shared isRefreshFolders flag. When it is set, it clears the flag
 * and has the folders view in the host activity clear its folders.
 */
package android

import com.lornerex.music.fragments.FoldersFragment
import kotlinx.coroutines.delay

suspend fun refreshFolders(fragment: androidx.fragment.app.n) {
    delay(500L)
    // initPrefs must run first, or getBoolPref throws.
    fragment.requireContext().let { AppPreferences.instance.initPrefs(it) }
    if(AppPreferences.getBoolPref("isRefreshFolders",false)) {
        fragment.requireContext().let { AppPreferences.instance.initPrefs(it) }
        // The flag is cleared before the view work.
        AppPreferences.putBoolPref("isRefreshFolders",false)
        val folderViewActivity: FoldersFragment = fragment.requireActivity().findViewById<FoldersFragment>(com.ixvivia.R.id.folders_fragment_holder)
        val hostActivity = fragment.requireActivity()
        folderViewActivity.clearFolders(hostActivity)

    }
}
