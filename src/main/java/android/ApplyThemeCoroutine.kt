package android

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lornerex.music.SetImageThemeActivity
import com.ixvivia.R
import com.ixvivia.databinding.ProgressBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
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
    val file: File? = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; the dialog stays on screen until the call returns.
        BackgroundImageSaver(context,activity)
    }

    // Preferences are written and the activity restarted only when a file was saved.
    if (file != null) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }

        val appPreference = AppPreferences.getInstance(context)
        appPreference.putBoolPref("refresh", true)

        val appPreference2 = AppPreferences.getInstance(context)
        appPreference2.putIntPref(activity.selectedThemeCode,"KeyThemeCode")

        val appPreference3 = AppPreferences.getInstance(context)
        appPreference3.putIntPref(activity.selectedThemeCode,"KeyCThemeCode")

        val appPreference4 = AppPreferences.getInstance(context)
        appPreference4.putBoolPref("newTheme",true)

        // Runs after every preference write so the restarted activity reads the new theme.
        MediaHelper.restart(activity)
    }
}
