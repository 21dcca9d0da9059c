/*
 * Shows one media item from the launching intent full screen, either as a playing video or as a
 * zoomable image, with share and download buttons. onCreate binds the layout, reads the "status"
 * extra and wires both buttons to MediaActionClickListener. saveStatus, shareFile and
 * showSavedSnackbar handle saving a file into a fixed subfolder under the app's pictures
 * directory. After saving, the file is either shared or announced with a custom snackbar. When the
 * target file already exists, saveStatus skips the copy and goes straight to sharing or the
 * snackbar; otherwise it hands the work to CopyMediaFileJob through CoroutineLauncher.
 */
package com.lornerex.videoplayer.waSaver

import android.BaseThemeActivity
import android.CacheIndexSerializer
import android.CopyMediaFileJob
import android.FileInfo2
import android.FormattedValueHolder
import android.CoroutineLauncher
import android.ItemFolderGridBinding
import android.LifecycleScopes
import android.MediaActionClickListener
import android.MediaActionListener
import android.StatusPaths
import android.ViewLookup
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.ixvivia.R

import java.io.File

/**
 * Full-screen viewer for one media item; its views are held in binding, which is assigned once in
 * onCreate.
 */
class ViewWAMediaActivity : BaseThemeActivity() {
    companion object {
        @JvmField
        var DEFAULT_FLAGS = 0
    }

    /**
     * lateinit: assigned in onCreate before any view is touched, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CacheIndexSerializer

    /**
     * Saves fileInfo under its title, then shares the result when share is true, else shows a
     * snackbar anchored on view. Duplicates are detected only by file name: an existing file at
     * dest is reused as is, with no new copy.
     */
    fun saveStatus(fileInfo: FileInfo2, share: Boolean, view: View) {
        val downloadsDir: File =
            StatusPaths.legacyStatusesDir
        var destDirectory: File? = null

        // Built from the pictures directory for the app name plus a fixed subfolder; the
        // MediaStore RELATIVE_PATH below uses the same pieces, so both name one location.
        destDirectory =
            File(
                StatusPaths.getPicturesDir(
                    getString(R.string.app_name)
                ).absolutePath + "/Whatsapp Status"
            )


        // mkdirs also creates missing parent folders; its boolean result is ignored here.
        if (!destDirectory.exists()) {
            destDirectory.mkdirs()
        }
        // Example: title "abc.mp4" gives dest "<destination folder>/abc.mp4".
        val destPath = destDirectory.toString() + File.separator + fileInfo.title
        val dest = File(destPath)
        if (dest.exists()) {
            if (share) {
                shareFile(dest)
            } else {
                showSavedSnackbar(dest, view)
            }
        } else {
            val params: FormattedValueHolder = FormattedValueHolder()
            // Chosen by suffix only and case-sensitively, since ignoreCase is false: "a.mp4" is
            // video, while "a.MP4" and "a.jpg" count as image.
            val fileType = if (fileInfo.title.endsWith("mp4", false)) "video" else "image"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileInfo.title)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "$fileType/*")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name) + "/Whatsapp Status"
                )
                // On versions below Q, params.value is never set here, and the job gets only dest to
                // work with.
                params.value =
                    if (fileInfo.title.endsWith("mp4", false)) contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    ) else
                        contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
            }

            // The copy, and the share or snackbar that follows it, are left to CopyMediaFileJob,
            // which receives the same fileInfo, params, dest, share and view.
            CoroutineLauncher.launch(
                LifecycleScopes.scopeOf(this),
                null, null, CopyMediaFileJob(
                    this,
                    fileInfo,
                    params,
                    dest, share, view, null
                ), 3
            )
        }
    }

    /**
     * Shares through a FileProvider content Uri under authority packageName + ".provider". Type is
     * "video" when the full path contains "mp4" anywhere, else "image".
     */
    fun shareFile(imgFile: File) {
        val type: String = if (imgFile.toString().contains("mp4", false)) "video" else "image"
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths; the catch turns that into a null Uri.
        val myUri: Uri? = try {
            FileProvider.getUriForFile(
                this,
                packageName + ".provider", imgFile
            )

        } catch (e: java.lang.Exception) {
            null
        }
        val share = Intent(Intent.ACTION_SEND)
        share.type = "$type/*"
        share.putExtra(Intent.EXTRA_STREAM, myUri)
        startActivity(Intent.createChooser(share, "Share:"))
    }

    /**
     * Hides the snackbar's own text and adds an inflated row showing "Saved!" with View and Share
     * buttons. Both buttons get a MediaActionListener for imgFile: View with 0 and Share with 1.
     */
    fun showSavedSnackbar(imgFile: File, view: View) {
        val params: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val snackbar = Snackbar.make(view, "", BaseTransientBottomBar.LENGTH_LONG)
        // Padding is cleared so the added row can span the bar edge to edge.
        val snackbarlayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarlayout.setPadding(0, 0, 0, 0)
        val textView = snackbarlayout.findViewById<View>(R.id.snackbar_text) as TextView
        // INVISIBLE rather than GONE, so the stock text view still takes its space in the layout.
        textView.visibility = View.INVISIBLE
        val sblayout: ItemFolderGridBinding = ItemFolderGridBinding.inflate(layoutInflater)
        val savedText: TextView = sblayout.savedText as TextView
        savedText.text = "Saved!"
        val viewButton: TextView = sblayout.viewButton as TextView
        viewButton.text = "View"
        viewButton.setOnClickListener(MediaActionListener(this,imgFile,0))
        val shareButton: TextView = sblayout.shareButton as TextView
        shareButton.text = "Share"
        shareButton.setOnClickListener(MediaActionListener(this,imgFile,1))

        // params makes the row full width and wrap-content height inside the snackbar layout.
        snackbarlayout.addView(sblayout.root as LinearLayout, params)
        snackbar.show()
    }


    /**
     * Created in onCreate only for videos, and reused if it is already set.
     */
    var mediaController: MediaController? = null
    /**
     * Order matters: binding must exist before setContentView and before any button is wired. The
     * intent must carry a FileInfo2 under "status".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind every view of the layout; each one is required.
        val rootView = layoutInflater.inflate(R.layout.activity_view_wa_media, null, false)
        // missingId always holds the ID being looked up, so a failed lookup can report which view
        // was absent.
        var missingId = R.id.back
        var inflated: CacheIndexSerializer? = null
        val backView = ViewLookup.findChildViewById(R.id.back, rootView) as AppCompatImageView?
        if (backView != null) {
            missingId = R.id.download
            val downloadView = ViewLookup.findChildViewById(R.id.download, rootView) as AppCompatImageView?
            if (downloadView != null) {
                missingId = R.id.flForBannerAd
                val bannerFrame = ViewLookup.findChildViewById(R.id.flForBannerAd, rootView) as FrameLayout?
                if (bannerFrame != null) {
                    missingId = R.id.image_full
                    val imageView = ViewLookup.findChildViewById(R.id.image_full, rootView) as PhotoView?
                    if (imageView != null) {
                        missingId = R.id.share
                        val shareView = ViewLookup.findChildViewById(R.id.share, rootView) as AppCompatImageView?
                        if (shareView != null) {
                            missingId = R.id.video_full
                            val videoView = ViewLookup.findChildViewById(R.id.video_full, rootView) as VideoView?
                            if (videoView != null) {
                                inflated = CacheIndexSerializer(
                                    rootView as ConstraintLayout,
                                    backView, downloadView, bannerFrame, imageView, shareView, videoView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.share is missing, the lookups stop with missingId = R.id.share, and the
        // message names that resource.
        if (inflated == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
            )
        }
        binding = inflated
        setContentView(rootView)
        val window: Window = getWindow()
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black))
        // The non-null cast throws if the extras or the "status" entry are missing, or if the
        // entry is not a FileInfo2.
        val statusData =
            intent.extras?.getSerializable("status") as FileInfo2
        // Defaults to true when the key is absent; it is null only when the intent has no extras
        // at all.
        val showDown =
            intent.extras?.getBoolean("showDown", true)
        (binding.backButton as AppCompatImageView).setOnClickListener { finish() }


        // Same case-sensitive "mp4" test as shareFile, matched anywhere in the title rather than
        // only at the end.
        if (statusData.title.contains("mp4", false)) {
            (binding.videoFull as VideoView).visibility = View.VISIBLE
            (binding.imageFull as PhotoView).visibility = View.GONE
            // Anchoring to the video view places the playback controls over it.
            if (mediaController == null) {
                val controller = MediaController(this)
                mediaController = controller
                controller.setAnchorView(binding.videoFull as VideoView)
            }

            (binding.videoFull as VideoView).setMediaController(mediaController)
            // VideoView plays from the parsed path, while Glide below loads the same path string
            // directly for images.
            val videoUri: Uri = Uri.parse(statusData.path)
            (binding.videoFull as VideoView).setVideoURI(videoUri)

            (binding.videoFull as VideoView).start()
        } else {
            (binding.imageFull as PhotoView).visibility = View.VISIBLE
            (binding.videoFull as VideoView).visibility = View.GONE
            Glide.with(this).load(statusData.path).into(binding.imageFull as PhotoView)
        }
        (binding.shareButton as AppCompatImageView).setOnClickListener(MediaActionClickListener(this,statusData,0))

        (binding.downloadButton as AppCompatImageView).visibility = if(showDown!!)View.VISIBLE else View.GONE
        (binding.downloadButton as AppCompatImageView).setOnClickListener(MediaActionClickListener(this,statusData,1))
    }

}
