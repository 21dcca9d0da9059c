package com.lornerex.music

import android.ActivityFolderSelectBinding
import android.FolderSelectAdapter
import android.FolderSelectEvent
import android.UiActionHandler
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The music scan's folder picker: lists every folder that holds music, one row per folder
 * (UiActionHandler kind 7 adds the rows); the rows and "select all" fill
 * ScanActivity.selectedFolders (FolderSelectAdapter kind 1).
 */
class FolderSelectActivity : AppCompatActivity() {
    lateinit var binding: ActivityFolderSelectBinding

    // Created on the first folder found.
    @JvmField
    var adapter: FolderSelectAdapter? = null

    // The state of "select all", and whether the rows have still to take it over.
    @JvmField
    var selectAll = false

    @JvmField
    var selectAllChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFolderSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvFolders.layoutManager = LinearLayoutManager(this)
        binding.radioButton.setOnClickListener {
            selectAll = !selectAll
            binding.radioButton.isChecked = selectAll
            selectAllChanged = true
            adapter?.notifyDataSetChanged()
        }
        val addFolder = UiActionHandler(this, 7)
        lifecycleScope.launch {
            val folders = withContext(Dispatchers.IO) { findMusicFolders() }
            folders.forEach { addFolder.invoke(it) }
        }
    }

    /**
     * One event per folder: its name, its number of tracks and the path of one of its tracks.
     */
    private fun findMusicFolders(): List<FolderSelectEvent> {
        val firstPath = LinkedHashMap<String, String>()
        val counts = HashMap<String, Int>()
        contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media.DATA),
            MediaStore.Audio.Media.IS_MUSIC + " != 0",
            null,
            MediaStore.Audio.Media.DATA
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                val folder = File(path).parent ?: continue
                firstPath.getOrPut(folder) { path }
                counts[folder] = (counts[folder] ?: 0) + 1
            }
        }
        return firstPath.map { (folder, path) -> FolderSelectEvent(File(folder).name, counts[folder] ?: 0, path) }
    }
}
