/*
 * Shows the saved statuses that StatusViewModel publishes and lets a selection of them be deleted.
 * Each value of filesLiveData goes to a UiActionHandler. A contextual action mode, held in
 * actionMode, shares selectedStatuses with the adapter and empties it when the mode ends. The
 * delete item asks for confirmation first. deleteLauncher, registered while the activity is built,
 * routes the result of an IntentSender request to a TaskDispatcher.
 */
package com.lornerex.videoplayer.waSaver

import android.BaseThemeActivity
import android.DialogClickHandler
import android.FileInfo2
import android.FolderSelectAdapter
import android.SavedWABinding
import android.StatusViewModel
import android.TaskDispatcher
import android.UiActionHandler
import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ixvivia.R

/**
 * The statuses already saved into the app's "Whatsapp Status" pictures folder: each opens in the
 * viewer; a long press starts a selection whose delete removes the selected files.
 */
class SavedWAActivity : BaseThemeActivity() {

    companion object {
        @JvmField
        var CLASS_INIT_MARKER = 0
    }

    lateinit var binding: SavedWABinding
    var adapter: FolderSelectAdapter? = null

    @JvmField
    var actionMode: ActionMode? = null

    @JvmField
    val selectedStatuses = ArrayList<FileInfo2>()

    /**
     * Made on the first read of value, which happens in onCreate; ViewModelProvider(this) scopes
     * it to this activity, so it outlives configuration changes.
     */
    @JvmField
    val viewModel: Lazy<StatusViewModel> = lazy { ViewModelProvider(this)[StatusViewModel::class.java] }

    /**
     * Registered as a field initializer because registration has to happen before the activity is
     * started; registering later throws.
     */
    @JvmField
    var deleteLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            TaskDispatcher(this, 10) as ActivityResultCallback<ActivityResult>
        )

    /** The selection's action mode: its one item deletes the selected statuses after a confirmation. */
    @JvmField
    val selectionCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_wa_selection, menu)
            return true
        }

        // Returns false because the menu is never changed after creation, so no refresh is needed.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            // With nothing selected the click is still consumed, but no dialog appears.
            if (item.itemId == R.id.deleteStatus && selectedStatuses.isNotEmpty()) {
                AlertDialog.Builder(this@SavedWAActivity)
                    .setMessage(R.string.wa_delete_statuses)
                    .setPositiveButton(R.string.delete, DialogClickHandler(this@SavedWAActivity, 4))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            return true
        }

        // However the mode ends, the selection is forgotten and every row is redrawn, so none
        // stays marked.
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            selectedStatuses.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then bound; its root becomes the content view.
        binding = SavedWABinding.bind(layoutInflater.inflate(R.layout.activity_saved_wa, null, false))
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        val handler = UiActionHandler(this, 28)
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.value.filesLiveData.observe(this, Observer<Any?> { handler.invoke(it) })
    }
}
