package android

/**
 * The list is being read; observers show their progress bar.
 */
object Loading : ListBase()
