/*
 * Runs one deferred action, chosen by kind, when the runnable is executed. The actions are
 * delivering a result or a send-intent failure to an activity result registry, showing a toast,
 * setting a track-count title or size and file-count rows, and reporting failures to postback and
 * reward listeners. Each branch casts target and argument to the types it needs, so pairing a kind
 * with the wrong values throws ClassCastException. The code value is reused as a request code,
 * toast duration, count or error code, depending on the branch.
 */
package android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry as ActivityResultRegistryImpl
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as SyncResult
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.ixvivia.R
import java.io.Serializable

// Posted task whose work is picked by kind; target, code and argument are the captured values.
class DispatchRunnable4(
    val target: Any?,
    val code: Int,
    val argument: Any?,
    val kind: Int
) : Runnable {

    /**
     * Takes argument before code but stores both in the same fields as the primary constructor, so
     * either parameter order builds the same task.
     */
    constructor(target: Any?, argument: Any?, code: Int, kind: Int) : this(target, code, argument, kind)

    override fun run() {
        when (kind) {
            // Kinds 3, 4, 6-9, 11 and every unlisted kind (ListenerSet, ads and AppLovin internals)
            // are left out.
            0 -> {
                val activityResultRegistryImpl = target as ActivityResultRegistryImpl
                val result = (argument as SyncResult<*>).value
                // A request code with no registered key drops the result; with no callback yet the
                // registry keeps the result until one registers.
                activityResultRegistryImpl.dispatchResult(code, result)
            }
            1 -> {
                val activityResultRegistryImpl = target as ActivityResultRegistryImpl
                val exception = argument as IntentSender.SendIntentException
                // Wraps the exception as an extra under the intent-sender request action, so the
                // launcher's result parsing can find it.
                var intent = Intent().setAction(
                    "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled
                // result that carries the exception.
                activityResultRegistryImpl.dispatchResult(code, 0, intent)
            }
            2 -> {
                val context = target as Context
                val str = argument as String
                val i: Int = code
                // The code is passed as the toast duration, so it should be Toast.LENGTH_SHORT (0)
                // or Toast.LENGTH_LONG (1).
                Toast.makeText(context, str, i).show()
            }
            5 -> {
                val binding = target as AddToPlaylistBinding
                val activity = argument as Activity
                val titleView = binding.favouriteItem.titleView
                val i: Int = code
                // The count both selects the plural form and fills its placeholder, so a count of
                // 1 picks the singular form showing "1".
                val quantityString = activity.resources.getQuantityString(R.plurals.tracks_plural, i, i)
                titleView.text = quantityString
            }
            10 -> {
                val size = argument as String
                val fileInfoDialogBinding = target as View
                // Both rows contain a child with the id property_value, so each lookup is scoped
                // to its row first to avoid hitting the same TextView twice.
                val fileInfoDialogBinding2 = fileInfoDialogBinding.findViewById<LinearLayout>(R.id.properties_size)
                (fileInfoDialogBinding2.findViewById<TextView>(R.id.property_value)).text = size
                val fileInfoDialogBinding3 = fileInfoDialogBinding.findViewById<LinearLayout>(R.id.properties_file_count)
                (fileInfoDialogBinding3.findViewById<TextView>(R.id.property_value)).text = code.toString()
            }
            12 -> {
                val String2 = argument as String?
                (target as AppLovinPostbackListener).onPostbackFailure(String2, code)
            }
            13 -> {
                val ad = argument as AppLovinAd?
                (target as AppLovinAdRewardListener).validationRequestFailed(ad, code)
            }
        }
    }
}
