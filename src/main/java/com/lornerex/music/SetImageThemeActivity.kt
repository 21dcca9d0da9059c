package com.lornerex.music

import android.AlbumItemBinding
import android.HostActivity
import android.ImageThemeResizeJob
import android.ItemBinderDispatcher
import android.LayoutAdapter
import android.SetImageClickListener
import android.ThemeItem
import android.net.Uri
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvivia.R
import java.io.File
import kotlinx.coroutines.launch

/**
 * The picture theme: the picture chosen (and cropped) in the themes screen ("availablePath") under
 * a tint of one of six colours, whose strength the slider sets; Apply saves the result as the music
 * player's background (ApplyThemeCoroutine).
 */
class SetImageThemeActivity : HostActivity() {

    /**
     * The screen's views: holderLayout is flMain (the picture with its overlays), selectionView the
     * tint (ivTransImg), imageView the tint above it (ivAboveTint), cardContainer and trackCountView
     * the picture and the upper tint (sized to the tint), shuffleView the slider, tracksList the
     * colour tiles.
     */
    @JvmField
    var binding: AlbumItemBinding? = null

    /** The colour whose tile shows the white frame. */
    @JvmField
    var selectedThemeId = 901

    /** The colour last chosen. */
    @JvmField
    var selectedTheme = 901

    /** The theme code stored when the picture is applied. */
    @JvmField
    var selectedThemeCode = 901

    val themes = listOf(
        ThemeItem(901, R.color.theme_clr_901), ThemeItem(902, R.color.theme_clr_902),
        ThemeItem(903, R.color.theme_clr_903), ThemeItem(904, R.color.theme_clr_904),
        ThemeItem(905, R.color.theme_clr_905), ThemeItem(906, R.color.theme_clr_906)
    )

    val adapter = LayoutAdapter(R.layout.item_image_theme, ItemBinderDispatcher(this, 4))

    /** Another picture, from the system picker, replaces the shown one. */
    @JvmField
    val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            (binding!!.cardContainer as AppCompatImageView).setImageURI(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_image_theme)
        val root = findViewById<android.view.View>(android.R.id.content)
        val views = AlbumItemBinding(0)
        views.cardRoot = root
        views.holderLayout = root.findViewById<ConstraintLayout>(R.id.flMain)
        views.cardContainer = root.findViewById<AppCompatImageView>(R.id.ivBackImg)
        views.selectionView = root.findViewById<AppCompatImageView>(R.id.ivTransImg)
        views.imageView = root.findViewById<AppCompatImageView>(R.id.ivAboveTint)
        views.trackCountView = root.findViewById<AppCompatImageView>(R.id.ivAboveTint)
        views.shuffleView = root.findViewById<SeekBar>(R.id.sbAlpha)
        views.tracksList = root.findViewById<RecyclerView>(R.id.rvThemes)
        binding = views

        intent.getStringExtra("availablePath")?.let {
            (views.cardContainer as AppCompatImageView).setImageURI(Uri.fromFile(File(it)))
        }
        val slider = views.shuffleView as SeekBar
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                applyProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        applyProgress(slider.progress)
        // The picture and the upper tint take the tint's size once it is laid out.
        lifecycleScope.launch { ImageThemeResizeJob(this@SetImageThemeActivity) }

        val list = views.tracksList as RecyclerView
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        adapter.submitList(themes.toList())

        findViewById<android.view.View>(R.id.ivBack).setOnClickListener(SetImageClickListener(this, 0))
        findViewById<android.view.View>(R.id.btnApply).setOnClickListener(SetImageClickListener(this, 1))
        findViewById<android.view.View>(R.id.btnPick).setOnClickListener(SetImageClickListener(this, 2))
    }

    /** The tint's strength: progress 0 leaves the picture clear, 100 covers it. */
    fun applyProgress(progress: Int) {
        (binding!!.selectionView as AppCompatImageView).alpha = progress / 100f
    }

    /** The chosen colour becomes the selected theme; its tile gets the frame. */
    fun applyTheme() {
        selectedThemeId = selectedTheme
        selectedThemeCode = selectedTheme
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val o = 0
        const val stable = 0
        const val flag = 0
    }
}
