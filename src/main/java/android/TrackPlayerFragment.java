/*
 * Drives a now-playing screen. onCreateView inflates the layout, binds its required child views,
 * registers with the default EventBus and wires the player controls, then picks a track from the
 * intent's JSON "track" extra or MusicService.currentTrack and shows it. When the host activity
 * was opened with ACTION_VIEW, most controls are hidden and the service is started on the intent's
 * data URI instead. Main-thread event handlers then keep the seek bar, play/pause animation, shown
 * track and queue list in step with the service. binding and activity are set once in
 * onCreateView, and the other methods read them afterwards.
 */
package android;

import com.google.gson.Gson;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.playingFragments.Playing1Fragment$onCreateView$trackType$1;
import com.lornerex.music.services.MusicService;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.reflect.TypeToken;
import com.ixvivia.R;

import org.greenrobot.eventbus.ThreadMode;
import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackPlayerFragment extends Fragment {
    /**
     * Holds the looked-up child views. It stays null until onCreateView finishes binding, and
     * methods that check it throw UninitializedPropertyAccessException before then.
     */
    public ListBinding binding;
    /**
     * The host activity, set from requireActivity in onCreateView and read through
     * getHostActivity, which throws while it is still null.
     */
    public Activity activity;
    /**
     * The default EventBus, kept so onDestroy unregisters from the same bus this fragment
     * registered on.
     */
    public EventBus eventBus;
    /**
     * True when the host activity's intent action is ACTION_VIEW. It decides which controls are
     * hidden, whether the favorite listener is replaced on a track change, and whether onDestroy
     * messages the service.
     */
    public boolean isViewIntent = false;
    /**
     * The last track that got past showTrack's early return; the next call compares against it to
     * skip repeating the work.
     */
    private Track shownTrack;

    /**
     * Reads fragment.binding without a null check, so it must only run after onCreateView has
     * bound the views; fav_fill is loaded for a favorite and fav otherwise.
     */
    public static final void updateFavoriteIcon(TrackPlayerFragment fragment, boolean isFavorite) {
        int iconRes = isFavorite ? R.drawable.fav_fill : R.drawable.fav;
        com.bumptech.glide.Glide.with(fragment).load(iconRes).into((AppCompatImageView) fragment.binding.activtiyTrackFav);

        // A favorite gets the theme's colorPrimary as tint; otherwise -1 is passed to applyTint,
        // the same value the shuffle and repeat icons get when off.
        if (isFavorite) {
            AppCompatImageView favView = (AppCompatImageView) fragment.binding.activtiyTrackFav;
            Intrinsics.checkNotNullExpressionValue(favView, "activtiyTrackFav");
            ResultUtils.applyTint(favView, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, fragment.requireContext()));
        } else {
            AppCompatImageView favView2 = (AppCompatImageView) fragment.binding.activtiyTrackFav;
            Intrinsics.checkNotNullExpressionValue(favView2, "activtiyTrackFav");
            ResultUtils.applyTint(favView2, -1);
        }
    }

    public final Activity getHostActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        // Raises Kotlin's UninitializedPropertyAccessException when called before onCreateView
        // sets activity, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final void updateRepeatIcon() {
        // The repeat mode is read from the wrapped app context on each call, so calling this again
        // after the mode changes refreshes both image and tint.
        RepeatMode repeatMode = TrackActionsKt.wrapAppContext(getHostActivity()).getRepeatMode();
        ListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatImageView) binding.activityTrackPlaybackSetting).setImageResource(repeatMode.iconRes);

        // REPEAT_OFF gets tint -1; any other mode gets colorPrimary. The image itself always comes
        // from the mode's iconRes.
        int color = repeatMode == RepeatMode.REPEAT_OFF ? -1 : TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity());
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.activityTrackPlaybackSetting;

        ResultUtils.applyTint(appCompatImageView, color);
    }

    public final void updateShuffleIcon() {
        // Same pattern as updateRepeatIcon: shuffle on gets colorPrimary, shuffle off gets -1, and
        // only the tint changes, never the image.
        boolean isShuffle = TrackActionsKt.wrapAppContext(getHostActivity()).isShuffleEnabled();
        ListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.activityTrackToggleShuffle;
        Intrinsics.checkNotNull(appCompatImageView);
        ResultUtils.applyTint(appCompatImageView, isShuffle ? TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()) : -1);
    }

    /**
     * The track last shown, while its title is still on screen, counts as shown. Nothing is
     * updated and no job is launched.
     */
    public final void showTrack(Track track) {
        ListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (Intrinsics.areEqual(((MaterialTextView) binding.tvTrackTitle).getText(), track.title) && Intrinsics.areEqual(this.shownTrack, track)) {
            return;
        }
        // Stored before the jobs start and the views are filled, so a repeat call with the same
        // track returns early once the title below is set.
        this.shownTrack = track;

        // Two jobs start for each newly shown track, both in this fragment's scope. The first gets
        // Dispatchers.IO and the second passes no dispatcher.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), null, new TrackBackgroundJob(this, track, null), 2);
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new TrackUiJob(this, track, null), 3);

        // Texts come straight from track; TextView.setText treats a null title or artist as empty
        // text.
        String title = track.title;
        ((MaterialTextView) this.binding.tvTrackTitle).setText(title);

        String artist = track.artist;
        ((MaterialTextView) this.binding.activityTrackArtist).setText(artist);

        // The seek bar's maximum is the raw duration, and progressUpdated later sets positions
        // against this same scale.
        int duration = track.duration;
        ((AppCompatSeekBar) this.binding.activityTrackProgressbar).setMax(duration);

        // The max label shows the same duration value, formatted by TimeFormatter, so label and
        // seek bar range agree.
        String formattedTime = TimeFormatter.formatDuration(track.duration, false);
        ((MaterialTextView) this.binding.activityTrackProgressMax).setText(formattedTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void nextTrackChangedEvent(NextTrackEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The queue list gets its adapter lazily here, on the first next-track event, rather than
        // in onCreateView.
        RecyclerView recyclerView = (RecyclerView) binding.queueRclView;
        FolderSelectAdapter folderSelectAdapter = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        FragmentActivity fragmentActivity = getActivity();

        // An existing adapter only needs a refresh, since it was built over MusicService.queue and
        // reads the queue's current contents.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }

        // When the fragment is detached, getActivity returns null and no adapter is set; the next
        // event tries again.
        if (fragmentActivity != null) {
            folderSelectAdapter = new FolderSelectAdapter(MusicService.queue, fragmentActivity);
            ListBinding binding2 = this.binding;
            if (binding2 != null) {
                ((RecyclerView) binding2.queueRclView).setAdapter(folderSelectAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_playing1, viewGroup, false);

        // i always holds the id being looked up, so when any required child is missing the chain
        // falls through to the throw at the end with that id's resource name.
        int i = R.id.activityTrackArtist;
        MaterialTextView materialTextView1 = (MaterialTextView) ViewFinder.findChildViewById(R.id.activityTrackArtist, view);
        if (materialTextView1 != null) {
            i = R.id.activityTrackHolder;
            // Some views, such as this holder, the top shadow and linearLayout5, only have to
            // exist and are not stored in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.activityTrackHolder, view) != null) {
                i = R.id.activityTrackImage;
                AppCompatImageView appCompatImageView1 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackImage, view);
                if (appCompatImageView1 != null) {
                    i = R.id.activityTrackPlayPause;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.activityTrackPlayPause, view);
                    if (lottieAnimationView != null) {
                        i = R.id.activityTrackPlaybackSetting;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackPlaybackSetting, view);
                        if (appCompatImageView2 != null) {
                            i = R.id.activity_track_progress_max;
                            MaterialTextView materialTextView22 = (MaterialTextView) ViewFinder.findChildViewById(R.id.activity_track_progress_max, view);
                            if (materialTextView22 != null) {
                                i = R.id.activityTrackProgressbar;
                                AppCompatSeekBar appCompatSeekBar1 = (AppCompatSeekBar) ViewFinder.findChildViewById(R.id.activityTrackProgressbar, view);
                                if (appCompatSeekBar1 != null) {
                                    // The layout root itself is cast, so fragment_playing1 must
                                    // have a ScrollView at its root or this throws
                                    // ClassCastException.
                                    ScrollView scrollView = (ScrollView) view;
                                    i = R.id.activityTrackSpeed;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackSpeed, view);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.activityTrackToggleShuffle;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackToggleShuffle, view);
                                        if (appCompatImageView4 != null) {
                                            i = R.id.activityTrackTopShadow;
                                            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackTopShadow, view) != null) {
                                                i = R.id.activtiyTrackFav;
                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activtiyTrackFav, view);
                                                if (appCompatImageView != null) {
                                                    i = R.id.flBack;
                                                    FrameLayout frameLayout1 = (FrameLayout) ViewFinder.findChildViewById(R.id.flBack, view);
                                                    if (frameLayout1 != null) {
                                                        i = R.id.ivNext;
                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivNext, view);
                                                        if (appCompatImageView6 != null) {
                                                            i = R.id.ivPrevious;
                                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPrevious, view);
                                                            if (appCompatImageView7 != null) {
                                                                i = R.id.linearLayout5;
                                                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.linearLayout5, view) != null) {
                                                                    i = R.id.queueRclView;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.queueRclView, view);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.tvProgressCurrent;
                                                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvProgressCurrent, view);
                                                                        if (materialTextView3 != null) {
                                                                            i = R.id.tvTrackTitle;
                                                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvTrackTitle, view);
                                                                            if (materialTextView2 != null) {
                                                                                // Reached only when every required lookup succeeded;
                                                                                // the binding is built before any listener or
                                                                                // subscription that reads it.
                                                                                this.binding = new ListBinding(scrollView, materialTextView1, appCompatImageView1, lottieAnimationView, appCompatImageView2, materialTextView22, appCompatSeekBar1, appCompatImageView3, appCompatImageView4, appCompatImageView, frameLayout1, appCompatImageView6, appCompatImageView7, recyclerView, materialTextView3, materialTextView2);

                                                                                // requireActivity throws IllegalStateException when
                                                                                // the fragment is not attached, so activity only
                                                                                // ever receives a non-null value and getHostActivity
                                                                                // works from here on.
                                                                                FragmentActivity requireActivity = requireActivity();
                                                                                Intrinsics.checkNotNullParameter(requireActivity, "<set-?>");
                                                                                this.activity = requireActivity;

                                                                                // Registration happens after the binding is set,
                                                                                // because the event handlers use the binding without
                                                                                // checking it. EventBus throws if this object is
                                                                                // already registered, so registration is skipped
                                                                                // when the view is recreated before onDestroy
                                                                                // unregisters it.
                                                                                this.eventBus = EventBus.getDefault();
                                                                                EventBus eventBus = this.eventBus;
                                                                                if (eventBus != null && !eventBus.isRegistered(this)) {
                                                                                    eventBus.register(this);
                                                                                }

                                                                                ((AppCompatImageView) this.binding.activityTrackToggleShuffle).setOnClickListener(new PlayerClickListener(this, 0)); // Shuffle
                                                                                ((AppCompatImageView) this.binding.ivPrevious).setOnClickListener(new PlayerClickListener(this, 1)); // Previous
                                                                                ((LottieAnimationView) this.binding.activityTrackPlayPause).setOnClickListener(new PlayerClickListener(this, 2)); // Play/Pause
                                                                                ((AppCompatImageView) this.binding.ivNext).setOnClickListener(new PlayerClickListener(this, 3)); // Next
                                                                                ((MaterialTextView) this.binding.positionText).setOnClickListener(new PlayerClickListener(this, 4)); // Current progress
                                                                                ((MaterialTextView) this.binding.activityTrackProgressMax).setOnClickListener(new PlayerClickListener(this, 5)); // ProgressMax
                                                                                ((AppCompatImageView) this.binding.activityTrackPlaybackSetting).setOnClickListener(new PlayerClickListener(this, 6)); // Repeat
                                                                                ((AppCompatImageView) this.binding.activityTrackSpeed).setOnClickListener(new PlayerClickListener(this, 7)); // Speed

                                                                                // Both icons are first drawn from the state read
                                                                                // through wrapAppContext, before any click can
                                                                                // change it.
                                                                                updateShuffleIcon();
                                                                                updateRepeatIcon();

                                                                                int action = MediaHelper.adCounter;
                                                                                int counter = MediaHelper.adCounter;

                                                                                // Sends the SET_PLAYBACK_SPEED action to the service
                                                                                // on every view creation, recreation included, with
                                                                                // no speed value attached here.
                                                                                TrackActionsKt.sendServiceAction(requireActivity(), "com.lornerex.videoplayer.action.SET_PLAYBACK_SPEED");

                                                                                ((AppCompatSeekBar) this.binding.activityTrackProgressbar).setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 5)); // SeekBar listener

                                                                                // The speed control is made visible in every mode;
                                                                                // it is not in the list hidden for view intents
                                                                                // below.
                                                                                AppCompatImageView[] appCompatImageViews = {(AppCompatImageView) this.binding.activityTrackSpeed};
                                                                                for (AppCompatImageView speedView : appCompatImageViews) {
                                                                                    Intrinsics.checkNotNull(speedView);
                                                                                    ViewKt.setVisible(speedView, true);
                                                                                }

                                                                                // Compared as a string with the value of
                                                                                // Intent.ACTION_VIEW; a null action simply yields
                                                                                // false.
                                                                                this.isViewIntent = Intrinsics.areEqual(getHostActivity().getIntent().getAction(), "android.intent.action.VIEW");

                                                                                // setGone with isViewIntent hides shuffle, previous,
                                                                                // next, repeat and favorite in view mode and leaves
                                                                                // them shown otherwise.
                                                                                AppCompatImageView[] appCompatImageViews2 = {(AppCompatImageView) this.binding.activityTrackToggleShuffle, (AppCompatImageView) this.binding.ivPrevious, (AppCompatImageView) this.binding.ivNext, (AppCompatImageView) this.binding.activityTrackPlaybackSetting, (AppCompatImageView) this.binding.activtiyTrackFav};
                                                                                for (AppCompatImageView controlView : appCompatImageViews2) {
                                                                                    Intrinsics.checkNotNull(controlView);
                                                                                    ViewKt.setGone(controlView, this.isViewIntent);
                                                                                }

                                                                                // In view mode the method returns early. It skips
                                                                                // the queue layout, showTrack, the restart handling
                                                                                // and the favorite listener, so the shown track then
                                                                                // arrives only through trackChangedEvent.
                                                                                if (this.isViewIntent) {
                                                                                    // An explicit intent to MusicService carries the
                                                                                    // VIEW intent's data URI under the INIT_PATH action.
                                                                                    Uri data = getHostActivity().getIntent().getData();

                                                                                    Activity activity = getHostActivity();
                                                                                    Intent intent = new Intent(activity, MusicService.class);
                                                                                    intent.setData(data);
                                                                                    intent.setAction("com.lornerex.videoplayer.action.INIT_PATH");

                                                                                    // A failure to start the service is shown as a toast
                                                                                    // with the exception text, and the view is still
                                                                                    // returned.
                                                                                    try {
                                                                                        getHostActivity().startService(intent);
                                                                                    } catch (Exception e) {
                                                                                        MediaHelper.showToast(getHostActivity(), String.valueOf(e));
                                                                                    }

                                                                                    ScrollView root = this.binding.root;
                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                    return root;
                                                                                }

                                                                                // The TypeToken subclass carries the Track type for
                                                                                // Gson. A missing "track" extra gives null JSON,
                                                                                // which Gson turns into a null result, so the code
                                                                                // falls back to MusicService.currentTrack.
                                                                                TypeToken token = new Playing1Fragment$onCreateView$trackType$1();
                                                                                Gson gsonParser = new Gson();
                                                                                String json = getHostActivity().getIntent().getStringExtra("track");

                                                                                Track track = (Track) gsonParser.fromJson(json, token.getType());
                                                                                if (track == null) {
                                                                                    track = MusicService.currentTrack;
                                                                                }

                                                                                // With no track from either source the activity is
                                                                                // finished, but onCreateView must still return a
                                                                                // view.
                                                                                if (track == null) {
                                                                                    getHostActivity().finish();
                                                                                    ScrollView root2 = this.binding.root;
                                                                                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                                                                    return root2;
                                                                                }

                                                                                getHostActivity();
                                                                                ((RecyclerView) this.binding.queueRclView).setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                                                                                // The queue's horizontal layout manager is set just
                                                                                // before this; the adapter itself is attached later
                                                                                // by nextTrackChangedEvent.
                                                                                showTrack(track);

                                                                                Intent intent2 = getHostActivity().getIntent();
                                                                                if (intent2.getBooleanExtra("RESTART_PLAYER", false)) {
                                                                                    // The extra is removed before the service is
                                                                                    // started, so a later read of the same intent object
                                                                                    // does not send INIT again.
                                                                                    getHostActivity().getIntent().removeExtra("RESTART_PLAYER");

                                                                                    Activity activity2 = getHostActivity();
                                                                                    Intent intent3 = new Intent(activity2, MusicService.class);
                                                                                    // The service is told which track to load by its
                                                                                    // mediaStoreId under the track_id extra.
                                                                                    intent3.putExtra("track_id", track.mediaStoreId);
                                                                                    intent3.setAction("com.lornerex.videoplayer.action.INIT");

                                                                                    try {
                                                                                        getHostActivity().startService(intent3);
                                                                                        // Switches the play/pause animation to the playing
                                                                                        // state right away, with the same call
                                                                                        // trackStateChanged makes when event.playing is
                                                                                        // true.
                                                                                        LottieAnimationView activityTrackPlayPause = (LottieAnimationView) this.binding.activityTrackPlayPause;
                                                                                        Intrinsics.checkNotNullExpressionValue(activityTrackPlayPause, "activityTrackPlayPause");
                                                                                        TrackActionsKt.setAnimationDirection(activityTrackPlayPause, true, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()));
                                                                                    } catch (Exception e2) {
                                                                                        MediaHelper.showToast(getHostActivity(), String.valueOf(e2));
                                                                                    }
                                                                                } else {
                                                                                    // Without the restart flag playback is not
                                                                                    // re-initialized; the service only receives
                                                                                    // BROADCAST_STATUS.
                                                                                    TrackActionsKt.sendServiceAction(getHostActivity(), "com.lornerex.videoplayer.action.BROADCAST_STATUS");
                                                                                }

                                                                                ((AppCompatImageView) this.binding.activtiyTrackFav).setOnClickListener(new ActionClickListener5(this, 20, track)); // Favorite

                                                                                // The favorite listener set just above is bound to
                                                                                // this initial track; trackChangedEvent replaces it
                                                                                // whenever the track changes outside view mode.
                                                                                ScrollView root3 = this.binding.root;
                                                                                Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                                                                                return root3;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup above returned null, with i still holding that view's id. For
        // example, a layout without ivNext fails with a message naming ivNext.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.unregister(this);
        }

        // Only in view mode, and not while the activity is being recreated for a configuration
        // change, the service is asked to finish if nothing is playing.
        if (this.isViewIntent && !getHostActivity().isChangingConfigurations()) {
            TrackActionsKt.sendServiceAction(getHostActivity(), "com.lornerex.videoplayer.action.FINISH_IF_NOT_PLAYING");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(ProgressEvent event) {
        // ThreadMode.MAIN delivers on the main thread, so the seek bar is updated directly;
        // event.progress is set against the max taken from track.duration in showTrack.
        Intrinsics.checkNotNullParameter(event, "event");
        ((AppCompatSeekBar) this.binding.activityTrackProgressbar).setProgress(event.progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(TrackChangeEvent2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Track track = event.track;
        // A null track leaves nothing to show, so the host activity is finished.
        if (track == null) {
            getHostActivity().finish();
        } else {
            showTrack(track);
            // In view mode the favorite control is hidden, so its listener is left as it was.
            if (!this.isViewIntent) {
                ((AppCompatImageView) this.binding.activtiyTrackFav).setOnClickListener(new ActionClickListener5(this, 20, track));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(PlayStateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.binding.activityTrackPlayPause;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "activityTrackPlayPause");
        // event.playing chooses the animation direction, and the tint is recomputed from the
        // theme's colorPrimary on each event.
        TrackActionsKt.setAnimationDirection(lottieAnimationView, event.playing, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()));
    }
}
