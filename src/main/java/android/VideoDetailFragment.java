/*
 * Shows one reel: a looping video with its thumbnail, title, description and like count, plus
 * like, share and back buttons. onCreateView inflates the layout, checks each required view,
 * stores the views in a binding, then builds an ExoPlayer with short buffer limits and gives it
 * the video path from the lazily created LikeState model. onViewCreated runs after that. It fills
 * in the texts and the like state, loads the thumbnail with Glide, adds an observer to the view's
 * lifecycle, and wires up the click listeners and a share_video result listener. Both methods
 * share the binding, which onDestroyView clears.
 */
package android;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VideoDetailFragment extends Fragment {
    /**
     * Holds the views found in onCreateView. It is null before that and after onDestroyView, which
     * is why each use goes through checkNotNull first.
     */
    public LikeBinding binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * A new player is built on each onCreateView call, replacing any player held in this field
     * before.
     */
    public ExoPlayer exoPlayer;

    /**
     * Passes the reel layout to Fragment. The view model is not built here; ViewModelLazy creates
     * or fetches it from this fragment's store on the first getValue.
     */
    public VideoDetailFragment() {
        super(com.ixvivia.R.layout.fragment_reel);
        // The model is this fragment's, so it reads the reel in this fragment's arguments.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LikeState.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    /**
     * Each call goes through the lazy holder, so every caller gets the same LikeState instance
     * from this fragment's store.
     */
    public final LikeState getViewModel() {
        return (LikeState) viewModelLazy.getValue();
    }

    /**
     * Sets the like icon and the shown count from the model's liked flag and stores the count in
     * likeCount. It needs the binding, so it only works between onCreateView and onDestroyView.
     */
    public final void updateLikeState() {
        int iParseInt;
        int i2 = !getViewModel().info.isLiked() ? com.ixvivia.R.drawable.ic_unliked : com.ixvivia.R.drawable.ic_liked;
        LikeBinding likeBinding = this.binding;
        Intrinsics.checkNotNull(likeBinding);
        ((ImageFilterView) likeBinding.btnLike).setImageResource(i2);
        if (getViewModel().info.isLiked()) {
            // One is added to the stored total when liked: likes "10" gives 11 when liked and 10
            // when not. getLikes must hold a plain integer, or parseInt throws
            // NumberFormatException.
            iParseInt = Integer.parseInt(getViewModel().info.getLikes()) + 1;
        } else {
            iParseInt = Integer.parseInt(getViewModel().info.getLikes());
        }
        getViewModel().likeCount = iParseInt;
        LikeBinding likeBinding2 = this.binding;
        Intrinsics.checkNotNull(likeBinding2);
        AppCompatTextView appCompatTextView = (AppCompatTextView) likeBinding2.txtLike;
        // The count is passed as text, as the format argument of the likes string resource.
        String string2 = getString(com.ixvivia.R.string.likes, String.valueOf(iParseInt));
        appCompatTextView.setText(string2);
    }

    /**
     * Looks up each required view in turn. id2 always holds the id being checked, so when a lookup
     * returns null the chain falls through with id2 naming the first missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int id = com.ixvivia.R.layout.fragment_reel;
        View view = layoutInflater.inflate(id, container, false);
        int id2 = com.ixvivia.R.id.bg_Shadow;
        View viewFind = ViewFinder.find(id2, view);
        if (viewFind != null) {
            id2 = com.ixvivia.R.id.btnBack;
            // The back button is only checked here and is not kept in the binding; onViewCreated
            // looks it up again.
            if (((ImageFilterView) ViewFinder.find(id2, view)) != null) {
                id2 = com.ixvivia.R.id.btn_like;
                ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(id2, view);
                if (imageFilterView != null) {
                    id2 = com.ixvivia.R.id.btn_share;
                    ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.find(id2, view);
                    if (imageFilterView2 != null) {
                        id2 = com.ixvivia.R.id.exoPlayerVIew;
                        PlayerView playerView = (PlayerView) ViewFinder.find(id2, view);
                        if (playerView != null) {
                            id2 = com.ixvivia.R.id.imv_webp_loader;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(id2, view);
                            if (appCompatImageView != null) {
                                id2 = com.ixvivia.R.id.progressbar;
                                ProgressBar progressBar = (ProgressBar) ViewFinder.find(id2, view);
                                if (progressBar != null) {
                                    id2 = com.ixvivia.R.id.txtDescription;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(id2, view);
                                    if (appCompatTextView != null) {
                                        id2 = com.ixvivia.R.id.txtLike;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(id2, view);
                                        if (appCompatTextView2 != null) {
                                            id2 = com.ixvivia.R.id.txtTitle;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(id2, view);
                                            if (appCompatTextView3 != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                LikeBinding likeBinding = new LikeBinding();
                                                likeBinding.root = constraintLayout;
                                                likeBinding.bgShadow = viewFind;
                                                likeBinding.btnLike = imageFilterView;
                                                likeBinding.btnShare = imageFilterView2;
                                                likeBinding.exoPlayerView = playerView;
                                                likeBinding.imvWebpLoader = appCompatImageView;
                                                likeBinding.progressbar = progressBar;
                                                likeBinding.txtDescription = appCompatTextView;
                                                likeBinding.txtLike = appCompatTextView2;
                                                likeBinding.txtTitle = appCompatTextView3;
                                                this.binding = likeBinding;
                                                Context contextRequireContext = requireContext();
                                                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                                                // DefaultLoadControl requires each first value to be at least the second: minBufferMs
                                                // 2000 at least bufferForPlaybackMs 1500, and maxBufferMs 5000 at least minBufferMs.
                                                DefaultLoadControl bufferSettings = new DefaultLoadControl.Builder().setBufferDurationsMs(2000, 5000, 1500, 2000).build();
                                                DefaultTrackSelector trackSelectorConfig = new DefaultTrackSelector(contextRequireContext);
                                                // The player uses the track selector and the buffer
                                                // limits above, and a new one is made each time the
                                                // view is created.
                                                this.exoPlayer = new ExoPlayer.Builder(contextRequireContext).setTrackSelector(trackSelectorConfig).setLoadControl(bufferSettings).build();
                                                LikeBinding likeBinding2 = this.binding;
                                                Intrinsics.checkNotNull(likeBinding2);
                                                PlayerView playerView2 = (PlayerView) likeBinding2.exoPlayerView;
                                                playerView2.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);
                                                playerView2.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                                                playerView2.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS);
                                                // A shutter colour of 0 is fully transparent, so no
                                                // solid colour covers the view before the first
                                                // frame.
                                                playerView2.setShutterBackgroundColor(0);
                                                // Keeps the last frame on screen when the player is
                                                // reset instead of clearing it.
                                                playerView2.setKeepContentOnPlayerReset(true);
                                                ExoPlayer playerHolder2 = this.exoPlayer;
                                                playerView2.setPlayer(playerHolder2);
                                                LikeState viewModel = getViewModel();
                                                String videoPath = viewModel.info.getVideoPath();
                                                // Fails when there is no video path to play.
                                                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
                                                // Repeats the single item without end, so the reel
                                                // loops.
                                                playerHolder2.setRepeatMode(Player.REPEAT_MODE_ONE);
                                                // The player's list is replaced by the one reel, played from its start.
                                                playerHolder2.setMediaItem(mediaItem);
                                                // Sends player and analytics events to the log.
                                                playerHolder2.addAnalyticsListener(new EventLogger());
                                                // The listener receives this fragment and the same
                                                // path that was given to the player.
                                                VideoPlaybackListener playbackListener = new VideoPlaybackListener(this, videoPath);
                                                playerHolder2.addListener(playbackListener);
                                                LikeBinding likeBinding3 = this.binding;
                                                Intrinsics.checkNotNull(likeBinding3);
                                                // The root is returned only when all ten lookups
                                                // above found their view.
                                                ConstraintLayout root = (ConstraintLayout) likeBinding3.root;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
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
        // Reached only when a lookup returned null; the exception message names the resource of
        // id2, which is that first missing view.
        String resourceName = view.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // After super returns, the binding is dropped so these views can be collected, and any
        // later read of binding fails its checkNotNull.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This runs here, not in the constructor, because it writes into the binding, which exists
        // only after onCreateView has returned.
        updateLikeState();
        // The request is tied to this fragment and shows card_shadow until the thumbnail loads.
        RequestBuilder imageRequest = (RequestBuilder) Glide.with(this).load(getViewModel().info.getThumbnail()).placeholder(com.ixvivia.R.drawable.card_shadow);
        LikeBinding likeBinding = this.binding;
        Intrinsics.checkNotNull(likeBinding);
        imageRequest.into((AppCompatImageView) likeBinding.imvWebpLoader);
        LikeBinding likeBinding1 = this.binding;
        Intrinsics.checkNotNull(likeBinding1);
        String title = getViewModel().info.getTitle();
        ((AppCompatTextView) likeBinding1.txtTitle).setText(title);
        LikeBinding likeBinding2 = this.binding;
        Intrinsics.checkNotNull(likeBinding2);
        String description = getViewModel().info.getDescription();
        ((AppCompatTextView) likeBinding2.txtDescription).setText(description);
        // Registered on the view's lifecycle rather than the fragment's, so it follows each view
        // from creation to destruction.
        VideoLifecycleObserver videoLifecycleObserver = new VideoLifecycleObserver(this);
        getViewLifecycleOwner().getLifecycle().addObserver(videoLifecycleObserver);
        LikeBinding likeBinding3 = this.binding;
        Intrinsics.checkNotNull(likeBinding3);
        View imageFilterView = (ImageFilterView) likeBinding3.btnLike;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "btnLike");
        // The like button's action goes through the wrapper, and LambdaAction receives this
        // fragment.
        ClickListenerWrapper clickListenerWrapper = new ClickListenerWrapper(new LambdaAction(this, 8));
        imageFilterView.setOnClickListener(clickListenerWrapper);
        LikeBinding likeBinding4 = this.binding;
        Intrinsics.checkNotNull(likeBinding4);
        VideoActionClickListener videoActionClickListener = new VideoActionClickListener(this, 0);
        ((ImageFilterView) likeBinding4.btnShare).setOnClickListener(videoActionClickListener);
        LikeBinding likeBinding5 = this.binding;
        Intrinsics.checkNotNull(likeBinding5);
        // The share and back buttons use one listener class, told apart by its second argument.
        VideoActionClickListener videoActionClickListener2 = new VideoActionClickListener(this, 1);
        ((ImageFilterView) ViewFinder.find(com.ixvivia.R.id.btnBack, view)).setOnClickListener(videoActionClickListener2);
        ShareResultListener shareResultListener = new ShareResultListener(this);
        // A result set under the key share_video on the parent fragment manager is passed to
        // ShareResultListener.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "share_video", shareResultListener);
    }
}
