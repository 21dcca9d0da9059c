/*
 * Drives a now-playing screen: onCreateView inflates the layout, checks every required view,
 * builds the binding, caches the host activity, registers on the default EventBus and wires the
 * controls. For a VIEW intent it hides most controls and has MusicService load the intent's data;
 * otherwise it shows the track from a JSON extra or the service's current track, then restarts the
 * player or asks for a status broadcast. Main-thread event handlers keep progress, track text and
 * the play/pause animation current. binding, activity and fromViewIntent are set only in
 * onCreateView, so the other methods need it to have run first.
 */
package android;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.playingFragments.Playing4Fragment$onCreateView$trackType$1;
import com.lornerex.music.services.MusicService;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.reflect.TypeToken;
import com.ixvivia.R;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import androidx.core.view.ViewKt;

public final class PlayingFragment extends Fragment {
    /**
     * Null until onCreateView builds it; every update method and event handler casts its fields to
     * concrete view types and writes to them.
     */
    public SearchTransitionController binding;
    /**
     * True when the host intent's action is VIEW; it hides five image controls, stops
     * trackChangedEvent from rebinding the favourite listener, and lets onDestroy ask the service
     * to finish.
     */
    public boolean fromViewIntent;
    /**
     * Null until onCreateView registers; onDestroy checks for null so a fragment destroyed without
     * a view does not unregister from a bus it never joined.
     */
    public org.greenrobot.eventbus.EventBus eventBus;
    /**
     * Cached from requireActivity in onCreateView so later calls, including event handlers, reuse
     * the same host without requiring attachment again.
     */
    public Activity activity;
    /**
     * Created only at the end of the normal path; it stays null when the screen opens from a VIEW
     * intent or finishes because no track exists.
     */
    public LayoutAdapter queueAdapter;
    /**
     * Last track passed to updateTrackInfo, compared there to skip redundant redraws.
     */
    private Track shownTrack;

    /**
     * Loads the filled or outline favourite drawable through Glide into binding.contentLayout,
     * then tints it with the theme's colorPrimary when favourite or with the fixed value -1
     * otherwise.
     */
    public static final void updateFavorite(final PlayingFragment fragment, final boolean isFavorite) {
        final int resId = isFavorite ? R.drawable.fav_fill : R.drawable.fav;
        // Glide.with(fragment) ties the image request to the fragment's lifecycle, so the load is
        // dropped when the fragment goes away.
        final com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment).load(resId);
        request.into((AppCompatImageView) fragment.binding.contentLayout);
        if (isFavorite) {
            final AppCompatImageView activtiyTrackFav = (AppCompatImageView) fragment.binding.contentLayout;
            final Context requireContext = fragment.requireContext();
            ResultUtils.setTint(activtiyTrackFav, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, requireContext));
        } else {
            final AppCompatImageView activtiyTrackFav2 = (AppCompatImageView) fragment.binding.contentLayout;
            ResultUtils.setTint(activtiyTrackFav2, -1);
        }
    }

    /** updateFavorite for this fragment, as the favourite-state coroutine calls it. */
    public final void updateFavorite(final boolean isFavorite) {
        updateFavorite(this, isFavorite);
    }

    /**
     * Returns the activity cached in onCreateView; it is null before then.
     */
    public final Activity getHostActivity() {
        return this.activity;
    }

    /**
     * Reads the repeat mode through TrackActionsKt.wrapAppContext, shows that mode's icon on
     * binding.toolbar and tints it -1 for REPEAT_OFF or colorPrimary for any other mode.
     */
    public final void updateRepeatIcon() {
        final RepeatMode repeatMode = TrackActionsKt.wrapAppContext(this.getHostActivity()).getRepeatMode();
        final AppCompatImageView setImageRes = (AppCompatImageView) this.binding.toolbar;
        setImageRes.setImageResource(repeatMode.iconRes);
        ResultUtils.setTint(setImageRes, (repeatMode == RepeatMode.REPEAT_OFF) ? -1 : TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, this.getHostActivity()));
    }

    /**
     * Tints binding.actionView with colorPrimary when shuffle is on and -1 when off; unlike the
     * repeat icon, the image itself never changes.
     */
    public final void updateShuffleIcon() {
        final boolean isShuffle = TrackActionsKt.wrapAppContext(this.getHostActivity()).isShuffleEnabled();
        final AppCompatImageView activityTrackToggleShuffle = (AppCompatImageView) this.binding.actionView;
        ResultUtils.setTint(activityTrackToggleShuffle, isShuffle ? TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, this.getHostActivity()) : -1);
    }

    /**
     * Records the track, starts two coroutines on the fragment's lifecycle scope, then writes
     * title, artist, seek bar maximum and formatted duration straight into the bound views.
     */
    public final void updateTrackInfo(final Track track) {
        final String title = track.title;
        // Returns early when the same track is already shown with an equal title, skipping both
        // coroutines and every view update below. A different track whose title matches the shown
        // one is still redrawn.
        if (Objects.equals(track, this.shownTrack) && Objects.equals(title, ((MaterialTextView) this.binding.hintView).getText())) {
            return;
        }
        // Stored before the coroutines start, so a repeated call with this track and an unchanged
        // title returns early.
        this.shownTrack = track;
        // TrackInfoCoroutine is launched on the Main dispatcher; SyncStateCoroutine below is
        // launched with no dispatcher argument.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getMain(), null, new TrackInfoCoroutine(this, track, null), 2);
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new SyncStateCoroutine(this, track, null), 3);
        ((MaterialTextView) this.binding.hintView).setText(track.title);
        ((MaterialTextView) this.binding.iconView).setText(track.artist);
        ((AppCompatSeekBar) this.binding.editText).setMax(track.duration);
        ((MaterialTextView) this.binding.roundedLayout).setText(TimeFormatter.format(track.duration, false));
    }

    /**
     * Runs on the main thread; the event's content is not read, it only launches
     * NextTrackCoroutine on the lifecycle scope.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void nextTrackChangedEvent(final NextTrackEvent event) {
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new NextTrackCoroutine(this, null), 3);
    }

    /**
     * Looks up each required view in a fixed order; any null lookup skips the rest and falls to
     * the throw at the end, so the method either returns the root or fails.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = inflater.inflate(R.layout.fragment_playing4, viewGroup, false);
        // Holds the ID of the view being looked up; whichever lookup fails leaves its ID here for
        // the error message at the end.
        int activity_track_progress_max = R.id.activityTrackArtist;
        final MaterialTextView artistView = (MaterialTextView) ViewFinder.find(R.id.activityTrackArtist, inflate);
        if (artistView != null) {
            // The inflated root itself is cast to ConstraintLayout; the layout's root must be that
            // type or this cast throws.
            final ConstraintLayout root = (ConstraintLayout) inflate;
            activity_track_progress_max = R.id.activityTrackImage;
            final AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(R.id.activityTrackImage, inflate);
            if (imageView != null) {
                activity_track_progress_max = R.id.activityTrackPlayPause;
                final LottieAnimationView playPauseView = (LottieAnimationView) ViewFinder.find(R.id.activityTrackPlayPause, inflate);
                if (playPauseView != null) {
                    activity_track_progress_max = R.id.activityTrackPlaybackSetting;
                    final AppCompatImageView playbackSettingView = (AppCompatImageView) ViewFinder.find(R.id.activityTrackPlaybackSetting, inflate);
                    if (playbackSettingView != null) {
                        activity_track_progress_max = R.id.activity_track_progress_max;
                        final MaterialTextView progressMaxView = (MaterialTextView) ViewFinder.find(R.id.activity_track_progress_max, inflate);
                        if (progressMaxView != null) {
                            activity_track_progress_max = R.id.activityTrackProgressbar;
                            final AppCompatSeekBar progressBar = (AppCompatSeekBar) ViewFinder.find(R.id.activityTrackProgressbar, inflate);
                            if (progressBar != null) {
                                activity_track_progress_max = R.id.activityTrackSpeed;
                                final AppCompatImageView speedView = (AppCompatImageView) ViewFinder.find(R.id.activityTrackSpeed, inflate);
                                if (speedView != null) {
                                    activity_track_progress_max = R.id.activityTrackToggleShuffle;
                                    final AppCompatImageView shuffleView = (AppCompatImageView) ViewFinder.find(R.id.activityTrackToggleShuffle, inflate);
                                    if (shuffleView != null) {
                                        activity_track_progress_max = R.id.activityTrackTopShadow;
                                        // This view, and the ones at the two checks further down,
                                        // are only required to exist; none is kept in the binding.
                                        if ((AppCompatImageView) ViewFinder.find(R.id.activityTrackTopShadow, inflate) != null) {
                                            activity_track_progress_max = R.id.activtiyTrackFav;
                                            final AppCompatImageView favView = (AppCompatImageView) ViewFinder.find(R.id.activtiyTrackFav, inflate);
                                            if (favView != null) {
                                                activity_track_progress_max = R.id.ivNext;
                                                final AppCompatImageView nextView = (AppCompatImageView) ViewFinder.find(R.id.ivNext, inflate);
                                                if (nextView != null) {
                                                    activity_track_progress_max = R.id.ivPrevious;
                                                    final AppCompatImageView previousView = (AppCompatImageView) ViewFinder.find(R.id.ivPrevious, inflate);
                                                    if (previousView != null) {
                                                        activity_track_progress_max = R.id.linearLayout5;
                                                        if ((LinearLayout) ViewFinder.find(R.id.linearLayout5, inflate) != null) {
                                                            activity_track_progress_max = R.id.queueRclView;
                                                            final RecyclerView queueView = (RecyclerView) ViewFinder.find(R.id.queueRclView, inflate);
                                                            if (queueView != null) {
                                                                activity_track_progress_max = R.id.relativeLayout;
                                                                if ((RelativeLayout) ViewFinder.find(R.id.relativeLayout, inflate) != null) {
                                                                    activity_track_progress_max = R.id.tvProgressCurrent;
                                                                    final MaterialTextView progressCurrentView = (MaterialTextView) ViewFinder.find(R.id.tvProgressCurrent, inflate);
                                                                    if (progressCurrentView != null) {
                                                                        activity_track_progress_max = R.id.tvTrackTitle;
                                                                        final MaterialTextView titleView = (MaterialTextView) ViewFinder.find(R.id.tvTrackTitle, inflate);
                                                                        if (titleView != null) {
                                                                            // All fifteen views are present here, so the binding
                                                                            // is built from them before anything reads binding
                                                                            // fields.
                                                                            this.binding = new SearchTransitionController(root, artistView, imageView, playPauseView,
                                                                                    playbackSettingView, progressMaxView, progressBar, speedView, shuffleView, favView,
                                                                                    nextView, previousView, queueView, progressCurrentView, titleView);
                                                                            // The activity is cached before the bus registration
                                                                            // and listeners, since event handlers and clicks
                                                                            // call getHostActivity.
                                                                            final FragmentActivity hostActivity = this.requireActivity();
                                                                            this.activity = hostActivity;
                                                                            this.eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                                                                            // Registering after binding and activity are set
                                                                            // means any delivered event finds the views ready;
                                                                            // eight controls then get PlayerControlListener2
                                                                            // with distinct indices 0 to 7.
                                                                            this.eventBus.register(this);
                                                                            ((AppCompatImageView) this.binding.actionView).setOnClickListener(new PlayerControlListener2(this, 0));
                                                                            ((AppCompatImageView) this.binding.runningAnimation).setOnClickListener(new PlayerControlListener2(this, 1));
                                                                            ((LottieAnimationView) this.binding.searchView).setOnClickListener(new PlayerControlListener2(this, 2));
                                                                            ((AppCompatImageView) this.binding.transitionState).setOnClickListener(new PlayerControlListener2(this, 3));
                                                                            ((MaterialTextView) this.binding.actionToolbar).setOnClickListener(new PlayerControlListener2(this, 4));
                                                                            ((MaterialTextView) this.binding.roundedLayout).setOnClickListener(new PlayerControlListener2(this, 5));
                                                                            ((AppCompatImageView) this.binding.toolbar).setOnClickListener(new PlayerControlListener2(this, 6));
                                                                            ((AppCompatImageView) this.binding.navigationButton).setOnClickListener(new PlayerControlListener2(this, 7));
                                                                            // Both icons start from the service's current
                                                                            // shuffle and repeat state rather than waiting for
                                                                            // an event.
                                                                            this.updateShuffleIcon();
                                                                            this.updateRepeatIcon();
                                                                            final int adCounter = MediaHelper.adCounter;
                                                                            final FragmentActivity requireActivity = this.requireActivity();
                                                                            // Sent on every view creation, before the VIEW
                                                                            // intent check, so it reaches the service on both
                                                                            // paths.
                                                                            TrackActionsKt.sendServiceAction(requireActivity, "com.lornerex.videoplayer.action.SET_PLAYBACK_SPEED");
                                                                            ((AppCompatSeekBar) this.binding.editText).setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 8));
                                                                            final AppCompatImageView[] array = { (AppCompatImageView) this.binding.navigationButton };
                                                                            final AppCompatImageView appCompatImageView = array[0];
                                                                            // binding.navigationButton is always made visible,
                                                                            // even on the VIEW path where five other controls
                                                                            // are hidden.
                                                                            ViewKt.setVisible(appCompatImageView, true);
                                                                            // A null intent action compares unequal to VIEW, so
                                                                            // fromViewIntent is false for intents without one.
                                                                            this.fromViewIntent = Objects.equals(this.getHostActivity().getIntent().getAction(), "android.intent.action.VIEW");
                                                                            final AppCompatImageView[] array2 = new AppCompatImageView[5];
                                                                            array2[0] = (AppCompatImageView) this.binding.actionView;
                                                                            array2[1] = (AppCompatImageView) this.binding.runningAnimation;
                                                                            array2[2] = (AppCompatImageView) this.binding.transitionState;
                                                                            array2[3] = (AppCompatImageView) this.binding.toolbar;
                                                                            array2[4] = (AppCompatImageView) this.binding.contentLayout;
                                                                            // ViewKt.setGone makes each of the five controls
                                                                            // GONE when fromViewIntent is true and VISIBLE when
                                                                            // false.
                                                                            for (int n18 = 0; n18 < 5; n18++) {
                                                                                final AppCompatImageView appCompatImageView2 = array2[n18];
                                                                                ViewKt.setGone(appCompatImageView2, this.fromViewIntent);
                                                                            }
                                                                            if (this.fromViewIntent) {
                                                                                // Opened for an external file: the service loads the given path itself.
                                                                                final Uri data = this.getHostActivity().getIntent().getData();
                                                                                // INIT_PATH carries the intent data as the intent's
                                                                                // Uri; if startService throws, the exception goes to
                                                                                // ToastUtils.showError and the screen still returns
                                                                                // its root.
                                                                                final Intent intent = new Intent(this.getHostActivity(), MusicService.class);
                                                                                intent.setData(data);
                                                                                intent.setAction("com.lornerex.videoplayer.action.INIT_PATH");
                                                                                try {
                                                                                    this.getHostActivity().startService(intent);
                                                                                } catch (final Exception ex) {
                                                                                    ToastUtils.showError(this.getHostActivity(), ex);
                                                                                }
                                                                                // The VIEW path returns here, before track info, the
                                                                                // favourite listener and the queue adapter are set
                                                                                // up.
                                                                                return (ConstraintLayout) this.binding.container;
                                                                            }
                                                                            // The TypeToken gives Gson the target type for the
                                                                            // JSON held in the "track" extra.
                                                                            final TypeToken trackType = new Playing4Fragment$onCreateView$trackType$1();
                                                                            // When the "track" extra is absent, getStringExtra
                                                                            // returns null and Gson's fromJson returns null for
                                                                            // a null string, leading to the fallback below.
                                                                            final Track parsedTrack = (Track) new Gson().fromJson(this.getHostActivity().getIntent().getStringExtra("track"), trackType.getType());
                                                                            // Falls back to MusicService.currentTrack when the
                                                                            // intent supplies no parsable track.
                                                                            final Track track = parsedTrack == null ? MusicService.currentTrack : parsedTrack;
                                                                            // With no track from either source the host is
                                                                            // finished, but the root is still returned because
                                                                            // onCreateView must return a view.
                                                                            if (track == null) {
                                                                                this.getHostActivity().finish();
                                                                                return (ConstraintLayout) this.binding.container;
                                                                            }
                                                                            this.updateTrackInfo(track);
                                                                            // The flag is removed from the host intent so later
                                                                            // reads of that same intent, such as another
                                                                            // onCreateView, do not restart the player again.
                                                                            if (this.getHostActivity().getIntent().getBooleanExtra("RESTART_PLAYER", false)) {
                                                                                this.getHostActivity().getIntent().removeExtra("RESTART_PLAYER");
                                                                                final Intent intent2 = new Intent(this.getHostActivity(), MusicService.class);
                                                                                // INIT identifies the track by its mediaStoreId; the
                                                                                // play/pause animation is only switched to the
                                                                                // playing direction if startService does not throw.
                                                                                intent2.putExtra("track_id", track.mediaStoreId);
                                                                                intent2.setAction("com.lornerex.videoplayer.action.INIT");
                                                                                try {
                                                                                    this.getHostActivity().startService(intent2);
                                                                                    final LottieAnimationView activityTrackPlayPause = (LottieAnimationView) this.binding.searchView;
                                                                                    TrackActionsKt.setAnimationDirection(activityTrackPlayPause, true, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, this.getHostActivity()));
                                                                                } catch (final Exception ex2) {
                                                                                    ToastUtils.showError(this.getHostActivity(), ex2);
                                                                                }
                                                                            } else {
                                                                                // Without a restart request the running service is
                                                                                // asked to broadcast its status instead of being
                                                                                // reinitialised.
                                                                                TrackActionsKt.sendServiceAction(this.getHostActivity(), "com.lornerex.videoplayer.action.BROADCAST_STATUS");
                                                                            }
                                                                            ((AppCompatImageView) this.binding.contentLayout).setOnClickListener(new FavoriteClickListener(this, track, 0));
                                                                            // The queue adapter pairs the item_track_queue row
                                                                            // layout with ItemBinderDispatcher index 2 and is
                                                                            // attached to binding.searchBar.
                                                                            this.queueAdapter = new LayoutAdapter(R.layout.item_track_queue, new ItemBinderDispatcher(this, 2));
                                                                            ((RecyclerView) this.binding.searchBar).setAdapter(this.queueAdapter);
                                                                            return (ConstraintLayout) this.binding.container;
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
        // Reached when any lookup above returned null; getResourceName gives the full name of the
        // ID stored in activity_track_progress_max.
        final Resources resources = inflate.getResources();
        final String resourceName = resources.getResourceName(activity_track_progress_max);
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        // For example, a layout without tvTrackTitle ends here with "Missing required view with
        // ID: " followed by the full resource name of tvTrackTitle.
        throw new NullPointerException(sb.toString());
    }

    /**
     * Unregisters from the bus and, in VIEW mode, asks the service to finish if it is not playing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        final org.greenrobot.eventbus.EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        // The && checks fromViewIntent first, so getHostActivity is only used once onCreateView
        // has set it; isChangingConfigurations keeps a rotation from sending
        // FINISH_IF_NOT_PLAYING.
        if (this.fromViewIntent && !this.getHostActivity().isChangingConfigurations()) {
            TrackActionsKt.sendServiceAction(this.getHostActivity(), "com.lornerex.videoplayer.action.FINISH_IF_NOT_PLAYING");
        }
    }

    /**
     * Sets the seek bar position directly; the value is read against the maximum set from the
     * track duration in updateTrackInfo.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(final ProgressEvent event) {
        ((AppCompatSeekBar) this.binding.editText).setProgress(event.progress);
    }

    /**
     * A change to no track finishes the host; otherwise the new track is shown.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(final TrackChangeEvent2 event) {
        final Track track = event.track;
        if (track == null) {
            this.getHostActivity().finish();
            return;
        }
        this.updateTrackInfo(track);
        // In VIEW mode the favourite control is hidden, so its listener is only rebound, with the
        // new track, on the normal path.
        if (!this.fromViewIntent) {
            ((AppCompatImageView) this.binding.contentLayout).setOnClickListener(new FavoriteClickListener(this, track, 0));
        }
    }

    /**
     * Sets the play/pause animation's direction from event.playing, using colorPrimary for the
     * tint.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(final PlayStateEvent event) {
        final LottieAnimationView activityTrackPlayPause = (LottieAnimationView) this.binding.searchView;
        final int color = TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, this.getHostActivity());
        TrackActionsKt.setAnimationDirection(activityTrackPlayPause, event.playing, color);
    }
}
