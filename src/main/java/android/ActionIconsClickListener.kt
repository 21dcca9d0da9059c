package android

import android.app.Activity
import com.google.android.material.checkbox.MaterialCheckBox
import com.ixvivia.R

/**
 * Follows the selection of the home screen's video list: the select-all box is checked exactly
 * when every video is selected, e.g. 3 of 10 leaves it unchecked, 10 of 10 checks it.
 */
class ActionIconsClickListener(private val activity: Activity) : SelectionListener {
    override fun updateSelectionCount(selectedFiles: ArrayList<*>, list: ArrayList<*>) {
        val selectAll = activity.findViewById<MaterialCheckBox>(R.id.cbMultiple)
        selectAll.isChecked = list.isNotEmpty() && selectedFiles.size == list.size
    }
}
