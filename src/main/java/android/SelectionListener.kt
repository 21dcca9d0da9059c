package android

/**
 * Told the selected rows and all rows of a list each time its selection changes.
 */
interface SelectionListener {
    fun updateSelectionCount(selectedFiles: ArrayList<*>, list: ArrayList<*>)
}
