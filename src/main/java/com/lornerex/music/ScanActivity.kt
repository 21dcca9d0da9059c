package com.lornerex.music

import android.ActivityScanBinding
import android.HostActivity
import android.SelectFolder
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.widget.Toast
import java.io.File

/**
 * The music scan: the folders chosen in FolderSelectActivity (selectedFolders) are searched for
 * audio files, and the media scanner is asked to (re)read each one, so that a newly added song
 * reaches the music library.
 */
class ScanActivity : HostActivity() {

    internal lateinit var binding: ActivityScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnSelectFolders.setOnClickListener {
            startActivity(Intent(this, FolderSelectActivity::class.java))
        }
        binding.btnScan.setOnClickListener { scan() }
    }

    override fun onResume() {
        super.onResume()
        binding.tvFolders.text = getString(com.ixvivia.R.string.scan_folders_chosen, selectedFolders.size)
    }

    /** Hands every audio file directly in the chosen folders to the media scanner. */
    fun scan() {
        folders.clear()
        folders.addAll(selectedFolders.filterIsInstance<SelectFolder>())
        val paths = folders.flatMap { folder ->
            File(folder.path).listFiles().orEmpty().filter {
                it.isFile && (java.net.URLConnection.guessContentTypeFromName(it.name) ?: "").startsWith("audio")
            }.map { it.path }
        }
        if (paths.isNotEmpty()) {
            MediaScannerConnection.scanFile(this, paths.toTypedArray(), null, null)
        }
        Toast.makeText(this, getString(com.ixvivia.R.string.scan_done, paths.size), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The folders chosen for the scan (SelectFolder rows of FolderSelectActivity). */
        @JvmField
        val selectedFolders = ArrayList<Any?>()

        /** The folders of the last scan. */
        @JvmField
        val folders = ArrayList<SelectFolder>()
    }
}
