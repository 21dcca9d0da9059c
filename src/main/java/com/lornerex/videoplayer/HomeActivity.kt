/*
 * Runs the app's home screen. A bottom tab bar drives a ViewPager whose pages share one
 * VideoFragment, and a selection bar lets the user act on items picked in a list adapter. onCreate
 * moves an old PIN preference, registers result launchers and waits for media permission before
 * setupViews builds the UI. EventBus delivers selection, music, reload, search and notification
 * events between onStart and onDestroy. Play in-app updates are checked at setup and on each
 * resume, and a listener reports finished downloads with a restart Snackbar.
 */
package com.lornerex.videoplayer

import android.ActionIconsClickListener
import android.ActivityHomeBinding
import android.AppProvider
import android.BaseThemeActivity
import android.CollapseActionViewEvent
import android.CompositeCallback
import android.CoroutineLauncher
import android.CursorUtils
import android.FileActions
import android.FileInfo
import android.HomePagerAdapter
import android.HomeViewModel
import android.InsertMediaGroupCoroutine
import android.Manifest
import android.MediaGroup
import android.MediaHelper
import android.MenuAction
import android.MusicPlayEvent
import android.NotificationPermissionEvent
import android.OpenDocumentTreeCoroutine
import android.PendingRequest
import android.PlaybackSpeedSetter
import android.PlayerInfo
import android.PrefsAdRequestHelper
import android.QueryTextListener
import android.ReloadEvent
import android.TrackMenuSheet
import android.VideoEntity
import android.VideoFileInfoHolder
import android.VideoFragment
import android.VideoListAdapter
import android.VideoUtils
import android.VideoStorageUtils
import android.loadHistory
import android.CompatHelper
import android.TrackActionsKt
import android.app.Activity
import android.app.DownloadManager
import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.lornerex.music.TrackActivity
import com.lornerex.videoplayer.extra.MyApplication
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixvivia.R
import com.ixvivia.databinding.ExitBottomSheetBinding
import com.ixvivia.databinding.LayoutContinueLeftOffPlayBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : BaseThemeActivity() {
    val viewModel: HomeViewModel by viewModels()
    private lateinit var binding: ActivityHomeBinding
    /**
     * Created in setupViews and passed to the pager adapter. Tab clicks call its loaders before
     * switching the page. Until setupViews runs it is null, which is why calls on it use ?.
     */
    private var videoFragment: VideoFragment? = null
    private lateinit var filesMigrationHelper: VideoFileInfoHolder
    /**
     * The adapter the selection-bar buttons act on. Only a PendingRequest event with active set
     * assigns it, and it is not cleared when selection ends.
     */
    private var selectedListAdapter: VideoListAdapter? = null
    private var menu: Menu? = null
    /**
     * When true, the lock and add-to-playlist clicks return without acting. Delete and the More
     * menu do not check it.
     */
    private var processing = false
    private var searchItem: MenuItem? = null

    var mediaPreviewCacheDir: File? = null
    var mediaPreviewPath: String? = null

    /**
     * Built on the first call to getAppUpdateManager. The same instance then serves update checks,
     * listener registration and completeUpdate.
     */
    private val imxUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    fun getAppUpdateManager(): AppUpdateManager = imxUpdateManager

    /**
     * setupViews may run synchronously here when permission is already held, or later from a
     * permission callback. Either way it runs after the binding and toolbar exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Move a PIN stored under the old key to the passcode preference and clear the old one.
        if (CursorUtils.getPrefs().getString(KEY_UNLOCK_LOCKED_FILES_PIN, "") != "") {
            val savedPassword = CursorUtils.getPrefs()
                .getString(KEY_UNLOCK_LOCKED_FILES_PIN, "")!!
            // commit writes synchronously, so the passcode is stored before the old key is blanked
            // by the asynchronous apply below.
            PrefsAdRequestHelper.getPrefs().edit()
                .putString(KEY_PASSCODE, savedPassword)
                .commit()
            CursorUtils.getEditor()
                .putString(KEY_UNLOCK_LOCKED_FILES_PIN, "")
                .apply()
        }
        // The result callback is empty, so anything started through this shared launcher gets no
        // result handling from this activity.
        MyApplication.activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
            }
        // The system's delete request of MediaHelper.deleteAudioFiles (the music page's tracks).
        MyApplication.deleteLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
                CompositeCallback(27)::onActivityResult
            )
        checkStoragePermission()
    }

    /**
     * While selection is active the tab bar becomes INVISIBLE but keeps its space, and the
     * selection menu, title and the fragment's flDisabled overlay appear. The event's adapter
     * becomes the target of the action buttons and reports selection changes to
     * selectedCountChange. Ending selection only restores visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeMultipleSelectionChangeEvent(homeMultipleSelectionChange: PendingRequest) {
        if (homeMultipleSelectionChange.active) {
            binding.llBottom.visibility = View.INVISIBLE
        } else {
            binding.llBottom.visibility = View.VISIBLE
        }
        binding.flowMultipleMenu.isVisible = homeMultipleSelectionChange.active
        binding.clMultipleTitle.isVisible = homeMultipleSelectionChange.active
        videoFragment?.binding?.flDisabled?.isVisible = homeMultipleSelectionChange.active

        if (homeMultipleSelectionChange.active) {
            selectedListAdapter = homeMultipleSelectionChange.request
            selectedListAdapter!!.selectionListener = selectedCountChange
        }
    }

    /**
     * If permission is missing, both a grant and a denial are answered here. A denial re-enters
     * this check, so the request repeats until access is granted, and setupViews only runs once
     * access is held.
     */
    private fun checkStoragePermission() {
        if (VideoUtils.hasMediaPermission(this).not()) {
            FileActions.requestStorage(
                this,
                launcher = storagePermissionLauncher,
                setupViews = false
            ) {
                if (it) {
                    setupViews()
                } else {
                    checkStoragePermission()
                }
            }
        } else {
            setupViews()
        }
    }

    /**
     * Builds everything that needs media access: the first-run group, the download receiver, theme
     * colours, the pager with its tab and selection-bar handlers, app settings, history loading
     * and the update check.
     */
    private fun setupViews() {
        // Runs once per install. The flag is saved as false before the group insert starts on the
        // IO dispatcher.
        if (PrefsAdRequestHelper.getBoolPref(KEY_IS_FIRST_TIME, true)) {
            CoroutineLauncher.saveBoolPref(KEY_IS_FIRST_TIME, false)
            val mediaGroup = MediaGroup().apply {
                name = "Favourite Videos"
                id = 99
            }
            lifecycleScope.launch(
                Dispatchers.IO,
                block = InsertMediaGroupCoroutine(mediaGroup)
            )
        }

        // The receiver is registered only here. The empty catch in onDestroy covers the case where
        // setupViews never ran.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        ContextCompat.registerReceiver(
            this,
            downloadCompleteReceiver,
            filter,
            ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS or ContextCompat.RECEIVER_EXPORTED
        )

        TrackActionsKt.setAnimationColor(binding.ivPlayMusic, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, this))
        // Highlights the video tab to match the pager's first page.
        updateTabColors(0)

        binding.viewDivider.visibility =
            if (!MediaHelper.isDarkTheme()) View.VISIBLE else View.GONE

        // The stored theme code selects the bar colour: 0 gives white, 99 gives opaque #171717,
        // and any other value gives #33171717, the same grey at alpha 0x33 (about 20%).
        val modeOfTheme = CoroutineLauncher.readIntPref(99, "KeyThemeCode")
        when (modeOfTheme) {
            0 -> {
                binding.bottomNavigation.setBackgroundColor(Color.WHITE)
            }
            99 -> {
                val darkColor = Color.parseColor("#171717")
                binding.bottomNavigation.setBackgroundColor(darkColor)
            }
            else -> {
                val darkColor = Color.parseColor("#33171717")
                binding.bottomNavigation.setBackgroundColor(darkColor)
            }
        }

        // After a recreate the pager shows the page its fragment manager restored, not a new one.
        videoFragment = supportFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull() ?: VideoFragment()
        // Only onPageSelected acts. A swipe retints the tabs but, unlike a tab click, calls no
        // VideoFragment loader.
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabColors(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        binding.viewPager.addOnPageChangeListener(onPageChangeListener)
        val pagerAdapter = HomePagerAdapter(this, supportFragmentManager, videoFragment!!)
        // Pages up to three away from the current one stay created, so moving among pages 0 to 3
        // that the tabs select never destroys one.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = pagerAdapter
        // Each tab click follows the same order: retint, ask VideoFragment to load that tab's
        // data, then switch the pager page.
        binding.tvVideo.setOnClickListener {
            updateTabColors(0)
            videoFragment?.getMediaFiles()
            binding.viewPager.currentItem = 0
        }
        binding.tvHot.setOnClickListener {
            updateTabColors(1)
            videoFragment?.getRecentlyPlayed()
            binding.viewPager.currentItem = 1
        }
        binding.tvMusic.setOnClickListener {
            updateTabColors(2)
            videoFragment?.getMusicFiles()
            binding.viewPager.currentItem = 2
        }
        // When MediaHelper.launchMusic is false this behaves like the music tab. Otherwise it
        // opens TrackActivity.
        binding.clPlayMusic.setOnClickListener {
            if (MediaHelper.launchMusic == false) {
                updateTabColors(2)
                videoFragment?.getMusicFiles()
                binding.viewPager.currentItem = 2
            } else {
                startActivity(Intent(this, TrackActivity::class.java))
            }
        }
        binding.tvExplore.setOnClickListener {
            updateTabColors(3)
            videoFragment?.getAllMediaFiles()
            binding.viewPager.currentItem = 3
        }
        // Position 4 matches no tab in updateTabColors, so every tab turns grey. The pager page
        // does not change.
        binding.tvPrivate.setOnClickListener {
            videoFragment?.getPrivate()
            updateTabColors(4)
        }
        binding.tvLock.setOnClickListener {
            if (processing) {
                return@setOnClickListener
            }
            launchPlaybackRequest(MenuAction.MOVE_TO_PRIVATE)
        }
        binding.tvDelete.setOnClickListener {
            launchPlaybackRequest(MenuAction.DELETE)
        }
        binding.tvAddToPlaylist.setOnClickListener {
            if (processing) {
                return@setOnClickListener
            }
            launchPlaybackRequest(MenuAction.ADD_PLAYLIST)
        }
        // Each popup item id is mapped by VideoUtils.selectedMenuAction to a MenuAction and goes
        // through the same path as the bar buttons.
        binding.tvMore.setOnClickListener {
            val popup = PopupMenu(this, binding.tvMore)
            val menu = popup.menu
            popup.menuInflater.inflate(R.menu.menu_selected_item, menu)
            popup.setOnMenuItemClickListener {
                launchPlaybackRequest(VideoUtils.selectedMenuAction(popup, it.itemId))
                true
            }
            popup.show()
        }
        // The selection bar's close ends the selection (menu?.close() only closed the options menu).
        binding.ivCloseMultiple.setOnClickListener {
            selectedListAdapter?.exitSelectionMode()
        }
        // Unchecking clears the adapter's selection and its rows' ticks.
        binding.cbMultiple.setOnClickListener {
            if (binding.cbMultiple.isChecked) {
                selectedListAdapter?.setAllSelected(true)
            } else {
                selectedListAdapter?.setAllSelected(false)
            }
        }

        // Replaced with a new instance each time setupViews runs.
        MyApplication.appSettings = PlaybackSpeedSetter(this)
        AppProvider.getInstance()

        // Runs on the main-thread lifecycle scope and is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { loadHistory(this@HomeActivity) }

        // Catches an update that finished downloading while no listener was registered.
        // installStateListener reports downloads that finish while the activity is running.
        getAppUpdateManager().appUpdateInfo.addOnSuccessListener { updateInfo ->
            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }
    }

    /**
     * Hands the selected items to VideoUtils.handleMenuAction. The list is null when no selection
     * adapter has been set. pickerLauncher is passed along for system prompts, and a true result
     * posts ReloadEvent.
     */
    private fun launchPlaybackRequest(request: MenuAction) {
        val list = selectedListAdapter?.selectedItems
        VideoUtils.handleMenuAction(
            request, this, list, this, pickerLauncher
        ) {
            if (it) {
                postReloadEvent()
            }
        }
    }

    /**
     * File checks run on the IO dispatcher, and the sheet is built after returning to the caller's
     * context. Only the first entry whose file exists is offered. For [a (missing), b, c] the
     * sheet resumes b, and an empty or all-missing list shows nothing.
     */
    suspend fun showContinueDialog(context: Context, videos: List<VideoEntity>) {
        val continueItems: List<VideoEntity> = withContext(Dispatchers.IO) {
            videos.filter { File(it.filePath).exists() }
        }

        if (continueItems.isNotEmpty()) {
            val lastPlayedFile = continueItems.first()
            val dialogBinding = LayoutContinueLeftOffPlayBinding.inflate(LayoutInflater.from(this))
            val exitDialog = TrackMenuSheet(this, R.style.BottomsheetDialogTheme)
            exitDialog.setContentView(dialogBinding.root)
            exitDialog.create()
            exitDialog.show()
            dialogBinding.tvCancel.setOnClickListener { exitDialog.dismiss() }
            dialogBinding.tvContinue.setOnClickListener {
                // Cleared before opening the video player, which the music-bar click above relies
                // on to choose between the music tab and TrackActivity.
                MediaHelper.launchMusic = false
                val intent = Intent(this, VideoPlayerActivity::class.java).apply {
                    // The player receives a one-item list built from the path, starting at index
                    // 0.
                    putParcelableArrayListExtra("videoList", arrayListOf(VideoStorageUtils.createVideoFileFromUrl(lastPlayedFile.filePath)))
                    putExtra("position", 0)
                }
                startActivity(intent)
                exitDialog.dismiss()
            }
            CompatHelper.loadNativeAd(
                this,
                this,
                "ResumePlayingDialog_Native",
                dialogBinding.flForNativeAd, false
            )
        }
    }

    /**
     * Tints the tab matching the position with the theme colour and the rest grey. For example,
     * position 2 colours tvMusic and its tvMusicDemo label. The private tab is always grey.
     */
    private fun updateTabColors(position: Int) {
        val darkColor = ContextCompat.getColor(this, R.color.grey)
        val themeColor = VideoUtils.getThemeColor(R.attr.colorPrimary, this)
        val videoTabColor = if (position == 0) themeColor else darkColor
        VideoUtils.setDrawablesTint(binding.tvVideo, videoTabColor)
        binding.tvVideo.setTextColor(videoTabColor)
        val hotTabColor = if (position == 1) themeColor else darkColor
        VideoUtils.setDrawablesTint(binding.tvHot, hotTabColor)
        binding.tvHot.setTextColor(hotTabColor)
        val musicTabColor = if (position == 2) themeColor else darkColor
        VideoUtils.setDrawablesTint(binding.tvMusic, musicTabColor)
        binding.tvMusic.setTextColor(musicTabColor)
        val musicTabMestColor = if (position == 2) themeColor else darkColor
        binding.tvMusicDemo.setTextColor(musicTabMestColor)

        val exploreTabColor = if (position == 3) themeColor else darkColor
        VideoUtils.setDrawablesTint(binding.tvExplore, exploreTabColor)
        binding.tvExplore.setTextColor(exploreTabColor)
        VideoUtils.setDrawablesTint(binding.tvPrivate, darkColor)
        binding.tvPrivate.setTextColor(darkColor)
    }

    /**
     * While the selection menu is visible, back only posts ReloadEvent. Otherwise it shows the
     * exit sheet, and only its Exit button finishes the activity. super is never called, so back
     * alone never closes the screen.
     */
    override fun onBackPressed() {
        if (binding.flowMultipleMenu.visibility == View.VISIBLE) {
            postReloadEvent()
        } else {
            val bottomSheetBinding = ExitBottomSheetBinding.inflate(LayoutInflater.from(this))
            val exitDialog = TrackMenuSheet(this, R.style.BottomsheetDialogTheme)
            exitDialog.setContentView(bottomSheetBinding.root)
            exitDialog.create()
            exitDialog.show()
            CompatHelper.loadNativeAd(
                this,
                this,
                "ExitDialog_Native",
                bottomSheetBinding.flForNativeAd,
                false
            )
            bottomSheetBinding.tvCancel.setOnClickListener { exitDialog.dismiss() }
            bottomSheetBinding.tvExit.setOnClickListener {
                exitDialog.dismiss()
                finish()
            }
        }
    }

    /**
     * The search view uses this component's searchable info with submit hidden, and queries go to
     * QueryTextListener. The !! needs menu_home to contain menuSearch. Both expand listeners
     * return true, so expanding and collapsing are always allowed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        this.menu = menu
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchItem = menu.findItem(R.id.menuSearch)
        val searchView = searchItem?.actionView as SearchView?
        searchView?.let {
            it.setSearchableInfo(
                searchManager.getSearchableInfo(componentName)
            )
            it.isSubmitButtonEnabled = false
            it.setOnQueryTextListener(QueryTextListener())
        }
        searchItem!!.setOnActionExpandListener(
            object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                    return true
                }
            }
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuSetting -> {
                startActivity(Intent(this, VPlayerSettingsActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * While music is active the mini player shows and tvMusic turns INVISIBLE, keeping its place
     * in the bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlayPauseEvent(musicPlay: MusicPlayEvent) {
        binding.clPlayMusic.isVisible = musicPlay.active

        if (musicPlay.active) {
            binding.tvMusic.visibility = View.INVISIBLE
        } else {
            binding.tvMusic.visibility = View.VISIBLE
        }
    }

    /**
     * Checked on every resume, so an immediate update that was already in progress is brought back
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        getAppUpdateManager()
            .appUpdateInfo
            .addOnSuccessListener {
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    getAppUpdateManager().startUpdateFlow(
                        it,
                        this,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                }
            }
    }

    companion object {
        const val KEY_UNLOCK_LOCKED_FILES_PIN = "pin"
        const val KEY_PASSCODE = "saved_passcode_key"

        const val DEFAULT_VALUE = 0
        private const val KEY_IS_FIRST_TIME = "isFirstTime"

        /**
         * Lives in the companion so launchers, receivers and other classes can trigger a reload
         * without an activity reference.
         */
        fun postReloadEvent() {
            EventBus.getDefault().post(ReloadEvent())
        }

        // 0 while music is playing, 1 otherwise.
        fun getMusicStateFlag(): Int {
            // A missing state or info, or a player that is not active, counts as not playing.
            val currentPlayer = AppProvider.getInstance().state?.info as PlayerInfo?
            return if (currentPlayer?.active == true) {
                0
            } else {
                1
            }
        }
    }

    /**
     * The receiver and install listener are released here, matching their registration in
     * setupViews and onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        try {
            unregisterReceiver(downloadCompleteReceiver)
        } catch (e: Exception) {

        }
        getAppUpdateManager().unregisterListener(installStateListener)
    }

    override fun onStart() {
        super.onStart()
        // onStart repeats each time the screen becomes visible, while unregistering happens only
        // in onDestroy. The check prevents registering the same subscriber twice.
        if (EventBus.getDefault().isRegistered(this).not()) EventBus.getDefault().register(this)
        getAppUpdateManager().registerListener(installStateListener)
    }

    /**
     * Posts ReloadEvent and then starts OpenDocumentTreeCoroutine with the received FileInfo on
     * the lifecycle scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadVideoFilesEvent(reloadVideoFiles: FileInfo) {
        postReloadEvent()
        lifecycleScope.launch(
            block = OpenDocumentTreeCoroutine(this, reloadVideoFiles)
        )
    }

    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra gives id -1, which matches no row, so moveToFirst fails and nothing
            // happens. Only a row whose status is STATUS_SUCCESSFUL triggers a reload. Failed or
            // pending downloads are ignored.
            val id = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query().setFilterById(id)
            downloadManager.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(columnIndex)) {
                        postReloadEvent()
                    }
                }
            }
        }
    }

    /**
     * Registered at construction, as are the other property launchers, because the Activity Result
     * API needs registration before the activity is started. Cancelled results change nothing.
     */
    private val pickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                postReloadEvent()
                // The folders and playlists tabs reload on FileDeletedEvent.
                VideoUtils.notifyListChanged()
            }
        }

    /**
     * On API 33 and above only READ_MEDIA_VIDEO decides, and below that only
     * READ_EXTERNAL_STORAGE. A key missing from the result map counts as denied.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissions[Manifest.permission.READ_MEDIA_VIDEO] == true else permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            if (granted) {
                setupViews()
            } else {
                checkStoragePermission()
            }
        }

    /**
     * Registered in onStart and removed in onDestroy. Install statuses other than DOWNLOADED are
     * ignored.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                showUpdateSnackbar()
            }
        }
    }

    /**
     * Stays up until the user acts, and RESTART asks the update manager to install the downloaded
     * update. To tint the action, the code takes the Snackbar view's first child as a
     * SnackbarContentLayout and recolours its action view.
     */
    private fun showUpdateSnackbar() {
        Snackbar.make(binding.root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE).apply {
            setAction("RESTART") { getAppUpdateManager().completeUpdate() }
            val color = VideoUtils.getThemeColor(R.attr.colorPrimary, this@HomeActivity)
            val actionView = ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
            actionView.setTextColor(color)
            show()
        }
    }

    /**
     * Public, so other classes can start pages through it. Only RESULT_OK triggers a reload.
     */
    val pageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                postReloadEvent()
            }
        }

    /**
     * Passed to each selection adapter in homeMultipleSelectionChangeEvent to receive its
     * selection changes.
     */
    private val selectedCountChange = ActionIconsClickListener(this)
    /**
     * Whatever the result, the draw-over-apps check is run again for MediaHelper.videoFile.
     */
    private val overlayLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            VideoPlayerActivity.checkDrawOverOtherAppPermission(this, MediaHelper.videoFile)
        }

    /**
     * The grant result is not handled here.
     */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {

        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notificationPermissionReqForBgPlay(event: NotificationPermissionEvent) {
        if (VideoUtils.hasNotificationPermission(this)
                .not() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collapseActionViewEvent(event: CollapseActionViewEvent) {
        searchItem?.collapseActionView()
    }

}
