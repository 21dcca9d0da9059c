package android

import androidx.lifecycle.ViewModel

/**
 * The home screen's view model; the screen creates it through viewModels() and keeps it for its
 * lifetime.
 */
class HomeViewModel : ViewModel()
