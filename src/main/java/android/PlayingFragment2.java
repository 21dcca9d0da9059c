/*
 * Now-playing screen that binds its layout, wires the transport buttons, and keeps the title,
 * artist, seek bar, play-pause animation, shuffle, repeat and favourite icons in step with
 * MusicService. onCreateView builds the binding, registers with the default EventBus and then
 * calls initViews; onDestroy unregisters. initViews has two modes. A VIEW intent hides most
 * controls and hands the intent's URI to the service. Otherwise a track comes from the intent's
 * JSON extra or the service's current track. After setup, main-thread event subscribers update
 * progress, play state and the shown track.
 */
package android;

import com.google.gson.Gson;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.music.playingFragments.Playing0Fragment$initFragment$trackType$1;
import com.lornerex.music.services.MusicService;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.reflect.TypeToken;
import com.ixvivia.R;

import org.greenrobot.eventbus.ThreadMode;
import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingFragment2 extends Fragment {
    /**
     * Stays null until onCreateView has found every required view; getBinding throws before that.
     */
    public ViewBinding2 binding;
    /**
     * Set in initViews. It decides which controls are hidden, whether trackChangedEvent rewires
     * the favourite button, and whether onDestroy asks the service to finish.
     */
    public boolean isViewIntent;
    /**
     * Assigned only after the binding is built, so it is still null if onCreateView threw earlier;
     * onDestroy checks for that.
     */
    public org.greenrobot.eventbus.EventBus eventBus;

    /**
     * Throws UninitializedPropertyAccessException when the binding is not yet set. The following
     * throw null is never reached, because the call before it always throws.
     */
    private ViewBinding2 getBinding() {
        ViewBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Static helper that takes the fragment explicitly. It loads the filled or outline favourite
     * drawable through Glide into favButton, then tints it: the theme's colorPrimary when
     * favourite, a fixed colour constant when not.
     */
    public static final void updateFavIcon(PlayingFragment2 fragment, boolean isFav) {
        // Dereferences the argument, so a null fragment fails here with a NullPointerException
        // before any view work.
        fragment.getClass();
        int resId = isFav ? R.drawable.fav_fill : R.drawable.fav;
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment).load(resId);
        request.into(fragment.getBinding().favButton);
        if (isFav) {
            AppCompatImageView appCompatImageView = fragment.getBinding().favButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "activtiyTrackFav");
            ResultUtils.applyColorFilter(appCompatImageView, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, fragment.requireContext()));
        } else {
            AppCompatImageView appCompatImageView2 = fragment.getBinding().favButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "activtiyTrackFav");
            ResultUtils.applyColorFilter(appCompatImageView2, -16777216);
        }
    }

    /**
     * Builds the screen's behaviour and returns the root ScrollView on every path, including the
     * early returns. Listeners and icons are set first, then the activity intent decides the mode.
     */
    public final ScrollView initViews() {
        ViewBinding2 binding = getBinding();
        // Every transport view shares ControlClickListener2 and is told apart by its integer tag:
        // speed 0, shuffle 1, previous 2, play-pause 3, next 4, current time 5, duration 6, repeat
        // 7.
        binding.shuffleButton.setOnClickListener(new ControlClickListener2(this, 1));
        ViewBinding2 binding1 = getBinding();
        binding1.previousButton.setOnClickListener(new ControlClickListener2(this, 2));
        ViewBinding2 binding2 = getBinding();
        binding2.playPauseButton.setOnClickListener(new ControlClickListener2(this, 3));
        ViewBinding2 binding3 = getBinding();
        binding3.nextButton.setOnClickListener(new ControlClickListener2(this, 4));
        ViewBinding2 binding4 = getBinding();
        binding4.progressCurrentText.setOnClickListener(new ControlClickListener2(this, 5));
        ViewBinding2 binding5 = getBinding();
        binding5.durationText.setOnClickListener(new ControlClickListener2(this, 6));
        ViewBinding2 binding6 = getBinding();
        binding6.repeatButton.setOnClickListener(new ControlClickListener2(this, 7));
        ViewBinding2 binding7 = getBinding();
        binding7.speedButton.setOnClickListener(new ControlClickListener2(this, 0));
        // Both icons read their state from the wrapped app context, so they show the stored modes
        // before any event arrives.
        updateShuffleIcon();
        updateRepeatIcon();
        int i2 = MediaHelper.adCounter;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The speed action is sent on every initViews call, in both modes.
        TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.SET_PLAYBACK_SPEED");
        ViewBinding2 binding8 = getBinding();
        // The seek-bar listener is attached before a track is bound, so it is in place by the time
        // bindTrack sets the maximum.
        binding8.progressBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 3));
        ViewBinding2 binding9 = getBinding();
        AppCompatImageView speedButton = (new AppCompatImageView[]{binding9.speedButton})[0];
        Intrinsics.checkNotNull(speedButton);
        ViewKt.setVisible(speedButton, true);
        // areEqual treats a null intent action as not equal, so an intent without an action is
        // handled in track mode.
        this.isViewIntent = Intrinsics.areEqual(requireActivity().getIntent().getAction(), "android.intent.action.VIEW");
        ViewBinding2 binding10 = getBinding();
        AppCompatImageView[] elements = {binding10.shuffleButton, binding10.previousButton, binding10.nextButton, binding10.repeatButton, binding10.favButton};
        // Loops over the five controls in the array; in VIEW mode they are all gone, in track mode
        // they are all shown again.
        for (int i3 = 0; i3 < 5; i3++) {
            AppCompatImageView element = elements[i3];
            Intrinsics.checkNotNull(element);
            ViewKt.setGone(element, this.isViewIntent);
        }
        // VIEW mode forwards the intent's data URI to MusicService with INIT_PATH and returns
        // without binding a track. Title, artist and duration then wait for a TrackChangeEvent2.
        // If startService throws, the error is shown as a toast and the root is still returned.
        if (this.isViewIntent) {
            Uri data = requireActivity().getIntent().getData();
            Intent intent = new Intent(getActivity(), MusicService.class);
            intent.setData(data);
            intent.setAction("com.lornerex.videoplayer.action.INIT_PATH");
            try {
                requireContext().startService(intent);
            } catch (Exception e) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ToastUtils.showError(requireContext, e);
            }
            ScrollView root = (ScrollView) getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        TypeToken token = new Playing0Fragment$initFragment$trackType$1();
        // Gson returns null when the "track" extra is absent, which sends control to the fallback
        // below.
        Track track = (Track) new Gson().fromJson(requireActivity().getIntent().getStringExtra("track"), token.getType());
        // With no track in the intent, the track the service already holds is used instead.
        if (track == null) {
            track = MusicService.currentTrack;
        }
        // With no track from either source the activity is finished. The root is still returned,
        // so onCreateView completes normally.
        if (track == null) {
            requireActivity().finish();
            ScrollView root2 = (ScrollView) getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            return root2;
        }
        bindTrack(track);
        // The restart flag is removed before the service is started, so a later initViews on this
        // same intent object takes the status branch instead of restarting playback.
        if (requireActivity().getIntent().getBooleanExtra("RESTART_PLAYER", false)) {
            requireActivity().getIntent().removeExtra("RESTART_PLAYER");
            Intent intent2 = new Intent(requireContext(), MusicService.class);
            // The service is initialised with the track's MediaStore id. Only if startService
            // succeeds is the play-pause animation switched to its playing direction, the same
            // call trackStateChanged makes when playing is true.
            intent2.putExtra("track_id", track.mediaStoreId);
            intent2.setAction("com.lornerex.videoplayer.action.INIT");
            try {
                requireContext().startService(intent2);
                ViewBinding2 binding11 = getBinding();
                LottieAnimationView lottieAnimationView = binding11.playPauseButton;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "activityTrackPlayPause");
                Context requireContext2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                TrackActionsKt.setAnimationDirection(lottieAnimationView, true, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, requireContext2));
            } catch (Exception e2) {
                Context requireContext3 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                ToastUtils.showError(requireContext3, e2);
            }
        } else {
            // Without the restart flag the player is left as it is, and only the BROADCAST_STATUS
            // action is sent to the service.
            Context requireContext4 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
            TrackActionsKt.sendServiceAction(requireContext4, "com.lornerex.videoplayer.action.BROADCAST_STATUS");
        }
        // Tag 18 with the bound track. trackChangedEvent replaces this listener when the track
        // changes outside VIEW mode.
        getBinding().favButton.setOnClickListener(new ActionClickListener5(this, 18, track));
        ScrollView root3 = (ScrollView) getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
        return root3;
    }

    /**
     * The repeat icon comes from RepeatMode.iconRes. It is tinted colorPrimary for any mode other
     * than REPEAT_OFF and a fixed constant for REPEAT_OFF.
     */
    public final void updateRepeatIcon() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        RepeatMode repeatMode = TrackActionsKt.wrapAppContext(requireContext).getRepeatMode();
        ViewBinding2 binding = getBinding();
        AppCompatImageView appCompatImageView = binding.repeatButton;
        appCompatImageView.setImageResource(repeatMode.iconRes);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        int i = -16777216;
        if (repeatMode != RepeatMode.REPEAT_OFF) {
            i = TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, requireContext2);
        }
        ResultUtils.applyColorFilter(appCompatImageView, i);
    }

    /**
     * Shuffle has no separate icon: on gives colorPrimary at full opacity, off gives a fixed
     * constant at alpha 0.5. Both icon methods are also called outside initViews whenever the mode
     * needs re-reading.
     */
    public final void updateShuffleIcon() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        boolean shuffleEnabled = TrackActionsKt.wrapAppContext(requireContext).isShuffleEnabled();
        ViewBinding2 binding = getBinding();
        AppCompatImageView appCompatImageView = binding.shuffleButton;
        Intrinsics.checkNotNull(appCompatImageView);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        ResultUtils.applyColorFilter(appCompatImageView, shuffleEnabled ? TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, requireContext2) : -7829368);
        appCompatImageView.setAlpha(shuffleEnabled ? 1.0f : 0.5f);
    }

    /**
     * Tracks are compared by title, artist and duration. A new track matching the one shown leaves
     * artist, duration, seek-bar maximum and both coroutines untouched. The seek-bar maximum is
     * set to track.duration, so progress events must use the same unit.
     */
    public final void bindTrack(Track track) {
        if (Intrinsics.areEqual(getBinding().titleText.getText(), track.title)
                && Intrinsics.areEqual(getBinding().artistText.getText(), track.artist)
                && getBinding().progressBar.getMax() == track.duration) {
            return;
        }
        // The load coroutine runs on Dispatchers.IO and the save coroutine is launched without an
        // explicit dispatcher. Both are started before any text is set, and only when the track
        // differs from the one shown.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), null, new TrackLoadCoroutine(this, track, null), 2);
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new TrackSaveCoroutine(this, track, null), 3);
        getBinding().titleText.setText(track.title);
        getBinding().artistText.setText(track.artist);
        final int i = 0;
        // Title and artist share LongClickHandler2, told apart by tag 0 for the title and 1 for
        // the artist.
        getBinding().titleText.setOnLongClickListener(new LongClickHandler2(this, i));
        final int i2 = 1;
        getBinding().artistText.setOnLongClickListener(new LongClickHandler2(this, i2));
        // Setting the maximum here fixes the range for later ProgressEvent values and is what the
        // early-return check compares against. For example, a duration of 215000 gives a maximum
        // of 215000, and durationText shows formatTime(215000, false).
        getBinding().progressBar.setMax(track.duration);
        getBinding().durationText.setText(TimeFormatter.formatTime(track.duration, false));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void nextTrackChangedEvent(NextTrackEvent nextTrackEvent) {
        Intrinsics.checkNotNullParameter(nextTrackEvent, "event");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ScrollView root;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_playing0, viewGroup, false);
        int i = R.id.activityTrackArtist;
        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(R.id.activityTrackArtist, inflate);
        if (materialTextView != null) {
            // The holder, top shadow and llTools views must exist but are not kept in the binding.
            // Their ids are written to i only in the else branches, where the lookup has failed.
            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.activityTrackHolder, inflate)) != null) {
                i = R.id.activityTrackImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackImage, inflate);
                if (appCompatImageView != null) {
                    i = R.id.activityTrackPlayPause;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.activityTrackPlayPause, inflate);
                    if (lottieAnimationView != null) {
                        i = R.id.activityTrackPlaybackSetting;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackPlaybackSetting, inflate);
                        if (appCompatImageView2 != null) {
                            i = R.id.activity_track_progress_max;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(R.id.activity_track_progress_max, inflate);
                            if (materialTextView2 != null) {
                                i = R.id.activityTrackProgressbar;
                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(R.id.activityTrackProgressbar, inflate);
                                if (appCompatSeekBar != null) {
                                    i = R.id.activityTrackSpeed;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackSpeed, inflate);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.activityTrackToggleShuffle;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackToggleShuffle, inflate);
                                        if (appCompatImageView4 != null) {
                                            if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.activityTrackTopShadow, inflate)) != null) {
                                                i = R.id.activtiyTrackFav;
                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.activtiyTrackFav, inflate);
                                                if (appCompatImageView5 != null) {
                                                    i = R.id.ivNext;
                                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivNext, inflate);
                                                    if (appCompatImageView6 != null) {
                                                        i = R.id.ivPrevious;
                                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPrevious, inflate);
                                                        if (appCompatImageView7 != null) {
                                                            if (((LinearLayout) ViewFinder.findChildViewById(R.id.llTools, inflate)) != null) {
                                                                i = R.id.tvProgressCurrent;
                                                                MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvProgressCurrent, inflate);
                                                                if (materialTextView3 != null) {
                                                                    i = R.id.tvTrackTitle;
                                                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvTrackTitle, inflate);
                                                                    if (materialTextView4 != null) {
                                                                        this.binding = new ViewBinding2((ScrollView) inflate, materialTextView, appCompatImageView, lottieAnimationView, appCompatImageView2, materialTextView2, appCompatSeekBar, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, materialTextView3, materialTextView4);
                                                                        // Registration comes after the binding exists and
                                                                        // before initViews. Subscribers can then use
                                                                        // getBinding, and events posted in response to the
                                                                        // service actions initViews sends can reach this
                                                                        // fragment.
                                                                        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                                                                        this.eventBus = bus;
                                                                        bus.register(this);
                                                                        // Any exception in initViews is swallowed and the
                                                                        // bare root is returned. The screen then keeps
                                                                        // whatever listeners and text were set before the
                                                                        // failure.
                                                                        try {
                                                                            root = initViews();
                                                                        } catch (Exception unused) {
                                                                            root = (ScrollView) getBinding().root;
                                                                        }
                                                                        return root;
                                                                    }
                                                                }
                                                            } else {
                                                                i = R.id.llTools;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                i = R.id.activityTrackTopShadow;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                i = R.id.activityTrackHolder;
            }
        }
        // Reached only when a lookup returned null, with i naming the view that was missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The bus is still null if onCreateView threw before registering, so unregistering is
        // skipped in that case.
        org.greenrobot.eventbus.EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        // In VIEW mode the service is told to finish only on a real teardown. A configuration
        // change such as rotation recreates the screen and leaves the service alone.
        if (this.isViewIntent && !requireActivity().isChangingConfigurations()) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            TrackActionsKt.sendServiceAction(requireContext, "com.lornerex.videoplayer.action.FINISH_IF_NOT_PLAYING");
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(ProgressEvent progressEvent) {
        Intrinsics.checkNotNullParameter(progressEvent, "event");
        // The seek bar clamps values above the maximum that bindTrack set from the track duration.
        getBinding().progressBar.setProgress(progressEvent.progress);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(TrackChangeEvent2 trackChangeEvent2) {
        Intrinsics.checkNotNullParameter(trackChangeEvent2, "event");
        Track track = trackChangeEvent2.track;
        // A null track in the event closes the activity instead of clearing the views.
        if (track == null) {
            requireActivity().finish();
        } else {
            // bindTrack returns early when title, artist and duration match the shown track, so
            // repeated events for the same track only reset the favourite listener.
            bindTrack(track);
            // In VIEW mode the favourite button is hidden, so its listener is not replaced.
            if (!this.isViewIntent) {
                getBinding().favButton.setOnClickListener(new ActionClickListener5(this, 18, track));
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(PlayStateEvent playStateEvent) {
        Intrinsics.checkNotNullParameter(playStateEvent, "event");
        ViewBinding2 binding = getBinding();
        LottieAnimationView lottieAnimationView = binding.playPauseButton;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "activityTrackPlayPause");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The animation's direction follows the playing flag and is tinted with the current
        // theme's colorPrimary on every event.
        TrackActionsKt.setAnimationDirection(lottieAnimationView, playStateEvent.playing, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, requireContext));
    }
}
