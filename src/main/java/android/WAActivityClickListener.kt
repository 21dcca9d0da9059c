/*
 * Routes clicks by the action chosen at construction: 0 goes back, 1 opens another app by package
 * name, 2 shows the permission dialog, and any other value opens the system folder picker. The
 * picker branch builds a document tree intent aimed at a statuses folder. It hands that intent to
 * the activity's documentTreeLauncher, which receives the result.
 */
package android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.View

import com.lornerex.videoplayer.waSaver.WAActivity

class WAActivityClickListener(val activity: WAActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {
            0 -> {

                activity.onBackPressed()
            }
            1 -> {

                VideoUtils.launchOtherApp(activity, "com.whatsapp")
            }
            2 -> {

                activity.showPermissionDialog()
            }
            else -> {

                activity.dialog?.dismiss()

                val intent: Intent
                val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager

                // On API 29 and above, the storage manager builds the tree intent. Its initial URI
                // is rewritten from a root form to a document form, and a percent-encoded folder
                // path is appended.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()

                    val uri: Uri? = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)

                    val scheme = uri.toString()

                    var newUri = scheme.replace("/root/", "/document/")

                    newUri += "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"

                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(newUri))

                } else {

                    intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)

                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(StatusPaths.scopedStatusesDir.toString()))
                }

                // The read, write, prefix and persistable grants ask the picker for access to the
                // chosen tree and its children, which the app may keep.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

                activity.documentTreeLauncher.launch(intent)
            }
        }

    }
}
