/*
 * Finds status images and videos in a folder the user has granted and lists them, or shows how to
 * grant access. onCreate registers the two result launchers, binds the views and calls
 * checkAccess, which decides by SDK level. From Android 10, a tree URI saved under "WAPath" must
 * still be among the persisted read grants; before that, READ_EXTERNAL_STORAGE must be granted.
 * Once access holds, loadStatuses builds the list and switches which of the list, the empty view
 * and the access panel is visible. Results from the tree picker, the permission request and
 * pull-to-refresh all go to WaPathCallbacks instances.
 */
package com.lornerex.videoplayer.waSaver

import android.BaseThemeActivity
import android.FileInfo2
import android.ItemBinderAdapter
import android.PrefsAdRequestHelper
import android.StatusPaths
import android.WAActivityClickListener
import android.WaPathCallbacks
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.ixvivia.R

import java.io.File

/**
 * The status saver: lists the images and videos of the statuses folder that the user grants (a
 * document tree on Android 10 and later, kept in the preference "WAPath"; the plain folder with
 * the storage permission before), each to open or save.
 */
class WAActivity : BaseThemeActivity() {

    companion object {
        @JvmField
        var instanceId = 0

        @JvmField
        var staticFlag = 0

        @JvmField
        var n = 0
    }

    var dialog: Dialog? = null
    /**
     * Both launchers are assigned first in onCreate, since registration must happen before the
     * activity is started.
     */
    lateinit var documentTreeLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var rvStatuses: RecyclerView
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var noFound: LinearLayout
    lateinit var accessLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        documentTreeLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                WaPathCallbacks(this, 1) as ActivityResultCallback<ActivityResult>
            )
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                WaPathCallbacks(this, 2) as ActivityResultCallback<Boolean>
            )
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_wa)
        rvStatuses = findViewById(R.id.rvStatuses)
        swipeRefresh = findViewById(R.id.swipeRefresh)
        noFound = findViewById(R.id.noFound)
        accessLayout = findViewById(R.id.accessLayout)
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener(WAActivityClickListener(this, 0))
        findViewById<AppCompatImageView>(R.id.openWhatsApp).setOnClickListener(WAActivityClickListener(this, 1))
        findViewById<MaterialButton>(R.id.grantAccess).setOnClickListener(WAActivityClickListener(this, 2))
        findViewById<AppCompatImageView>(R.id.savedStatuses).setOnClickListener {
            startActivity(Intent(this, SavedWAActivity::class.java))
        }
        swipeRefresh.setOnRefreshListener(WaPathCallbacks(this, 0))
        // Called last, once every view it touches is bound.
        checkAccess()
    }

    /** Loads the statuses when the folder may be read; otherwise asks for it. */
    fun checkAccess() {
        // The spinner is stopped up front, so a refresh ends even when no load follows.
        swipeRefresh.isRefreshing = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val path = PrefsAdRequestHelper.prefs?.getString("WAPath", null)
            // A saved path alone is not enough. The URI string must exactly match a read grant the
            // app still holds, so a stored value that no longer appears among the persisted grants
            // shows the access panel.
            if (path != null && contentResolver.persistedUriPermissions.any { it.uri.toString() == path && it.isReadPermission }) {
                loadStatuses()
            } else {
                rvStatuses.visibility = View.GONE
                noFound.visibility = View.GONE
                accessLayout.visibility = View.VISIBLE
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            loadStatuses()
        } else {
            // No access panel is shown on this branch; the request's answer goes to
            // WaPathCallbacks(this, 2).
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /** Reads the statuses folder (from any thread) and shows its files on the main thread. */
    fun loadStatuses() {
        val statuses = ArrayList<FileInfo2>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val path = PrefsAdRequestHelper.prefs?.getString("WAPath", null)
            // No saved path, or no tree for it, leaves the list empty, so the screen shows
            // noFound.
            val tree = if (path != null) DocumentFile.fromTreeUri(this, Uri.parse(path)) else null
            tree?.listFiles()?.forEach { document ->
                val name = document.name
                // Keeps files only: folders, nameless documents and hidden names such as
                // ".nomedia" are skipped.
                if (document.isFile && name != null && !name.startsWith(".")) {
                    val status = FileInfo2()
                    status.title = name
                    // On this branch path holds the content URI string and file stays unset; the
                    // older branch fills both from the real file.
                    status.path = document.uri.toString()
                    statuses.add(status)
                }
            }
        } else {
            // listFiles gives null for a missing or unreadable folder, which also ends in an empty
            // list.
            StatusPaths.legacyStatusesDir.listFiles()?.forEach { file ->
                if (file.isFile && !file.name.startsWith(".")) {
                    val status = FileInfo2()
                    status.file = file
                    status.title = file.name
                    status.path = file.absolutePath
                    statuses.add(status)
                }
            }
        }
        // Views may only be touched on the main thread; runOnUiThread runs at once when the caller
        // is already there.
        runOnUiThread {
            swipeRefresh.isRefreshing = false
            accessLayout.visibility = View.GONE
            if (statuses.isEmpty()) {
                rvStatuses.visibility = View.GONE
                noFound.visibility = View.VISIBLE
            } else {
                noFound.visibility = View.GONE
                rvStatuses.visibility = View.VISIBLE
                // A new adapter per load replaces the previous list wholesale.
                rvStatuses.adapter = ItemBinderAdapter(statuses, R.layout.item_wa_media, WaPathCallbacks(this, 0))
            }
        }
    }

    /** Tells the user why the statuses folder is needed; its button opens the folder picker. */
    fun showPermissionDialog() {
        val accessDialog = Dialog(this)
        accessDialog.setContentView(R.layout.dialog_wa_access)
        accessDialog.findViewById<MaterialButton>(R.id.allow).setOnClickListener(WAActivityClickListener(this, 3))
        // Kept in the field so the dialog can still be reached after this method returns; each
        // call replaces it.
        dialog = accessDialog
        accessDialog.show()
    }

    /** A status already saved under this name: nothing is copied again. */
    fun onFileExists(file: File, view: View) {
        // Snackbar.make needs view to sit inside a layout that can host the snackbar, and throws
        // otherwise.
        Snackbar.make(view, getString(R.string.wa_already_saved), Snackbar.LENGTH_LONG).show()
    }

    /** The status was copied into the saved statuses' folder. */
    fun openFile(file: File, view: View) {
        Snackbar.make(view, getString(R.string.wa_saved), Snackbar.LENGTH_LONG).show()
    }
}
