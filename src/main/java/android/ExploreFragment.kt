/*
 * Builds a screen with a link field and a row of service icons, and sends the link to a download
 * endpoint, optionally tagged with a service name. While the request runs, a progress dialog is
 * shown. Results come back later through EventBus: a ResponseEvent only dismisses the dialog,
 * while a ServiceModel also passes its list to StatusPaths.startDownloads, which fills
 * flHomeDownCon. The root view is cached, so later onCreateView calls reuse the first binding and
 * its listeners. The fragment registers with EventBus in onStart and unregisters only in
 * onDestroy, so events are still handled while it is stopped.
 */
package android

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A fragment class for exploration purposes.
 */
@Suppress("DEPRECATION")
class ExploreFragment : Fragment() {

    /**
     * Registration happens in a field initializer, before the fragment is created, as
     * registerForActivityResult requires. A denial shows a message, and a grant does nothing more.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                MessageUtils.showPermissionDeniedMessage(requireContext(), PermissionNames.READ_MEDIA)
            }
        }
    /**
     * This object is a ViewBinding class for the fragment_explore.xml layout.
     * It holds references to all the views in the layout.
     */
    lateinit var binding: ExploreBinding

    /**
     * This variable is initialized in the onCreateView method and is used to indicate the progress of the data retrieval.
     */
    var progressDialog: AlertDialog? = null

    /**
     * Cached root view of the fragment.
     */
    private var rootView: ScrollView? = null

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Once a view is cached, dialog creation, the permission check and listener setup are all
        // skipped.
        if (rootView != null) {
            return rootView
        }

        progressDialog = StatusPaths.createProgressDialog(
            requireContext(), getString(R.string.checking_url)
        )
        // Inflate the view using ViewBinding
        binding = ExploreBinding.inflate(inflater, container, false)

        // Checked each time a new view is built, and requested only when it is not yet held.
        val readMedia = ToastUtils.hasPermission(requireActivity(), PermissionNames.READ_MEDIA)
        if (!readMedia) {
            permissionLauncher.launch(PermissionNames.READ_MEDIA)
        }

        with(binding) {
            ivVideoMp3.setOnClickListener(SocialAppClickListener(this@ExploreFragment, 6))
            tiktok.setOnClickListener {
                requestData(PermissionNames.TIKTOK)
            }
            // iv1 and ivInstagram both send INSTAGRAM, and iv2 and ivTwitter both send TWITTER, so
            // each pair starts the same request.
            iv1.setOnClickListener {
                requestData(PermissionNames.INSTAGRAM)
            }
            iv2.setOnClickListener {
                requestData(PermissionNames.TWITTER)
            }
            ivDailymotion.setOnClickListener {
                requestData(PermissionNames.DAILYMOTION)
            }
            ivFacebook.setOnClickListener {
                requestData(PermissionNames.FACEBOOK)
            }
            ivPinterest.setOnClickListener {
                requestData(PermissionNames.PINTEREST)
            }
            ivVimeo.setOnClickListener {
                requestData(PermissionNames.VIMEO)
            }
            ivTwitter.setOnClickListener {
                requestData(PermissionNames.TWITTER)
            }
            ivDownloads.setOnClickListener(SocialAppClickListener(this@ExploreFragment, 5))

            ivInstagram.setOnClickListener {
                requestData(PermissionNames.INSTAGRAM)

            }
            ivWP.setOnClickListener(SocialAppClickListener(this@ExploreFragment, 4))
            ivBrowser.setOnClickListener(SocialAppClickListener(this@ExploreFragment, 8))
            ivThemes.setOnClickListener(SocialAppClickListener(this@ExploreFragment, 9))

            val clipBoardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Any focus change clears focus at once, so the field never stays focused.
            etInputLink.setOnFocusChangeListener { _, _ ->
                etInputLink.clearFocus()
            }
            etInputLink.clearFocus()
            paste.setOnClickListener {
                // With an empty clipboard, primaryClip is null, and setText(null) clears the
                // field.
                etInputLink.setText(clipBoardManager.primaryClip?.getItemAt(0)?.text)
            }
            btnDownload.setOnClickListener {
                // Sends no appName, so the request map holds only inputLink.
                requestData()
            }
        }

        rootView = binding.root

        return rootView
    }

     /**
      * The map always gets inputLink, even when it is an empty string, and gets appName only when
      * one is passed. For example, tapping vimeo with "abc" entered gives the keys appName and
      * inputLink. The dialog is shown before dispatch and is closed only by the EventBus handlers
      * below.
      */
     private fun requestData(appName: String? = null) {
        val inputLink: String = binding.etInputLink.text.toString()
        val hashMap = HashMap<String, String>()

        appName?.let {
            hashMap.put("appName", it)
        }
        inputLink.let { link ->
            hashMap.put("inputLink", link)
        }
        progressDialog?.show()
        val apiData = ApiData(
            "/api/VideoDownload/Post", hashMap
        )
         TypeAliases().postRequestApi(apiData)
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so this check keeps the fragment from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun responseEvent(event: ResponseEvent) {
        // The dismissal runs in lifecycleScope, so it is dropped once the lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog?.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun serviceModelArray(serviceModel: ServiceModel) {
        // This handler uses binding and the view lifecycle owner, so the list is shown only while
        // the view exists.
        progressDialog?.dismiss()
        // The dialog is dismissed before this check, so it closes even when no view exists.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        StatusPaths.startDownloads(requireActivity(),
            binding.flHomeDownCon,
            owner,
            serviceModel.dataModelList)
    }
}
