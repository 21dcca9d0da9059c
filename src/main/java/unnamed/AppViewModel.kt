package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds one video download's state: its percent progress, or the message of the error that
 * stopped it. Each finished download sends the saved file's path, or the error's message, on
 * eventFlow.
 */
class AppViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val state = MutableStateFlow(DownloadState())

    @JvmField
    val uiState: StateFlow<DownloadState> = state.asStateFlow()

    @JvmField
    val eventFlow = MutableSharedFlow<String>()
}

/**
 * A download's percent progress (0 to 100) and, after a failure, the error's message.
 */
data class DownloadState(
    val progress: Int = 0,
    val message: String? = null
)

/** The application the view model was made for. */
val AppViewModel.application: Application
    get() = getApplication()
