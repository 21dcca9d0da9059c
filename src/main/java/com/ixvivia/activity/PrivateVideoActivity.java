/*
 * Gates a list of private videos behind a PIN overlay. Once unlocked, it shows those videos as a
 * list or grid, with a selection toolbar for play, share, delete and unlock. onCreate wires every
 * view and reads the saved PIN to choose between set-up and entry mode. It also builds the reset
 * code, preloads an interstitial ad, and starts the repository load whose result goes to
 * InitCallback on the main thread. PinListener and PinPresenter drive the PIN flow up to
 * onPinAccepted, which either returns a result or hides the overlay. The unlocked flag survives
 * recreation through the saved-instance bundle, and event bus subscribers react to theme,
 * view-type and sort-order changes.
 */
package com.ixvivia.activity;

import android.IntentHelper;
import android.BaseActivity;
import android.ChangeOrderHandler;
import android.ConfirmHolder;
import android.DeleteAction;
import android.DeleteTask;
import android.EventAction;
import android.EventBus;
import android.CancelClickListener;
import android.AdRequest;
import android.FileDeleter;
import android.InitCallback;
import android.InterstitialAd;
import android.InterstitialAdLoadCallback;
import android.LoadAdError;
import android.NavClickListener;
import android.OrderEvent;
import android.PinListener;
import android.PinPresenter;
import android.Prefs;
import android.QueryListener;
import android.RxFlow;
import android.RxSingle;
import android.SchedulerProvider;
import android.Schedulers;
import android.SelectionListener;
import android.SimpleCallback;
import android.TextHelper;
import android.ThemeChangeEvent;
import android.ThemeHelper;
import android.UnlockClickListener;
import android.Utils;
import android.VerifyDialog;
import android.VideoActionListener;
import android.VideoAdapter;
import android.VideoOpenCallback;
import android.VideoRepository;
import android.ViewTypeEvent;
import android.Disposable;
import android.Pair;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvivia.R;
import com.ixvivia.helpLibs.pinLockView.IndicatorDots;
import com.ixvivia.helpLibs.pinLockView.PinLockView;
import com.ixvivia.itemClass.VideoFile;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for managing private/locked video files.
 * <p>
 * Implements a PIN-based lock screen that gates access to the private video folder.
 * Features include:
 * <ul>
 *   <li>PIN set-up and PIN entry</li>
 *   <li>Grid/list view of private videos with batch selection support</li>
 *   <li>Unlock action that moves videos back to public storage</li>
 *   <li>Recovery email collection and PIN reset with a verification code</li>
 *   <li>Search over private videos</li>
 * </ul>
 */
public class PrivateVideoActivity extends BaseActivity implements VideoActionListener, View.OnClickListener,
        SelectionListener {
    /**
     * Null until onCreateOptionsMenu runs. It lets isSearchExpanded and onMenuOpened check and
     * collapse the search view.
     */
    public MenuItem searchItem;

    public GridLayoutManager gridLayoutManager;
    public VideoAdapter videoAdapter;
    /**
     * The same list instance is given to VideoAdapter and is read by updateEmptyState and by the
     * background sort in onChangeOrder.
     */
    public List<VideoFile> videoList;
    /**
     * Six-digit code built once per onCreate and handed to VerifyDialog as the expected answer
     * before a PIN reset is allowed.
     */
    public String verificationCode;
    /**
     * Becomes true once a PIN is accepted. It is saved under the key "unlocked", so a recreated
     * activity starts with the lock overlay hidden.
     */
    public boolean unlocked;
    public PinPresenter pinPresenter;
    @Nullable
    public String confirmedPin;
    /**
     * Starts as the PIN read from Prefs. It is set to null while the PIN is being modified and
     * reloaded from Prefs when that is cancelled with back.
     */
    @Nullable
    public String savedPin;
    /**
     * True only between choosing Modify PIN and the next back press. onBackPressed uses it to undo
     * the set-up state instead of leaving.
     */
    public boolean modifyingPin;

    /**
     * Null until the ad load succeeds, and set back to null if loading fails. Both show calls
     * check for null first.
     */
    @Nullable
    public InterstitialAd interstitialAd;

    /**
     * Puts the PIN pad in set-up mode. It is true when no PIN is stored, after a successful reset,
     * and while the PIN is being modified.
     */
    public boolean pinSetupNeeded;
    /**
     * Read from the launching intent. When true, an accepted PIN ends the activity with RESULT_OK
     * instead of revealing the videos.
     */
    public boolean forSetPinOnly;

    public AppBarLayout appBar;

    public Toolbar toolbar;

    public Toolbar selectionToolbar;
    public LinearLayout lockerLayout;
    public FrameLayout noVideoLayout;
    public RecyclerView recyclerView;
    public AppCompatTextView titleText;
    public IndicatorDots pinIndicator;
    public PinLockView pinLockView;
    public MaterialButton forgetPinButton;
    public LinearLayout emailLayout;
    public Toolbar emailToolbar;
    public AppCompatEditText emailEdit;
    /**
     * Handle of the latest background sort. It is disposed before a new sort starts, so only one
     * runs at a time.
     */
    @Nullable
    public Disposable loadDisposable;
    /**
     * Last selection state seen, so onSelectionModeChanged restyles the app bar only when the mode
     * actually flips.
     */
    public boolean selectionMode;

    /**
     * Initializes the activity, including toolbar setup, PIN lock screen, email collection,
     * video list adapter with selection support, and ad preloading.
     *
     * @param savedInstanceState previously saved state bundle, or {@code null} if first launch
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        // The bundle is null on first launch, so the activity starts locked. Its key matches the
        // one written in onSaveInstanceState.
        unlocked = (savedInstanceState != null && savedInstanceState.getBoolean("unlocked"));
        setContentView(R.layout.activity_private_video);
        appBar = findViewById(R.id.appBar);
        toolbar = findViewById(R.id.toolbar);
        selectionToolbar = findViewById(R.id.selectionToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        appBar.setBackgroundResource(ThemeHelper.getThemeBackground());
        setTitle(R.string.private_folder);

        forSetPinOnly = getIntent().getBooleanExtra("forSetPinOnly", false);
        Toolbar pinToolbar = findViewById(R.id.pinToolbar);
        pinToolbar.setNavigationOnClickListener(new NavClickListener(this));
        this.pinIndicator = findViewById(R.id.pinIndicator);
        this.pinLockView = findViewById(R.id.pinLockView);
        this.pinLockView.indicatorDots = pinIndicator;
        this.pinLockView.setPinLockListener(new PinListener(this));
        this.forgetPinButton = findViewById(R.id.btForget);
        forgetPinButton.setOnClickListener(this);
        findViewById(R.id.pickEmail).setOnClickListener(this);
        this.lockerLayout = findViewById(R.id.lockerPrent);
        lockerLayout.setOnClickListener(this);
        lockerLayout.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        this.noVideoLayout = findViewById(R.id.flNoVideo);
        this.recyclerView = findViewById(R.id.recycleView);
        this.emailEdit = findViewById(R.id.etEmail);
        videoList = new ArrayList<>();
        this.pinPresenter = new PinPresenter(this);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        int viewType = Prefs.getViewType();
        // View type 2 means a grid with as many columns as Utils.getSpanCount gives for this
        // screen. Any other type is a single-column list.
        int spanCount = viewType == 2 ? Utils.getSpanCount(this) : 1;
        this.gridLayoutManager = new GridLayoutManager(this, spanCount);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.videoAdapter = new VideoAdapter(this, videoList, viewType, gridLayoutManager, this);
        videoAdapter.listener = this;
        this.recyclerView.setAdapter(videoAdapter);
        this.titleText = findViewById(R.id.tvTitle);
        savedPin = Prefs.getSavedPin();
        // TextUtils.isEmpty is true for both null and "", so a missing PIN or one cleared by a
        // reset puts the pad in set-up mode.
        pinSetupNeeded = TextUtils.isEmpty(savedPin);
        titleText.setText(pinSetupNeeded ? R.string.set_pin : R.string.enter_your_pin);
        this.emailLayout = findViewById(R.id.emailParent);
        emailLayout.setOnClickListener(this);
        // The recovery email form appears only while no email is stored. Once one is saved, the
        // form stays hidden on later launches.
        emailLayout.setVisibility(TextUtils.isEmpty(Prefs.getEmail()) ? View.VISIBLE : View.GONE);
        this.emailToolbar = findViewById(R.id.emailToolbar);
        emailToolbar.inflateMenu(R.menu.menu_next);
        emailToolbar.setNavigationOnClickListener(new NavClickListener(this));
        emailToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_next) {
                    final String email = Utils.getText(emailEdit);
                    // The whole text must match: a local part of letters, digits, _, - or + with
                    // optional dot-separated parts, then @. After that comes a domain label,
                    // optional dot labels, and a final dot label of at least two letters.
                    String emailPattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@"
                            + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
                    Pattern pattern = Pattern.compile(emailPattern);
                    Matcher matcher = pattern.matcher(email);
                    if (matcher.matches()) {
                        emailLayout.setVisibility(View.GONE);
                        // Stored under "email", which is the value checked when deciding whether
                        // to show this form on the next launch.
                        Prefs.edit().putString("email", email).apply();
                    } else {
                        Utils.showToast(PrivateVideoActivity.this, R.string.email_is_not_valid);
                    }
                }
                // Returns true for any menu item, so every click here counts as handled.
                return true;
            }
        });
        // Six-digit code required by the verify dialog before the PIN can be reset
        StringBuilder codeBuilder = new StringBuilder();
        Random random = new SecureRandom();
        // Each of the six passes appends one digit from 0 to 9, so leading zeros are kept. Digits
        // 0, 7, 3, 3, 1, 9 give "073319", and the code is always six characters long.
        for (int i = 1; i <= 6; i++) {
            codeBuilder.append(random.nextInt(10));
        }
        this.verificationCode = codeBuilder.toString();
        // The repository work runs on the IO scheduler, and InitCallback receives its result on
        // the main thread.
        new RxSingle<>(VideoRepository.INSTANCE)
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(Schedulers.IO)
                .subscribe(new InitCallback(this));
        selectionToolbar.inflateMenu(R.menu.menu_selection_private_video);
        selectionToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                List<VideoFile> selectedItems = videoAdapter.getSelectedItems();
                // With nothing selected, every action is refused with a toast and the selection
                // mode stays as it is.
                if (selectedItems.size() > 0) {
                    if (itemId == R.id.action_play) {
                        playVideos(selectedItems, 0);
                    } else if (itemId == R.id.action_share) {
                        shareVideos(selectedItems);
                    } else if (itemId == R.id.action_delete) {
                        deleteVideos(selectedItems);
                        // Delete and unlock return here and leave the selection in place. Only
                        // play and share reach the clearSelection call below.
                        return false;
                    } else if (itemId == R.id.action_unlock) {
                        unlockVideos(selectedItems);
                        return false;
                    } else {
                        return false;
                    }
                    videoAdapter.clearSelection();
                } else {
                    Utils.showToast(PrivateVideoActivity.this, R.string.select_at_list_one_item);
                }
                // Returns false on every path, whether or not an action ran.
                return false;
            }
        });
        selectionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoAdapter.clearSelection();
            }
        });
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The ad loads in the background. The callbacks only update interstitialAd, which the home
        // and back paths show if it is set.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(adRequestBuilder),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        PrivateVideoActivity.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        PrivateVideoActivity.this.interstitialAd = interstitialAd;
                    }
                });
    }

    /**
     * Handles PIN view clicks (home navigation, forgot PIN, email picker)
     * on the {@code PrivateVideoActivity}.
     * Forgot PIN shows a verification code dialog; email picker launches an account picker intent.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.btForget) {
            // This code is fixed for the life of this activity instance; a recreated activity, for
            // example after a theme change, builds a new one.
            String code = verificationCode;

            VerifyDialog dialog = new VerifyDialog();
            dialog.expectedCode = code;
            dialog.callback = new SimpleCallback<String, String>(1) {

                @Override
                public void onSuccess(String s) {
                    // Empties the stored PIN under "pin" as well as the in-memory copy, so a later
                    // onCreate also opens in set-up mode.
                    savedPin = "";
                    Prefs.edit().putString("pin", "").apply();
                    pinSetupNeeded = true;
                    titleText.setText(R.string.set_pin);
                    confirmedPin = null;
                    // INVISIBLE hides the button but keeps its space, so the PIN pad layout does
                    // not shift.
                    forgetPinButton.setVisibility(View.INVISIBLE);
                }//end onSuccess

                @Override
                public void onError(String s, String e) {

                }//end onError
            };
            dialog.show(getSupportFragmentManager(), "verify");
        } else if (id == R.id.pickEmail) {
            try {
                // Limits the picker to Google accounts. The chosen name comes back in
                // onActivityResult under request code 352.
                String[] accountTypes = {"com.google"};
                Intent intent = IntentHelper.createAccountPicker(null, null, accountTypes, false, null, null, null, null);
                startActivityForResult(intent, 352);
            } catch (Exception ignored) {
                Utils.showToast(this, R.string.something_went_wrong);
            }
        }//end if
    }//end onClick()

    /**
     * Puts the account name picked in the system account picker into the email field.
     *
     * @param requestCode the original request code (expected to be 352)
     * @param resultCode  the result code returned by the child activity
     * @param data        the data Intent containing the account name
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is filled only after a successful pick from request 352 that returned data. A
        // cancelled pick leaves any typed text alone.
        if (requestCode == 352 && resultCode == Activity.RESULT_OK && data != null) {
            String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (!TextUtils.isEmpty(email)) {
                // Only fills the field. Saving still waits for the Next action and its regex
                // check.
                emailEdit.setText(email);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the span count for the new screen size with the same rule as onCreate, then
        // refreshes the adapter layout. The null check skips this if the grid or adapter is not
        // set up yet.
        if (gridLayoutManager != null && videoAdapter != null) {
            gridLayoutManager.setSpanCount(Prefs.getViewType() == 2 ? Utils.getSpanCount(this) : 1);
            videoAdapter.layoutHelper.refresh();
        }
    }

    /**
     * Inflates the action bar menu with search capability.
     *
     * @param menu the options menu to populate
     * @return {@code true} if the menu was created successfully
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        Utils.prepareMenu(menu);
        // After prepareMenu, the ad and private_video groups are hidden while the hint and
        // pin_group groups are shown.
        menu.setGroupVisible(R.id.ad, false);
        menu.setGroupVisible(R.id.hint, true);
        menu.setGroupVisible(R.id.private_video, false);
        this.searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Each query change goes to QueryListener, which holds this activity.
        searchView.setOnQueryTextListener(new QueryListener(this));
        menu.setGroupVisible(R.id.pin_group, true);
        return true;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Opening the overflow menu first collapses an expanded search view.
        if (searchItem != null && searchItem.isActionViewExpanded()) {
            searchItem.collapseActionView();
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean isSearchExpanded() {
        return searchItem != null && searchItem.isActionViewExpanded();
    }

    /**
     * Handles menu item clicks: home (finishes and shows the interstitial), modify PIN, selection mode,
     * and PIN hint display. Delegates other items to {@link Utils#handleMenuItem}.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The activity finishes first, and the ad, if one loaded, is shown as it closes.
            finish();
            if (interstitialAd != null) interstitialAd.show(this);
        } else if (menuItem.getItemId() == R.id.action_modify_pin) {
            pinSetupNeeded = true;
            modifyingPin = true;
            lockerLayout.setVisibility(View.VISIBLE);
            titleText.setText(R.string.set_pin);
            confirmedPin = null;
            // Only the in-memory PIN is cleared. Prefs keep the old PIN until a new one is set,
            // and pressing back restores it from there.
            savedPin = null;
        } else if (menuItem.getItemId() == R.id.action_select) {
            videoAdapter.enterSelection();
        } else if (menuItem.getItemId() == R.id.action_hint) {
            pinPresenter.showHint();
        } else {
            Utils.handleMenuItem(this, menuItem);
        }//end if
        // super is called for every item, including those handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Saves whether the activity is in the unlocked state so the lock overlay
     * does not re-appear on screen rotation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("unlocked", this.unlocked);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemAction(Object object, int position) {
        VideoFile videoFile = (VideoFile) object;
        int videoPosition = position;
        // Passes the file's exists() result to the presenter, together with a VideoOpenCallback
        // that keeps the item and its position.
        pinPresenter.openVideo(videoFile, new VideoOpenCallback(this, videoFile, videoPosition),
                videoFile.exists());
    }

    @Override
    public void onItemLongClick(Object object, int position) {
        VideoFile video = (VideoFile) object;
    }

    @Override
    public void onSelectionModeChanged(boolean active, int selectedCount, int totalCount) {
        // Background, title and toolbar visibility change only when the mode flips. Count changes
        // in between go through updateSelectionTitle.
        if (active != selectionMode) {
            appBar.setBackgroundResource(active ? R.drawable.black_bg_selection_mode : ThemeHelper.getThemeBackground());
            // With 3 of 10 selected, the title is "3/10" followed by a space and the selected
            // label.
            selectionToolbar.setTitle(selectedCount + "/" + totalCount + TextHelper.builder(" ")
                    .append(getString(R.string.selected)).toString());
            selectionToolbar.setVisibility(active ? View.VISIBLE : View.GONE);
        }
        selectionMode = active;
    }

    @Override
    public void onSelectionCleared(List<VideoFile> discardedItems) {

    }

    @Override
    public void updateSelectionTitle(int selectedCount, int totalCount) {
        selectionToolbar.setTitle(selectedCount + "/" + totalCount + TextHelper.builder(" ")
                .append(getString(R.string.selected)).toString());
    }

    @Override
    public void shareVideos(List<VideoFile> videos) {
        Utils.shareFiles(this, videos);
    }

    @Override
    public void playVideos(List<VideoFile> videos, int position) {
        // The selection is copied into a new ArrayList. createPlaylist returns the start index and
        // the list, which reach the player as the "position" and "videoList" extras.
        Pair<Integer, ArrayList<VideoFile>> result = Utils.createPlaylist(position,
                new ArrayList<>(videos));
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("position", (Serializable) result.first);
        intent.putParcelableArrayListExtra("videoList", result.second);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTheme(ThemeChangeEvent event) {
        // recreate reruns onCreate under the new theme. The unlocked flag is kept through
        // onSaveInstanceState, but a new reset code is built.
        setTheme(event.theme);
        recreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeViewType(ViewTypeEvent event) {
        videoAdapter.setViewType(event.viewType);
    }

    /**
     * Asks for confirmation before moving the given videos back to public storage.
     *
     * @param videos the video files to unlock
     */
    @Override
    public void unlockVideos(List<VideoFile> videos) {
        // The confirmation dialog is built through the presenter. Unlock hands the callback and
        // list to UnlockClickListener, and Cancel hands the same pair to CancelClickListener.
        PinPresenter presenter = pinPresenter;
        SimpleCallback<List<VideoFile>, String> callback = new SimpleCallback<List<VideoFile>, String>(1) {

            @Override
            public void onSuccess(List<VideoFile> videos) {
                DeleteTask deleteTask = new DeleteTask(this, videos);
                // When Utils.needsPermission reports the files need it, ConfirmHolder first shows
                // UnlockConfirm, which holds the DeleteTask. Otherwise the task runs at once.
                if (Utils.needsPermission(videos)) {
                    ConfirmHolder holder = new ConfirmHolder();
                    UnlockConfirm confirm = new UnlockConfirm(this, deleteTask);
                    holder.confirm = confirm;
                    holder.show(getSupportFragmentManager(), null);
                } else {
                    deleteTask.run();
                }
            }//end onSuccess
        };
        BaseActivity activity = presenter.activity;
        AlertDialog.Builder builder = presenter.createDialogBuilder();
        builder.setTitle(R.string.unlock_video_q);
        builder.setMessage(R.string.video_will_be_moved_to_public);
        builder.setPositiveButton(R.string.unlock, new UnlockClickListener(presenter, callback, videos));
        builder.setNegativeButton(R.string.cancel, new CancelClickListener(presenter, callback, videos));
        activity.showAlertDialog(builder.create());
    }

    /**
     * Deletes the given video files through the presenter.
     *
     * @param videos the video files to delete
     */
    @Override
    public void deleteVideos(List<VideoFile> videos) {
        // The file paths are collected before the call and passed together with a DeleteCallback
        // bound to this activity.
        pinPresenter.deleteFiles(videos, new DeleteCallback(this), Utils.collectPaths(videos));
    }

    /**
     * Called once the PIN is accepted. When the activity was opened only to set the PIN,
     * returns an OK result and closes; otherwise hides the lock overlay.
     */
    public void onPinAccepted() {
        if (forSetPinOnly) {
            // Returns the launching intent as the result data. The zero transition suppresses the
            // closing animation.
            setResult(Activity.RESULT_OK, getIntent());
            finish();
            overridePendingTransition(0, 0);
        } else {
            unlocked = true;
            lockerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back during a PIN change cancels it: the overlay is hidden and the PIN reloaded from
        // Prefs, without leaving the activity.
        if (modifyingPin) {
            pinSetupNeeded = false;
            modifyingPin = false;
            lockerLayout.setVisibility(View.GONE);
            savedPin = Prefs.getSavedPin();
        } else if (videoAdapter.isSelectionActive()) {
            super.onBackPressed();
            if (interstitialAd != null) interstitialAd.show(this);
        }
    }

    /**
     * Static helper that takes the activity explicitly. The no-video layout is visible only while
     * videoList is empty.
     */
    public static void updateEmptyState(PrivateVideoActivity privateVideoActivity) {
        privateVideoActivity.noVideoLayout.setVisibility(privateVideoActivity.videoList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Re-sorts the video list in the background when the sort order changes.
     *
     * @param event the order change event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeOrder(OrderEvent event) {
        // Search is closed first. Any sort still running is disposed so that only the latest one
        // delivers its result.
        EventBus.getDefault().post(EventAction.ACTION_CLOSE_SEARCH);
        Utils.dispose(loadDisposable);
        // ChangeOrderHandler mode 0 maps the list on the IO scheduler, mode 1 receives the result
        // on the main thread, and mode 2 receives any error.
        this.loadDisposable = RxFlow.from(videoList)
                .map(new ChangeOrderHandler(this, 0))
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(Schedulers.IO)
                .subscribe(new ChangeOrderHandler(this, 1), new ChangeOrderHandler(this, 2));
    }

    /**
     * Deletes the confirmed files, or shows the failure reason when deletion could not proceed.
     */
    public static class DeleteCallback extends SimpleCallback<List<VideoFile>, String> {
        private final PrivateVideoActivity owner;

        public DeleteCallback(PrivateVideoActivity owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public void onSuccess(@Nullable List<VideoFile> files) {
            // The list may be null per its annotation. It is passed on to FileDeleter with a
            // DeleteAction that holds this callback and the same list.
            FileDeleter.deleteFiles(owner, files, new DeleteAction(this, files));
        } // end onSuccess()

        @Override
        public void onError(@Nullable List<VideoFile> videoFiles, @Nullable String e) {
            // A null message shows nothing. Otherwise the presenter shows it under the
            // delete-failed title.
            if (e != null)
                owner.pinPresenter.showError(owner.getString(R.string.delete_fail), e);
        } // end onError()
    } // end class

}
