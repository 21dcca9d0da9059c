package com.lornerex.music

import android.BaseActivity
import android.PlaylistActionDialog
import android.QueueAdapter
import android.UiActionHandler
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvivia.R
import com.lornerex.music.services.MusicService

/**
 * The play queue: the service's queue in a list that can be reordered and selected
 * (QueueAdapter), and saved as a new playlist (UiActionHandler kind 27).
 */
class QueueActivity : BaseActivity() {
    @JvmField
    var adapter: QueueAdapter? = null

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_queue)
        val list = findViewById<RecyclerView>(R.id.queue_list)
        list.layoutManager = LinearLayoutManager(this)
        // The adapter shows the service's own list: a dragged row moves the track in the queue,
        // and a removed track leaves it (the removal announces only the rows).
        val queueAdapter = QueueAdapter(this, this, MusicService.queue, list)
        adapter = queueAdapter
        list.adapter = queueAdapter
        // The new-playlist dialog hands the saved playlist's id to kind 27, which puts the
        // queue's tracks on it.
        findViewById<View>(R.id.queueSavePlaylist).setOnClickListener {
            PlaylistActionDialog(this, null, UiActionHandler(this, 27))
        }
    }
}
