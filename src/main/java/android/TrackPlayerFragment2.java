/*
 * Drives a now-playing screen. onCreateView builds the view binding, wires the controls, then
 * either passes a VIEW intent's URI to MusicService or shows a track taken from the intent's JSON
 * extra or the service's current track. After that, EventBus subscribers on the main thread keep
 * the screen current: track changes redraw text and art, progress events move the seek bar, and
 * play-state events flip the play/pause animation and the art rotation. Binding and activity are
 * assigned in onCreateView, and reading either one earlier throws. onDestroy unregisters and, for
 * VIEW launches, may ask the service to finish.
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

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.music.extra.RotationalImageView;
import com.lornerex.music.playingFragments.Playing3Fragment$onCreateView$trackType$1;
import com.lornerex.music.services.MusicService;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.ThreadMode;
import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no constructor of its own; all state lives in the four public fields below, filled in
 * by onCreateView.
 */
public final class TrackPlayerFragment2 extends Fragment {
    /**
     * Holds the child views found in onCreateView. It is null until then, and every use re-reads
     * it and throws UninitializedPropertyAccessException while it is still null.
     */
    public FragmentPlaying3Binding binding;
    /**
     * Default EventBus instance, kept so onDestroy can unregister. It stays null if onCreateView
     * never reached registration, and onDestroy checks for that.
     */
    public EventBus eventBus;
    /**
     * Host activity captured from requireActivity in onCreateView. Other code reads it only
     * through getHostActivity.
     */
    public Activity activity;
    /**
     * True when the host intent's action is android.intent.action.VIEW. This flag hides four
     * controls, skips the track lookup and decides whether onDestroy sends FINISH_IF_NOT_PLAYING.
     */
    public boolean launchedFromView;

    /**
     * Returns the stored activity, or throws UninitializedPropertyAccessException naming activity.
     * Any call before onCreateView assigns it therefore fails at once instead of returning null.
     */
    public final Activity getHostActivity() {
        Activity activity2 = this.activity;
        if (activity2 != null) {
            return activity2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final void updateRepeatIcon() {
        // The repeat mode comes from the object that TrackActionsKt.wrapAppContext returns for the
        // host activity.
        RepeatMode repeatMode = TrackActionsKt.wrapAppContext(getHostActivity()).getRepeatMode();
        FragmentPlaying3Binding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each RepeatMode carries its own icon resource, so the icon follows the mode with no
        // switch in this class.
        viewBinding.iconImage.setImageResource(repeatMode.iconRes);
        // REPEAT_OFF gets the fixed color -16777216. Every other mode gets the theme's
        // colorPrimary, so only an active repeat mode is highlighted.
        ResultUtils.applyTint(viewBinding.iconImage, repeatMode == RepeatMode.REPEAT_OFF ? -16777216 : TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorPrimary, getHostActivity()));
    }

    public final void updateShuffleIcon() {
        // Same source object as updateRepeatIcon, but here only a boolean shuffle flag is read.
        boolean isShuffle = TrackActionsKt.wrapAppContext(getHostActivity()).isShuffleEnabled();
        FragmentPlaying3Binding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = viewBinding.badgeImage;
        Intrinsics.checkNotNull(appCompatImageView);
        // Only the tint of badgeImage changes; its image resource is left as the layout set it. An
        // enabled shuffle gets colorPrimary and a disabled one gets -16777216, so, as with repeat,
        // only the active state is highlighted.
        ResultUtils.applyTint(appCompatImageView, isShuffle ? TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorPrimary, getHostActivity()) : -16777216);
    }

    /**
     * Fills the screen with one track's title, artist, duration and art. The overlay field of the
     * rotating image view doubles as the record of which track is currently shown.
     */
    public final void showTrack(Track track) {
        FragmentPlaying3Binding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A track equal to the one already shown is skipped entirely, so its art, artist, seek
        // bar maximum and duration text are not refreshed.
        if (track.equals(viewBinding.progressBar.overlay)) {
            return;
        }
        FragmentPlaying3Binding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RotationalImageView trackImage = viewBinding2.progressBar;
        if (!track.equals(trackImage.overlay)) {
            // Storing the track here is what lets the equality check above recognize it on the
            // next call, for example when a second TrackChangeEvent2 carries the same track.
            trackImage.overlay = track;
        }
        // TrackArtLoader runs on the IO dispatcher inside the lifecycle scope obtained for this
        // fragment, so the text fields below are filled in without waiting for the art.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), null, new TrackArtLoader(this, track, null), 2);
        int adCounter = MediaHelper.adCounter;
        FragmentPlaying3Binding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RotationalImageView rotationalImageView = viewBinding3.progressBar;
        Intrinsics.checkNotNullExpressionValue(rotationalImageView, "activityTrackImage");
        // Rotation is switched on for every newly shown track, whatever the play state.
        // trackStateChanged turns it off when a PlayStateEvent reports that playback stopped.
        rotationalImageView.setRotateEnabled(true);
        rotationalImageView.setShowEdge(false);
        FragmentPlaying3Binding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title goes to the view held in webView and the artist to titleText.
        viewBinding4.webView.setText(track.title);
        FragmentPlaying3Binding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding5.titleText.setText(track.artist);
        FragmentPlaying3Binding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The seek bar maximum equals the track duration, so ProgressEvent values must use the
        // same unit as Track.duration. For example, a duration of 180000 with progress 90000 puts
        // the thumb halfway.
        viewBinding6.headerLayout.setMax(track.duration);
        FragmentPlaying3Binding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same duration is shown as text through TimeFormatter.formatDuration, with its flag
        // set to false.
        viewBinding7.subtitleText.setText(TimeFormatter.formatDuration(track.duration, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void nextTrackChangedEvent(NextTrackEvent nextTrackEvent) {
        Intrinsics.checkNotNullParameter(nextTrackEvent, "event");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.ixvivia.R.layout.fragment_playing3, viewGroup, false);
        int i = com.ixvivia.R.id.activityTrackArtist;
        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.activityTrackArtist, inflate);
        if (materialTextView != null) {
            i = com.ixvivia.R.id.activityTrackHolder;
            // activityTrackHolder, activityTrackTopShadow and linearLayout5 are only checked for
            // presence; they are not passed to the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(com.ixvivia.R.id.activityTrackHolder, inflate) != null) {
                i = com.ixvivia.R.id.activityTrackImage;
                RotationalImageView rotationalImageView = (RotationalImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.activityTrackImage, inflate);
                if (rotationalImageView != null) {
                    i = com.ixvivia.R.id.activityTrackPlayPause;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(com.ixvivia.R.id.activityTrackPlayPause, inflate);
                    if (lottieAnimationView != null) {
                        i = com.ixvivia.R.id.activityTrackPlaybackSetting;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.activityTrackPlaybackSetting, inflate);
                        if (appCompatImageView != null) {
                            i = com.ixvivia.R.id.activity_track_progress_max;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.activity_track_progress_max, inflate);
                            if (materialTextView2 != null) {
                                i = com.ixvivia.R.id.activityTrackProgressbar;
                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(com.ixvivia.R.id.activityTrackProgressbar, inflate);
                                if (appCompatSeekBar != null) {
                                    // The inflated root is cast to ScrollView, so the layout's top
                                    // element must be a ScrollView or this throws
                                    // ClassCastException.
                                    ScrollView rootView = (ScrollView) inflate;
                                    i = com.ixvivia.R.id.activityTrackToggleShuffle;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.activityTrackToggleShuffle, inflate);
                                    if (appCompatImageView2 != null) {
                                        i = com.ixvivia.R.id.activityTrackTopShadow;
                                        if ((AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.activityTrackTopShadow, inflate) != null) {
                                            i = com.ixvivia.R.id.flBack;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(com.ixvivia.R.id.flBack, inflate);
                                            if (frameLayout != null) {
                                                i = com.ixvivia.R.id.ivBackImg;
                                                View backImageView = ViewFinder.findChildViewById(com.ixvivia.R.id.ivBackImg, inflate);
                                                if (backImageView != null) {
                                                    i = com.ixvivia.R.id.ivNext;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.ivNext, inflate);
                                                    if (appCompatImageView4 != null) {
                                                        i = com.ixvivia.R.id.ivPrevious;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.ivPrevious, inflate);
                                                        if (appCompatImageView5 != null) {
                                                            i = com.ixvivia.R.id.linearLayout5;
                                                            if ((LinearLayout) ViewFinder.findChildViewById(com.ixvivia.R.id.linearLayout5, inflate) != null) {
                                                                i = com.ixvivia.R.id.tvProgressCurrent;
                                                                MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvProgressCurrent, inflate);
                                                                if (materialTextView3 != null) {
                                                                    i = com.ixvivia.R.id.tvTrackTitle;
                                                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvTrackTitle, inflate);
                                                                    if (materialTextView4 != null) {
                                                                        // The binding must be assigned before registration
                                                                        // below, because every subscriber method reads it
                                                                        // and throws if it is still null.
                                                                        this.binding = new FragmentPlaying3Binding(rootView, materialTextView, rotationalImageView, lottieAnimationView, appCompatImageView, materialTextView2, appCompatSeekBar, appCompatImageView2, frameLayout, backImageView, appCompatImageView4, appCompatImageView5, materialTextView3, materialTextView4);
                                                                        FragmentActivity requireActivity = requireActivity();
                                                                        // requireActivity throws IllegalStateException when
                                                                        // the fragment is not attached, so activity is never
                                                                        // stored as null.
                                                                        Intrinsics.checkNotNullParameter(requireActivity, "<set-?>");
                                                                        this.activity = requireActivity;
                                                                        this.eventBus = EventBus.getDefault();
                                                                        // Registration lasts until onDestroy, not until the
                                                                        // view is destroyed, so onCreateView can run again
                                                                        // while this fragment is still registered.
                                                                        // EventBus.register throws on a second registration
                                                                        // of the same subscriber, and this check avoids
                                                                        // that.
                                                                        if (!this.eventBus.isRegistered(this)) {
                                                                            this.eventBus.register(this);
                                                                        }
                                                                        FragmentPlaying3Binding viewBinding = this.binding;
                                                                        if (viewBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Listener indexes 0 to 6 select which action each
                                                                        // ControlClickListener performs. The same index must
                                                                        // stay paired with the same view.
                                                                        viewBinding.badgeImage.setOnClickListener(new ControlClickListener(this, 0));
                                                                        FragmentPlaying3Binding viewBinding2 = this.binding;
                                                                        if (viewBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding2.secondaryButton.setOnClickListener(new ControlClickListener(this, 1));
                                                                        FragmentPlaying3Binding viewBinding3 = this.binding;
                                                                        if (viewBinding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding3.footerFrame.setOnClickListener(new ControlClickListener(this, 2));
                                                                        FragmentPlaying3Binding viewBinding4 = this.binding;
                                                                        if (viewBinding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding4.primaryButton.setOnClickListener(new ControlClickListener(this, 3));
                                                                        FragmentPlaying3Binding viewBinding5 = this.binding;
                                                                        if (viewBinding5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding5.captionText.setOnClickListener(new ControlClickListener(this, 4));
                                                                        FragmentPlaying3Binding viewBinding6 = this.binding;
                                                                        if (viewBinding6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding6.subtitleText.setOnClickListener(new ControlClickListener(this, 5));
                                                                        FragmentPlaying3Binding viewBinding7 = this.binding;
                                                                        if (viewBinding7 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding7.iconImage.setOnClickListener(new ControlClickListener(this, 6));
                                                                        // Both icon updates call getHostActivity, so they
                                                                        // must come after activity is assigned above.
                                                                        updateShuffleIcon();
                                                                        updateRepeatIcon();
                                                                        FragmentPlaying3Binding viewBinding8 = this.binding;
                                                                        if (viewBinding8 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The seek bar gets a SeekBarChangeHandler with
                                                                        // index 7, which continues the numbering used by the
                                                                        // click listeners.
                                                                        viewBinding8.headerLayout.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 7));
                                                                        // getAction may return null, and Intrinsics.areEqual
                                                                        // treats that as unequal, so a missing action counts
                                                                        // as a normal launch.
                                                                        this.launchedFromView = Intrinsics.areEqual(getHostActivity().getIntent().getAction(), "android.intent.action.VIEW");
                                                                        FragmentPlaying3Binding viewBinding9 = this.binding;
                                                                        if (viewBinding9 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The playback controls depend on whether the screen was opened for a single file.
                                                                        AppCompatImageView[] controls = new AppCompatImageView[4];
                                                                        AppCompatImageView secondaryButton = viewBinding9.secondaryButton;
                                                                        AppCompatImageView primaryButton = viewBinding9.primaryButton;
                                                                        controls[0] = viewBinding9.badgeImage;
                                                                        controls[1] = secondaryButton;
                                                                        controls[2] = primaryButton;
                                                                        controls[3] = viewBinding9.iconImage;
                                                                        // setGone hides the shuffle badge, secondaryButton,
                                                                        // primaryButton and repeat icon for a VIEW launch
                                                                        // and makes them visible otherwise. Their visibility
                                                                        // is therefore set explicitly on every onCreateView.
                                                                        for (int index = 0; index < 4; index++) {
                                                                            AppCompatImageView control = controls[index];
                                                                            Intrinsics.checkNotNull(control);
                                                                            ViewKt.setGone(control, this.launchedFromView);
                                                                        }
                                                                        if (this.launchedFromView) {
                                                                            // The VIEW intent's data URI, which may be null, is
                                                                            // passed unchanged to MusicService with the
                                                                            // INIT_PATH action.
                                                                            Uri data = getHostActivity().getIntent().getData();
                                                                            Intent intent = new Intent(getHostActivity(), MusicService.class);
                                                                            intent.setData(data);
                                                                            intent.setAction("com.lornerex.videoplayer.action.INIT_PATH");
                                                                            try {
                                                                                getHostActivity().startService(intent);
                                                                            } catch (Exception e) {
                                                                                // startService can throw, for example
                                                                                // IllegalStateException when the app may not start
                                                                                // services from the background. The exception text
                                                                                // is shown as a toast and the view is still
                                                                                // returned.
                                                                                MediaHelper.showToast(getHostActivity(), String.valueOf(e));
                                                                            }
                                                                            FragmentPlaying3Binding viewBinding10 = this.binding;
                                                                            if (viewBinding10 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ScrollView root = viewBinding10.rootLayout;
                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                            // This path returns without calling showTrack.
                                                                            // Within this class, the track then reaches the
                                                                            // screen only through trackChangedEvent.
                                                                            return root;
                                                                        }
                                                                        // The TypeToken subclass supplies Track's type to
                                                                        // Gson.
                                                                        TypeToken trackType = new Playing3Fragment$onCreateView$trackType$1();
                                                                        // A missing track extra yields a null string, and
                                                                        // Gson.fromJson turns that into null, so control
                                                                        // falls back to the static
                                                                        // MusicService.currentTrack.
                                                                        Track track = (Track) new Gson().fromJson(getHostActivity().getIntent().getStringExtra("track"), trackType.getType());
                                                                        if (track == null) {
                                                                            track = MusicService.currentTrack;
                                                                        }
                                                                        if (track == null) {
                                                                            // With no track from either source the host activity
                                                                            // is finished. onCreateView must still return a
                                                                            // view, so the bound root is returned anyway.
                                                                            getHostActivity().finish();
                                                                            FragmentPlaying3Binding viewBinding11 = this.binding;
                                                                            if (viewBinding11 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ScrollView root2 = viewBinding11.rootLayout;
                                                                            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                                                            return root2;
                                                                        }
                                                                        showTrack(track);
                                                                        // RESTART_PLAYER defaults to false, so an intent
                                                                        // without it takes the status-broadcast branch.
                                                                        if (getHostActivity().getIntent().getBooleanExtra("RESTART_PLAYER", false)) {
                                                                            // The flag is removed once read, so a later
                                                                            // onCreateView on the same host activity does not
                                                                            // send INIT and restart playback a second time.
                                                                            getHostActivity().getIntent().removeExtra("RESTART_PLAYER");
                                                                            Intent intent2 = new Intent(getHostActivity(), MusicService.class);
                                                                            // The service receives the track's mediaStoreId
                                                                            // under the key track_id, together with the INIT
                                                                            // action.
                                                                            intent2.putExtra("track_id", track.mediaStoreId);
                                                                            intent2.setAction("com.lornerex.videoplayer.action.INIT");
                                                                            try {
                                                                                getHostActivity().startService(intent2);
                                                                                FragmentPlaying3Binding viewBinding12 = this.binding;
                                                                                if (viewBinding12 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                LottieAnimationView lottieAnimationView2 = viewBinding12.footerFrame;
                                                                                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "activityTrackPlayPause");
                                                                                // Once the start request returns without throwing,
                                                                                // the play/pause animation is set to its playing
                                                                                // direction at once, without waiting for a
                                                                                // PlayStateEvent.
                                                                                TrackActionsKt.setAnimationDirection(lottieAnimationView2, true, TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorPrimary, getHostActivity()));
                                                                            } catch (Exception e2) {
                                                                                // If startService throws, only the toast appears and
                                                                                // the play/pause animation keeps its current state.
                                                                                MediaHelper.showToast(getHostActivity(), String.valueOf(e2));
                                                                            }
                                                                        } else {
                                                                            // Without RESTART_PLAYER, only BROADCAST_STATUS is
                                                                            // sent. The play/pause animation and seek position
                                                                            // are not set on this path; they are left to the
                                                                            // subscriber methods below.
                                                                            TrackActionsKt.sendServiceAction(getHostActivity(), "com.lornerex.videoplayer.action.BROADCAST_STATUS");
                                                                        }
                                                                        FragmentPlaying3Binding viewBinding13 = this.binding;
                                                                        if (viewBinding13 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ScrollView root3 = viewBinding13.rootLayout;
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
        // Reached only when a lookup returned null, and i still holds that view's id. For example,
        // a layout lacking ivNext produces a message ending in the resource name of ivNext.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus eventBus = this.eventBus;
        // eventBus is null when onCreateView threw before registration, for example because a view
        // was missing.
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        // launchedFromView becomes true only after activity is assigned, so this short-circuit
        // keeps getHostActivity from throwing. During a configuration change such as rotation, the
        // request is not sent, because the activity is being recreated rather than closed.
        if (this.launchedFromView && !getHostActivity().isChangingConfigurations()) {
            TrackActionsKt.sendServiceAction(getHostActivity(), "com.lornerex.videoplayer.action.FINISH_IF_NOT_PLAYING");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(ProgressEvent progressEvent) {
        Intrinsics.checkNotNullParameter(progressEvent, "event");
        FragmentPlaying3Binding viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.headerLayout.setProgress(progressEvent.progress);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(TrackChangeEvent2 trackChangeEvent2) {
        Intrinsics.checkNotNullParameter(trackChangeEvent2, "event");
        Track track = trackChangeEvent2.track;
        if (track == null) {
            getHostActivity().finish();
        } else {
            showTrack(track);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(PlayStateEvent playStateEvent) {
        Intrinsics.checkNotNullParameter(playStateEvent, "event");
        FragmentPlaying3Binding viewBinding = this.binding;
        if (viewBinding != null) {
            LottieAnimationView lottieAnimationView = viewBinding.footerFrame;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "activityTrackPlayPause");
            int color = TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorPrimary, getHostActivity());
            boolean playing = playStateEvent.playing;
            TrackActionsKt.setAnimationDirection(lottieAnimationView, playing, color);
            // When playing, rotation is enabled again, undoing the stop applied by an earlier
            // not-playing event.
            if (playing) {
                FragmentPlaying3Binding viewBinding2 = this.binding;
                if (viewBinding2 != null) {
                    viewBinding2.progressBar.setRotateEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FragmentPlaying3Binding viewBinding3 = this.binding;
                if (viewBinding3 != null) {
                    viewBinding3.progressBar.setRotateEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
