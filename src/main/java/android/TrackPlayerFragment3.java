/*
 * Runs a music player screen whose playback state lives in MusicService. onCreateView binds the
 * views, joins the default EventBus and wires every control, then takes one of two paths. For an
 * ACTION_VIEW launch it hides the queue controls and passes the intent's URI to the service.
 * Otherwise it adopts the service queue as its own sorted list, picks a track, shows it, and
 * either restarts playback or asks for a status broadcast. Main-thread event handlers then keep
 * the seek bar, play/pause animation and shown track current. binding and activity are set only in
 * onCreateView, so other methods throw if run before it.
 */
package android;

import com.google.gson.Gson;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.playingFragments.Playing5Fragment$onCreateView$trackType$1;
import com.lornerex.music.playingFragments.ProminentLayoutManager;
import com.lornerex.music.services.MusicService;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.reflect.TypeToken;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;
import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackPlayerFragment3 extends Fragment {

    /**
     * Filled in onCreateView with a sorted copy of the service queue. After that,
     * MusicService.queue refers to this same list object, so a change made on either side is seen
     * by both.
     */
    public final ArrayList tracks = new ArrayList();

    /* Set when the host activity was started with an ACTION_VIEW intent. */
    public boolean isViewIntent;

    public boolean isFirstLoad;

    /**
     * Holds the views found in onCreateView; until then it is null, and each read below throws
     * UninitializedPropertyAccessException instead of a plain NullPointerException.
     */
    public ViewBinding2 binding;

    /**
     * Set from requireActivity in onCreateView and read only through getHostActivity, which throws
     * while it is still null.
     */
    public Activity activity;

    /**
     * Replaced by showTrack together with snapHelper; apart from that, its only use there is the
     * scrollToPosition(0) call.
     */
    public ProminentLayoutManager layoutManager;

    public LinearSnapHelper snapHelper;

    /**
     * Stays null if onCreateView fails before it joins the bus, which is why onDestroy checks it
     * before unregistering.
     */
    public EventBus eventBus;

    /**
     * Last track that went all the way through showTrack, paired with the title text in that
     * method's early return.
     */
    private Track shownTrack;

    /**
     * Subscribed on the main thread, but beyond rejecting a null event it changes nothing on this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void nextTrackChangedEvent(final NextTrackEvent nextTrackEvent) {
        Intrinsics.checkNotNullParameter(nextTrackEvent, "event");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(ProgressEvent progressEvent) {
        Intrinsics.checkNotNullParameter(progressEvent, "event");
        ViewBinding2 viewBinding2 = this.binding;
        if (viewBinding2 != null) {
            viewBinding2.progressBar.setProgress(progressEvent.progress);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The helper throws on its own; throw null only tells Java that this branch cannot
            // fall through.
            throw null;
        }
    }

    /**
     * A null track closes the host activity. Otherwise the track is shown, which does nothing when
     * it is already on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(TrackChangeEvent2 trackChangeEvent2) {
        Intrinsics.checkNotNullParameter(trackChangeEvent2, "event");
        Track track = trackChangeEvent2.track;
        if (track != null) {
            showTrack(track);
        } else {
            getHostActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(PlayStateEvent playStateEvent) {
        Intrinsics.checkNotNullParameter(playStateEvent, "event");
        ViewBinding2 viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView lottieAnimationView = viewBinding2.playPauseButton;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "activityTrackPlayPause");
        TrackActionsKt.setAnimationDirection(lottieAnimationView, playStateEvent.playing, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_playing5, viewGroup, false);
        int i = R.id.activityTrackArtist;
        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findView(R.id.activityTrackArtist, inflate);
        if (materialTextView != null) {
            i = R.id.activityTrackHolder;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.activityTrackHolder, inflate);
            if (constraintLayout != null) {
                i = R.id.activityTrackPlayPause;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(R.id.activityTrackPlayPause, inflate);
                if (lottieAnimationView != null) {
                    i = R.id.activityTrackPlaybackSetting;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.activityTrackPlaybackSetting, inflate);
                    if (appCompatImageView != null) {
                        i = R.id.activity_track_progress_max;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findView(R.id.activity_track_progress_max, inflate);
                        if (materialTextView2 != null) {
                            i = R.id.activityTrackProgressbar;
                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewFinder.findView(R.id.activityTrackProgressbar, inflate);
                            if (appCompatSeekBar != null) {
                                // The inflated root is itself the ScrollView, so it needs no
                                // lookup and is only cast.
                                ScrollView scrollView = (ScrollView) inflate;
                                i = R.id.activityTrackSpeed;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(R.id.activityTrackSpeed, inflate);
                                if (appCompatImageView2 != null) {
                                    i = R.id.activityTrackToggleShuffle;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(R.id.activityTrackToggleShuffle, inflate);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.activityTrackTopShadow;
                                        // The top shadow, like llTools further down, must be
                                        // present for setup to go on but is not kept in the
                                        // binding.
                                        if (((AppCompatImageView) ViewFinder.findView(R.id.activityTrackTopShadow, inflate)) != null) {
                                            i = R.id.activtiyTrackFav;
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findView(R.id.activtiyTrackFav, inflate);
                                            if (appCompatImageView4 != null) {
                                                i = R.id.ivNext;
                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findView(R.id.ivNext, inflate);
                                                if (appCompatImageView5 != null) {
                                                    i = R.id.ivPrevious;
                                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findView(R.id.ivPrevious, inflate);
                                                    if (appCompatImageView6 != null) {
                                                        i = R.id.llTools;
                                                        if (((LinearLayout) ViewFinder.findView(R.id.llTools, inflate)) != null) {
                                                            i = R.id.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recyclerView, inflate);
                                                            if (recyclerView != null) {
                                                                i = R.id.tvProgressCurrent;
                                                                MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findView(R.id.tvProgressCurrent, inflate);
                                                                if (materialTextView3 != null) {
                                                                    i = R.id.tvTrackTitle;
                                                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findView(R.id.tvTrackTitle, inflate);
                                                                    if (materialTextView4 != null) {
                                                                        this.binding = new ViewBinding2(scrollView, materialTextView, lottieAnimationView, appCompatImageView, materialTextView2, appCompatSeekBar, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, recyclerView, materialTextView3, materialTextView4);
                                                                        // The activity is stored before the first
                                                                        // getHostActivity call below, which would throw
                                                                        // without it.
                                                                        FragmentActivity requireActivity = requireActivity();
                                                                        Intrinsics.checkNotNullParameter(requireActivity, "<set-?>");
                                                                        this.activity = requireActivity;
                                                                        EventBus eventBus = EventBus.getDefault();
                                                                        this.eventBus = eventBus;
                                                                        // EventBus throws when the same subscriber registers
                                                                        // twice, so registration is skipped if this object
                                                                        // is already on the bus.
                                                                        if (!eventBus.isRegistered(this)) {
                                                                            eventBus.register(this);
                                                                        }
                                                                        ViewBinding2 viewBinding2 = this.binding;
                                                                        if (viewBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Each control gets an ActionClickListener3 with its
                                                                        // own code: shuffle 1, previous 2, play/pause 3,
                                                                        // next 4, current time 5, total time 6, repeat 7 and
                                                                        // speed 0. The listener chooses its action from that
                                                                        // code.
                                                                        viewBinding2.shuffleButton.setOnClickListener(new ActionClickListener3(this, 1));
                                                                        ViewBinding2 viewBinding22 = this.binding;
                                                                        if (viewBinding22 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding22.previousButton.setOnClickListener(new ActionClickListener3(this, 2));
                                                                        ViewBinding2 viewBinding23 = this.binding;
                                                                        if (viewBinding23 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding23.playPauseButton.setOnClickListener(new ActionClickListener3(this, 3));
                                                                        ViewBinding2 viewBinding24 = this.binding;
                                                                        if (viewBinding24 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding24.nextButton.setOnClickListener(new ActionClickListener3(this, 4));
                                                                        ViewBinding2 viewBinding25 = this.binding;
                                                                        if (viewBinding25 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding25.progressCurrentText.setOnClickListener(new ActionClickListener3(this, 5));
                                                                        ViewBinding2 viewBinding26 = this.binding;
                                                                        if (viewBinding26 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding26.progressMaxText.setOnClickListener(new ActionClickListener3(this, 6));
                                                                        ViewBinding2 viewBinding27 = this.binding;
                                                                        if (viewBinding27 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding27.repeatButton.setOnClickListener(new ActionClickListener3(this, 7));
                                                                        ViewBinding2 viewBinding28 = this.binding;
                                                                        if (viewBinding28 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding28.speedButton.setOnClickListener(new ActionClickListener3(this, 0));
                                                                        // Both icons start from the stored shuffle and
                                                                        // repeat settings read through wrapAppContext, not
                                                                        // from any event.
                                                                        updateShuffleIcon();
                                                                        updateRepeatIcon();
                                                                        int adCounter = MediaHelper.adCounter;
                                                                        int defaultValue = MediaHelper.adCounter;
                                                                        Context requireContext = requireContext();
                                                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                                                        // The SET_PLAYBACK_SPEED action goes to the service
                                                                        // on every creation of this view, in both launch
                                                                        // modes.
                                                                        TrackActionsKt.sendServiceAction(requireContext, "com.lornerex.videoplayer.action.SET_PLAYBACK_SPEED");
                                                                        ViewBinding2 viewBinding29 = this.binding;
                                                                        if (viewBinding29 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The seek bar listener is given this fragment and
                                                                        // the code 9.
                                                                        viewBinding29.progressBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 9));
                                                                        ViewBinding2 viewBinding210 = this.binding;
                                                                        if (viewBinding210 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        AppCompatImageView speedButton = viewBinding210.speedButton;
                                                                        Intrinsics.checkNotNull(speedButton);
                                                                        ViewKt.setVisible(speedButton, true);
                                                                        // The mode comes from the host intent's action,
                                                                        // compared exactly to android.intent.action.VIEW, so
                                                                        // a null action gives false.
                                                                        this.isViewIntent = Intrinsics.areEqual(getHostActivity().getIntent().getAction(), "android.intent.action.VIEW");
                                                                        ViewBinding2 viewBinding211 = this.binding;
                                                                        if (viewBinding211 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // setGone hides these five controls in view mode and
                                                                        // shows them otherwise, so the one loop serves both
                                                                        // modes.
                                                                        for (AppCompatImageView appCompatImageView7 : new AppCompatImageView[]{viewBinding211.shuffleButton, viewBinding211.previousButton, viewBinding211.nextButton, viewBinding211.repeatButton, viewBinding211.favouriteButton}) {
                                                                            Intrinsics.checkNotNull(appCompatImageView7);
                                                                            ViewKt.setGone(appCompatImageView7, this.isViewIntent);
                                                                        }
                                                                        // View mode passes the intent's URI to MusicService
                                                                        // with INIT_PATH. It returns before tracks is filled
                                                                        // or any track is shown, so the display waits for a
                                                                        // TrackChangeEvent2 to reach trackChangedEvent.
                                                                        if (this.isViewIntent) {
                                                                            Uri data = getHostActivity().getIntent().getData();
                                                                            Intent intent = new Intent(getHostActivity(), MusicService.class);
                                                                            intent.setData(data);
                                                                            intent.setAction("com.lornerex.videoplayer.action.INIT_PATH");
                                                                            try {
                                                                                getHostActivity().startService(intent);
                                                                            } catch (Exception e) {
                                                                                // startService can throw, for example while the app
                                                                                // is not allowed to start background services; the
                                                                                // exception becomes an error toast and the view is
                                                                                // still returned.
                                                                                ToastUtils.showError(getHostActivity(), e);
                                                                            }
                                                                            ViewBinding2 viewBinding212 = this.binding;
                                                                            if (viewBinding212 != null) {
                                                                                return (ScrollView) viewBinding212.rootView;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // sortedWith builds a new sorted list before the old
                                                                        // queue is cleared, so clearing arrayList2 cannot
                                                                        // empty the copy added to tracks. From then on
                                                                        // MusicService.queue and tracks are the same list.
                                                                        ArrayList arrayList = this.tracks;
                                                                        ArrayList arrayList2 = MusicService.queue;
                                                                        arrayList.addAll((Collection) kotlin.collections.CollectionsKt.sortedWith(arrayList2, new IntComparator(29)));
                                                                        arrayList2.clear();
                                                                        MusicService.queue = arrayList;
                                                                        // The TypeToken subclass gives Gson the Track type
                                                                        // to build from the JSON string.
                                                                        TypeToken trackType = new Playing5Fragment$onCreateView$trackType$1();
                                                                        // Gson returns null when the track extra is absent,
                                                                        // and the service's current track is used in that
                                                                        // case.
                                                                        Track track = (Track) new Gson().fromJson(getHostActivity().getIntent().getStringExtra("track"), trackType.getType());
                                                                        if (track == null) {
                                                                            track = MusicService.currentTrack;
                                                                        }
                                                                        // With no track from either source the host activity
                                                                        // is finished, but onCreateView must still return
                                                                        // its root view.
                                                                        if (track == null) {
                                                                            getHostActivity().finish();
                                                                            ViewBinding2 viewBinding213 = this.binding;
                                                                            if (viewBinding213 != null) {
                                                                                return (ScrollView) viewBinding213.rootView;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The track is shown before any service call, so the
                                                                        // labels and carousel do not wait on the service.
                                                                        showTrack(track);
                                                                        // The extra is removed before the service is
                                                                        // started, so a recreated activity that reads the
                                                                        // same intent again does not restart playback a
                                                                        // second time.
                                                                        if (getHostActivity().getIntent().getBooleanExtra("RESTART_PLAYER", false)) {
                                                                            getHostActivity().getIntent().removeExtra("RESTART_PLAYER");
                                                                            Intent intent2 = new Intent(getHostActivity(), MusicService.class);
                                                                            // The service receives the track as its mediaStoreId
                                                                            // under track_id, with the INIT action.
                                                                            intent2.putExtra("track_id", track.mediaStoreId);
                                                                            intent2.setAction("com.lornerex.videoplayer.action.INIT");
                                                                            try {
                                                                                getHostActivity().startService(intent2);
                                                                                ViewBinding2 viewBinding214 = this.binding;
                                                                                if (viewBinding214 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The button is set to its playing state as soon as
                                                                                // startService returns without throwing, not when a
                                                                                // PlayStateEvent arrives.
                                                                                LottieAnimationView lottieAnimationView2 = viewBinding214.playPauseButton;
                                                                                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "activityTrackPlayPause");
                                                                                TrackActionsKt.setAnimationDirection(lottieAnimationView2, true, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()));
                                                                            } catch (Exception e2) {
                                                                                ToastUtils.showError(getHostActivity(), e2);
                                                                            }
                                                                        } else {
                                                                            // When playback is not restarted, the service only
                                                                            // gets the BROADCAST_STATUS action.
                                                                            TrackActionsKt.sendServiceAction(getHostActivity(), "com.lornerex.videoplayer.action.BROADCAST_STATUS");
                                                                        }
                                                                        // The favourite listener captures the track chosen
                                                                        // in this method. showTrack sets it again for each
                                                                        // later track it shows.
                                                                        ViewBinding2 viewBinding215 = this.binding;
                                                                        if (viewBinding215 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        viewBinding215.favouriteButton.setOnClickListener(new ActionClickListener5(this, 22, track));
                                                                        ViewBinding2 viewBinding216 = this.binding;
                                                                        if (viewBinding216 != null) {
                                                                            return (ScrollView) viewBinding216.rootView;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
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
        // Reached only when a lookup above returned null; i still holds that view's id, so the
        // message names the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        if (!this.isViewIntent || getHostActivity().isChangingConfigurations()) {
            return;
        }
        TrackActionsKt.sendServiceAction(getHostActivity(), "com.lornerex.videoplayer.action.FINISH_IF_NOT_PLAYING");
    }

    /**
     * Static and given the fragment explicitly. Glide loads the fav_fill or fav drawable into the
     * favourite button, and the tint then follows the same flag: colorPrimary from the fragment's
     * context for a favourite, otherwise opaque black (0xFF000000). The fragment's binding must
     * already exist.
     */
    public static final void updateFavouriteIcon(TrackPlayerFragment3 fragment, boolean isFavourite) {
        int i = isFavourite ? R.drawable.fav_fill : R.drawable.fav;
        RequestBuilder imageRequest = Glide.with(fragment).load(i);
        ViewBinding2 viewBinding2 = fragment.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imageRequest.into(viewBinding2.favouriteButton);
        if (isFavourite) {
            ViewBinding2 viewBinding22 = fragment.binding;
            if (viewBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = viewBinding22.favouriteButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "activtiyTrackFav");
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ResultUtils.setTint(appCompatImageView, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, requireContext));
        } else {
            ViewBinding2 viewBinding22 = fragment.binding;
            if (viewBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = viewBinding22.favouriteButton;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "activtiyTrackFav");
            ResultUtils.setTint(appCompatImageView, -16777216);
        }
    }

    public final void updateRepeatIcon() {
        // The icon comes from the iconRes of the stored RepeatMode. The tint is black only for
        // REPEAT_OFF and colorPrimary for every other mode.
        RepeatMode repeatMode = TrackActionsKt.wrapAppContext(getHostActivity()).getRepeatMode();
        ViewBinding2 viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int i = repeatMode.iconRes;
        AppCompatImageView appCompatImageView = viewBinding2.repeatButton;
        appCompatImageView.setImageResource(i);
        int i2 = -16777216;
        if (repeatMode != RepeatMode.REPEAT_OFF) {
            i2 = TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity());
        }
        ResultUtils.setTint(appCompatImageView, i2);
    }

    public final void updateShuffleIcon() {
        // An enabled shuffle is tinted colorPrimary at full opacity; a disabled one is grey
        // (0xFF888888) at half opacity, so both tint and alpha show the state.
        boolean isShuffleEnabled = TrackActionsKt.wrapAppContext(getHostActivity()).isShuffleEnabled();
        ViewBinding2 viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = viewBinding2.shuffleButton;
        Intrinsics.checkNotNull(appCompatImageView);
        ResultUtils.setTint(appCompatImageView, isShuffleEnabled ? TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()) : -7829368);
        appCompatImageView.setAlpha(isShuffleEnabled ? 1.0f : 0.5f);
    }

    /**
     * Updates the carousel, labels, seek bar range and favourite listener for a track and starts
     * its background load. Its callers, onCreateView and the main-thread trackChangedEvent, both
     * run on the main thread.
     */
    public final void showTrack(Track track) {
        ViewBinding2 viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // When the shown title equals track.title and the track is the one last shown, nothing
        // below runs.
        if (Intrinsics.areEqual(viewBinding2.titleText.getText(), track.title) && Intrinsics.areEqual(this.shownTrack, track)) {
            return;
        }
        // The list position is one past the track's index in tracks, so index 4 gives 5. A track
        // absent from tracks, as in view mode where tracks stays empty, gives -1 + 1 = 0.
        int indexOf = this.tracks.indexOf(track) + 1;
        ViewBinding2 viewBinding22 = this.binding;
        if (viewBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With an adapter already attached, the list only scrolls smoothly to the new position. The else
        // branch runs only while no adapter is attached, and it replaces layoutManager and
        // snapHelper each time it runs.
        if (viewBinding22.recyclerView.getAdapter() != null) {
            ViewBinding2 viewBinding23 = this.binding;
            if (viewBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding23.recyclerView.smoothScrollToPosition(indexOf);
        } else {
            // A fresh layout manager and snap helper are made here, before the listeners below
            // that receive this fragment are attached.
            this.layoutManager = new ProminentLayoutManager(getHostActivity());
            this.snapHelper = new LinearSnapHelper();
            ViewBinding2 viewBinding24 = this.binding;
            if (viewBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The first move to indexOf is posted to the recycler view's message queue, so it runs
            // after this method returns and not during setup.
            viewBinding24.recyclerView.post(new ScrollToPositionTask(indexOf, 3, this));
            ViewBinding2 viewBinding25 = this.binding;
            if (viewBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The touch listener gets this fragment with code 3; the scroll listener gets the
            // fragment and the starting position indexOf.
            viewBinding25.recyclerView.setOnTouchListener(new TrackTouchListener(this, 3));
            ViewBinding2 viewBinding26 = this.binding;
            if (viewBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding26.recyclerView.addOnScrollListener(new TrackScrollListener(this, indexOf));
            LinearSnapHelper trackSnapHelper = this.snapHelper;
            if (trackSnapHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("snapHelper");
                throw null;
            }
            ViewBinding2 viewBinding27 = this.binding;
            if (viewBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Attaching the LinearSnapHelper makes the list settle with one item centred after a
            // fling.
            trackSnapHelper.attachToRecyclerView(viewBinding27.recyclerView);
            ProminentLayoutManager prominentLayoutManager = this.layoutManager;
            if (prominentLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
            // The layout manager is reset to position 0 here, while the posted task above moves on
            // to indexOf later.
            prominentLayoutManager.scrollToPosition(0);
            ViewBinding2 viewBinding28 = this.binding;
            if (viewBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = viewBinding28.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // OneShotPreDrawListener runs RecyclerPreDrawListener once just before the recycler
            // view's next draw and then removes itself.
            OneShotPreDrawListener.add(recyclerView, new RecyclerPreDrawListener(recyclerView, this));
        }
        // The load coroutine runs in the fragment's lifecycle scope and is cancelled when that
        // lifecycle is destroyed. It is launched before the labels below are set. It reads the
        // database, so it runs on Dispatchers.IO, as designs 1 and 3 launch theirs.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), null, new TrackLoadCoroutine(this, track, null), 2);
        ViewBinding2 viewBinding29 = this.binding;
        if (viewBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title and shownTrack are set together because the early-return check at the top
        // compares both.
        viewBinding29.titleText.setText(track.title);
        this.shownTrack = track;
        viewBinding29.favouriteButton.setOnClickListener(new ActionClickListener5(this, 22, track));
        ViewBinding2 viewBinding210 = this.binding;
        if (viewBinding210 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding210.artistText.setText(track.artist);
        ViewBinding2 viewBinding211 = this.binding;
        if (viewBinding211 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The seek bar's range becomes 0 to track.duration, the scale that progressUpdated later
        // writes into.
        viewBinding211.progressBar.setMax(track.duration);
        ViewBinding2 viewBinding212 = this.binding;
        if (viewBinding212 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The total-time label is filled by TimeFormatter.format with its flag set to false.
        viewBinding212.progressMaxText.setText(TimeFormatter.format(track.duration, false));
        ViewBinding2 viewBinding213 = this.binding;
        if (viewBinding213 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both time labels are recoloured with the theme's textColorTitle on every pass that gets
        // past the early return.
        for (MaterialTextView materialTextView : new MaterialTextView[]{viewBinding213.progressCurrentText, viewBinding213.progressMaxText}) {
            materialTextView.setTextColor(TrackActionsKt.resolveThemeColor(R.attr.textColorTitle, getHostActivity()));
        }
    }

    /**
     * Returns the activity stored by onCreateView; before that it throws
     * UninitializedPropertyAccessException, so each method that calls it depends on onCreateView
     * having reached that assignment.
     */
    public final Activity getHostActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
