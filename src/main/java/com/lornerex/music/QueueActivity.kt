package com.lornerex.music

import android.BaseActivity
import android.QueueAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvivia.R
import com.lornerex.music.services.MusicService

/**
 * The play queue: the service's queue in a list that can be reordered and selected
 * (QueueAdapter).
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
        // The adapter gets a copy, so reordering the rows does not move the service's own list
        // until it is told.
        val queueAdapter = QueueAdapter(this, this, ArrayList(MusicService.queue), list)
        adapter = queueAdapter
        list.adapter = queueAdapter
    }
}
