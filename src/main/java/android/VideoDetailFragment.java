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
import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Shows one reel: the video player, title, description, like and share buttons. The binding is
 * non-null only between onCreateView and onDestroyView. Every method that reads it must run inside
 * that window.
 */
public final class VideoDetailFragment extends Fragment {
    public LikeBinding binding;
    public final ViewModelProviderLazy viewModelLazy;
    public PlayerHolder exoPlayer;

    /**
     * The view model is not created here. viewModelLazy creates it on the first getViewModel call.
     */
    public VideoDetailFragment() {
        super(com.ixvivia.R.layout.fragment_reel);
        FragmentSupplier ownerProducer = new FragmentSupplier(this, 12);
        LazyValue owner = LazyUtils.create(new OwnerSupplier(ownerProducer, 10));
        KClassRef viewModelClass = KClasses.get(LikeState.class);
        LazyOwnerSupplier storeProducer = new LazyOwnerSupplier(owner, 18);
        LazyOwnerSupplier extrasProducer = new LazyOwnerSupplier(owner, 19);
        FactorySupplier factoryProducer = new FactorySupplier(this, owner, 9);
        viewModelLazy = new ViewModelProviderLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Every call returns the instance held by viewModelLazy, which is created on first access.
     */
    public final LikeState getViewModel() {
        return (LikeState) viewModelLazy.getValue();
    }

    /**
     * Sets the like icon and the count text from the view model. A liked item shows one more than
     * its stored count, so likes "41" shows and stores 42. Integer.parseInt throws
     * NumberFormatException when getLikes is not an integer string. This method needs the binding,
     * so call it only while the view exists.
     */
    public final void updateLikeState() {
        int iParseInt;
        int i2 = !getViewModel().info.isLiked() ? com.ixvivia.R.drawable.ic_unliked : com.ixvivia.R.drawable.ic_liked;
        LikeBinding likeBinding = this.binding;
        Intrinsics.checkNotNull(likeBinding);
        ((ImageFilterView) likeBinding.btnLike).setImageResource(i2);
        if (getViewModel().info.isLiked()) {
            iParseInt = Integer.parseInt(getViewModel().info.getLikes()) + 1;
        } else {
            iParseInt = Integer.parseInt(getViewModel().info.getLikes());
        }
        // likeCount holds the number on screen, including the +1 for a liked item, not the raw
        // stored value.
        getViewModel().likeCount = iParseInt;
        LikeBinding likeBinding2 = this.binding;
        Intrinsics.checkNotNull(likeBinding2);
        AppCompatTextView appCompatTextView = (AppCompatTextView) likeBinding2.txtLike;
        String string2 = getString(com.ixvivia.R.string.likes, String.valueOf(iParseInt));
        appCompatTextView.setText(string2);
    }

    /**
     * Inflates the layout and binds every required view, then builds the player and queues this
     * reel's video. Views are looked up in a fixed order. id2 always holds the id being looked up,
     * so the failure at the end names the first missing view.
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
                                                // The root of fragment_reel must be a
                                                // ConstraintLayout, or this cast throws
                                                // ClassCastException.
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
                                                BufferAllocator bufferAllocator = new BufferAllocator(16);
                                                // Each check requires the first value to be at least
                                                // the second. For example, minBufferMs 2000 must be
                                                // at least bufferForPlaybackMs 1500, and maxBufferMs
                                                // 5000 must be at least minBufferMs 2000. If you
                                                // change a value passed to BufferSettings below,
                                                // change its matching check too.
                                                BufferSettings.validate(1500, 0, "bufferForPlaybackMs", "0");
                                                BufferSettings.validate(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
                                                BufferSettings.validate(2000, 1500, "minBufferMs", "bufferForPlaybackMs");
                                                BufferSettings.validate(2000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                                                BufferSettings.validate(5000, 2000, "maxBufferMs", "minBufferMs");
                                                // The arguments carry the validated values 2000,
                                                // 5000, 1500 and 2000.
                                                BufferSettings bufferSettings = new BufferSettings(bufferAllocator, 2000, 5000, 1500, 2000, -1, true);
                                                PlayerBuilder playerBuilder = new PlayerBuilder(contextRequireContext);
                                                TrackSelectorConfig trackSelectorConfig = new TrackSelectorConfig(contextRequireContext);
                                                trackSelectorConfig.trackSelectionEnabled = true;
                                                // Every builder setter here is guarded by
                                                // checkState(!built). Once built is set below, any
                                                // further guarded setter call throws.
                                                Assertions.checkState(!playerBuilder.built);
                                                playerBuilder.trackSelectorFactory = new DeferredFactory(trackSelectorConfig, 26);
                                                CounterSource statsCollector = ColumnIndexes.create();
                                                new DefaultClock();
                                                MapCache mapCache = new MapCache(statsCollector);
                                                Assertions.checkState(!playerBuilder.built);
                                                playerBuilder.cacheFactory = new DeferredFactory(mapCache, 25);
                                                Assertions.checkState(!playerBuilder.built);
                                                playerBuilder.loadControlFactory = new DeferredFactory(bufferSettings, 24);
                                                Assertions.checkState(!playerBuilder.built);
                                                // Marks the builder as built before PlayerHolder is
                                                // constructed from it. No configuration can be added
                                                // after this point.
                                                playerBuilder.built = true;
                                                this.exoPlayer = new PlayerHolder(playerBuilder);
                                                LikeBinding likeBinding2 = this.binding;
                                                Intrinsics.checkNotNull(likeBinding2);
                                                PlayerView playerView2 = (PlayerView) likeBinding2.exoPlayerView;
                                                playerView2.setShowBuffering(0);
                                                playerView2.setResizeMode(4);
                                                playerView2.setShowBuffering(2);
                                                playerView2.setShutterBackgroundColor(0);
                                                playerView2.setKeepContentOnPlayerReset(true);
                                                PlayerHolder playerHolder = this.exoPlayer;
                                                MediaItemSpec liveConfiguration = null;
                                                // exoPlayer was assigned just above, so this branch
                                                // is not reached here.
                                                if (playerHolder == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                                                    throw null;
                                                }
                                                playerView2.setPlayer(playerHolder);
                                                PlayerHolder playerHolder2 = this.exoPlayer;
                                                if (playerHolder2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                                                    throw null;
                                                }
                                                LikeState viewModel = getViewModel();
                                                String videoPath = viewModel.info.getVideoPath();
                                                ClippingOptions clippingOptions = new ClippingOptions(false);
                                                ListIter emptyIterator = ImmutableSequence.emptyIterator;
                                                TrackList emptyTracks = TrackList.EMPTY;
                                                List emptyList = Collections.emptyList();
                                                MetadataDefault mediaMetadata = MetadataDefault.EMPTY;
                                                Uri uri;
                                                // A null path leaves uri, and so liveConfiguration,
                                                // null. The check further down rejects that.
                                                if (videoPath == null) {
                                                    uri = null;
                                                } else {
                                                    uri = Uri.parse(videoPath);
                                                }
                                                if (uri != null) {
                                                    // -9223372036854775807 is Long.MIN_VALUE + 1. The
                                                    // same value goes through msToUs below as the start
                                                    // position.
                                                    liveConfiguration = new MediaItemSpec(uri, emptyList, emptyTracks, -9223372036854775807L);
                                                }
                                                MediaSourceFactoryHolder mediaSourceFactoryHolder = new MediaSourceFactoryHolder(clippingOptions);
                                                DrmConfig build = new DrmConfig();
                                                MediaDetails mediaDetails = MediaDetails.EMPTY;
                                                MediaItemEntry mediaItemEntry = new MediaItemEntry("", mediaSourceFactoryHolder, liveConfiguration, build, mediaDetails, mediaMetadata);
                                                CounterSource counterSource = ColumnIndexes.create();
                                                DefaultClock clock = new DefaultClock();
                                                TaskDispatcher taskDispatcher = new TaskDispatcher(clock, 5);
                                                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(0);
                                                // Fails when there is no video path to play.
                                                liveConfiguration.getClass();
                                                liveConfiguration.getClass();
                                                MediaSourceHolder hlsMediaSource = new MediaSourceHolder(mediaItemEntry, counterSource, taskDispatcher, multiTaskHandler);
                                                playerHolder2.setRepeatMode(1);
                                                playerHolder2.seekTo(0L, 0, false);
                                                playerHolder2.reset();
                                                List listSingletonList = Collections.singletonList(hlsMediaSource);
                                                playerHolder2.reset();
                                                playerHolder2.reset();
                                                playerHolder2.updatePlaybackInfo(playerHolder2.playbackInfo);
                                                playerHolder2.updateAvailableCommands();
                                                // The steps below replace the whole media source
                                                // list with the single new source. They keep the
                                                // shuffle order consistent with the list.
                                                playerHolder2.pendingOperations++;
                                                ArrayList arrayList = playerHolder2.mediaSourceHolders;
                                                if (!arrayList.isEmpty()) {
                                                    int size = arrayList.size();
                                                    // Removes from the end so the remaining indices stay
                                                    // valid while removing.
                                                    for (int i4 = size - 1; i4 >= 0; i4--) {
                                                        arrayList.remove(i4);
                                                    }
                                                    ShuffleIndexOrder shuffleOrder = playerHolder2.shuffleOrder;
                                                    // Builds a shuffle order without the indices
                                                    // 0..size-1. Other entries keep their relative
                                                    // order, and non-negative ones shift down by size:
                                                    // [2, 0, 1, 3] with size 2 becomes [0, 1]. Negative
                                                    // entries are copied unchanged.
                                                    int[] iArr = shuffleOrder.shuffled;
                                                    int[] iArr2 = new int[iArr.length - size];
                                                    int i5 = 0;
                                                    for (int i6 = 0; i6 < iArr.length; i6++) {
                                                        int i7 = iArr[i6];
                                                        if (i7 < 0 || i7 >= size) {
                                                            int i8 = i6 - i5;
                                                            if (i7 >= 0) {
                                                                i7 -= size;
                                                            }
                                                            iArr2[i8] = i7;
                                                        } else {
                                                            i5++;
                                                        }
                                                    }
                                                    // The new Random is seeded from the old generator,
                                                    // so the next order follows from its state.
                                                    long jNextLong = shuffleOrder.random.nextLong();
                                                    Random random = new Random(jNextLong);
                                                    playerHolder2.shuffleOrder = new ShuffleIndexOrder(iArr2, random);
                                                }
                                                ArrayList arrayList2 = new ArrayList();
                                                for (int i9 = 0; i9 < listSingletonList.size(); i9++) {
                                                    MediaSourceBase mediaSourceBase = (MediaSourceBase) listSingletonList.get(i9);
                                                    // Each source is wrapped and inserted at position
                                                    // i9, so the holders keep the order of
                                                    // listSingletonList.
                                                    MediaSourceWrapper mediaSourceWrapper = new MediaSourceWrapper(mediaSourceBase, playerHolder2.useLazyPreparation);
                                                    arrayList2.add(mediaSourceWrapper);
                                                    arrayList.add(i9, new MediaSourceInfoHolder(mediaSourceWrapper.uid, mediaSourceWrapper.info));
                                                }
                                                // Grows the shuffle order by the number of inserted
                                                // sources, so its length matches the holder list
                                                // again.
                                                playerHolder2.shuffleOrder = playerHolder2.shuffleOrder.cloneAndInsert(arrayList2.size());
                                                ConcatenatedTimeline concatenatedTimeline = new ConcatenatedTimeline(arrayList, playerHolder2.shuffleOrder);
                                                int periodCount = concatenatedTimeline.periodCount;
                                                // When this condition fails, the method ends with
                                                // IllegalSeekPositionException.
                                                if (concatenatedTimeline.isEmpty() || -1 < periodCount) {
                                                    int firstWindowIndex = concatenatedTimeline.getFirstWindowIndex(playerHolder2.shuffleModeEnabled);
                                                    PlaybackSnapshot playbackInfoResolvePlaybackInfo = playerHolder2.resolvePlaybackInfo(playerHolder2.playbackInfo, concatenatedTimeline, playerHolder2.getPeriodPosition(concatenatedTimeline, firstWindowIndex, -9223372036854775807L));
                                                    int i11 = playbackInfoResolvePlaybackInfo.playbackState;
                                                    // If a first window exists and the state is not 1,
                                                    // the state becomes 2. That holds when the timeline
                                                    // is non-empty and firstWindowIndex < periodCount;
                                                    // otherwise the state becomes 4.
                                                    if (firstWindowIndex != -1 && i11 != 1) {
                                                        i11 = (!concatenatedTimeline.isEmpty() && firstWindowIndex < periodCount) ? 2 : 4;
                                                    }
                                                    PlaybackSnapshot playbackInfoWithPlaybackState = playbackInfoResolvePlaybackInfo.withPlaybackState(i11);
                                                    long jMsToUs = BuildInfo.msToUs(-9223372036854775807L);
                                                    ShuffleIndexOrder shuffleOrder2 = playerHolder2.shuffleOrder;
                                                    // Passes the new sources, shuffle order, start
                                                    // window and start position to the internal handler
                                                    // as message 17.
                                                    playerHolder2.internalHandler.messageQueue.sendMessage(17, new SetMediaItemsMessage(arrayList2, shuffleOrder2, firstWindowIndex, jMsToUs)).send();
                                                    // z is true only when the period uid changed and the
                                                    // previous timeline was not empty.
                                                    boolean z = !playerHolder2.playbackInfo.periodId.uid.equals(playbackInfoWithPlaybackState.periodId.uid) && !playerHolder2.playbackInfo.timeline.isEmpty();
                                                    playerHolder2.updatePlaybackInfoInternal(playbackInfoWithPlaybackState, 0, z, 4, playerHolder2.getSeekPositionInfo(playbackInfoWithPlaybackState), -1, false);
                                                    playerHolder2.notifyPlaybackChanges();
                                                    AnalyticsEventListener eventListener = new AnalyticsEventListener();
                                                    AnalyticsHub analyticsCollector = playerHolder2.analyticsCollector;
                                                    analyticsCollector.getClass();
                                                    analyticsCollector.listeners.add(eventListener);
                                                    // This listener is given the fragment and the same
                                                    // video path used for the media item.
                                                    VideoPlaybackListener playbackListener = new VideoPlaybackListener(this, videoPath);
                                                    playerHolder2.eventDispatcher.addListener(playbackListener);
                                                    LikeBinding likeBinding3 = this.binding;
                                                    Intrinsics.checkNotNull(likeBinding3);
                                                    ConstraintLayout root = (ConstraintLayout) likeBinding3.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                                throw new IllegalSeekPositionException();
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
        // id2 is the id of the first view not found. Its resource name goes into the exception
        // message.
        String resourceName = view.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding together with the view. After this, any method that reads binding fails
     * its checkNotNull until onCreateView runs again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Runs after onCreateView, so the binding is set. It fills in the like state, thumbnail, title
     * and description, then wires the buttons and the share result listener.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        updateLikeState();
        ImageRequest imageRequest = (ImageRequest) com.bumptech.glide.a.c(getContext()).g(this).d(getViewModel().info.getThumbnail()).f(com.ixvivia.R.drawable.card_shadow);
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
        // Uses the view's lifecycle owner rather than the fragment's, so the observer follows each
        // created view.
        VideoLifecycleObserver videoLifecycleObserver = new VideoLifecycleObserver(this);
        getViewLifecycleOwner().getLifecycle().a(videoLifecycleObserver);
        LikeBinding likeBinding3 = this.binding;
        Intrinsics.checkNotNull(likeBinding3);
        View imageFilterView = (ImageFilterView) likeBinding3.btnLike;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "btnLike");
        ClickListenerWrapper clickListenerWrapper = new ClickListenerWrapper(new LambdaAction(this, 8));
        imageFilterView.setOnClickListener(clickListenerWrapper);
        LikeBinding likeBinding4 = this.binding;
        Intrinsics.checkNotNull(likeBinding4);
        VideoActionClickListener videoActionClickListener = new VideoActionClickListener(this, 0);
        ((ImageFilterView) likeBinding4.btnShare).setOnClickListener(videoActionClickListener);
        LikeBinding likeBinding5 = this.binding;
        Intrinsics.checkNotNull(likeBinding5);
        VideoActionClickListener videoActionClickListener2 = new VideoActionClickListener(this, 1);
        ((ImageFilterView) likeBinding5.btnShare).setOnClickListener(videoActionClickListener2);
        // Receives fragment results posted under "share_video". The sender must use exactly this
        // key.
        ShareResultListener shareResultListener = new ShareResultListener(this, 2);
        FragmentResults.setResultListener(this, "share_video", shareResultListener);
    }
}
