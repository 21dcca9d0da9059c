/*
 * Shows a modal please-wait dialog, runs BackgroundImageSaver on the IO dispatcher, and, when it
 * yields a File, stores the selected theme code with several preference flags before restarting
 * the app through MediaHelper. ApplyThemeCoroutine is the launcher: it starts applyTheme in the
 * scope it is given and returns at once.
 */
package android

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lornerex.music.SetImageThemeActivity
import com.ixvivia.R
import com.ixvivia.databinding.ProgressBinding
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("InflateParams")
suspend fun applyTheme(context: Context,activity:SetImageThemeActivity){
    val progress: View =
        LayoutInflater.from(context).inflate(R.layout.progress, null, false)
    val binding = ProgressBinding.bind(progress)
    binding.tvMessage.text = activity.getString(R.string.please_wait)
    val builder = DialogBuilder(context, 0)
    builder.setView(progress)
    val dialog: Dialog = builder.create()
    dialog.show()

    // using IO Thread
    val file: File? = try { withContext(Dispatchers.IO) {
        // The invokeSuspend result is cast to File?, and the finally block dismisses the dialog
        // whether this returns or throws, so an exception still reaches the caller without leaving
        // the dialog on screen.
        BackgroundImageSaver(null, context, activity).invokeSuspend(Unit) as File?
    } } finally { if (dialog.isShowing) dialog.dismiss() }

    // A null result skips every preference write and the restart, leaving the current theme in
    // place.
    if (file != null) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }

        // Each key gets its own editor and commit(), and all four run before restartApp is called.
        val appPreference = PrefsAdRequestHelper.getPrefs().edit()
        appPreference.putBoolean("refresh", true).commit()

        val appPreference2 = PrefsAdRequestHelper.getPrefs().edit()
        // The same selectedThemeCode is written under both KeyThemeCode and KeyCThemeCode.
        appPreference2.putInt("KeyThemeCode", activity.selectedThemeCode).commit()

        val appPreference3 = PrefsAdRequestHelper.getPrefs().edit()
        appPreference3.putInt("KeyCThemeCode", activity.selectedThemeCode).commit()

        val appPreference4 = PrefsAdRequestHelper.getPrefs().edit()
        appPreference4.putBoolean("newTheme", true).commit()

        MediaHelper.restartApp(activity)
    }
}

/**
 * SetImageClickListener's launch of applyTheme (the continuation is unused): the theme is applied
 * in the scope it is launched in.
 */
class ApplyThemeCoroutine(
    val completion: Continuation<*>?,
    val context: Context,
    val activity: SetImageThemeActivity,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // launch returns immediately, so Unit is returned before applyTheme finishes, and
        // cancelling scope cancels the theme work.
        scope.launch { applyTheme(context, activity) }
        return Unit
    }
}
