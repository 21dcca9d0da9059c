/*
 * A multi-purpose base whose behaviour depends on two fields set at construction: an integer kind
 * and an untyped target. The constructor decides what the target is: a map of listeners to
 * executors, a PlayerComponents bundle, a bounded ArrayDeque, a List, a weak View reference, or a
 * scratch Window or Window2. Each method casts target to the type it expects, so calling one on an
 * instance of another kind fails with ClassCastException. The player methods switch on kind,
 * treating this as PlayerCore for kind 2 and as PlayerHolder otherwise, and reuse target as a
 * window that getWindow fills. seekBack and seekForward go through seekToInternal, which clamps
 * the position, while seekToNext and seekToPrevious find neighbour indices in the timeline before
 * calling the subclass's seekInternal.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class MediaPlayerBase implements AnimatableShapeValue, PlayerStateHolder, PlayerStateHolderAlt, PeriodFactory, ComponentProvider {

    /**
     * Static, so every instance shares it; getMessageDigest creates it on first use, and later
     * calls return that same MessageDigest object.
     */
    public static MessageDigest digest;
    /**
     * Fixed at construction; it picks what target holds and which branch the kind-switched methods
     * take, 2 for PlayerCore and anything else for PlayerHolder.
     */
    public final int kind;
    /**
     * Untyped state whose runtime type depends on the constructor used; methods cast it without
     * checking, so each method works only on instances built with the matching kind.
     */
    public Object target;

    /**
     * Stores the pair as given, so the caller must pass a target whose type matches what the
     * chosen kind's methods cast it to.
     */
    public MediaPlayerBase(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    /**
     * Kind 6 wraps the provider in a new ValueHolder.
     */
    public MediaPlayerBase(ValueProvider vp) {

        this.kind = 6;
        this.target = new ValueHolder(vp);
    }

    public abstract PreparedMessage prepareMessage(Object obj, MessageCallback callback);

    public abstract void prepareSource();

    public abstract void setListener(CrashAnalyticsBridge cv);

    /**
     * Needs a SwitchRunnable target, as the kind 10 constructor makes, and passes it to the shared
     * TaskFactory.INSTANCE.
     */
    public Task2 getRenderer() {
        return TaskFactory.INSTANCE.create((SwitchRunnable) this.target);
    }

    /**
     * Needs a PlayerComponents target from the kind 14 constructor. The track selector and the
     * load control pass through requireActive before they are returned, while the event listeners
     * and bandwidth meter pass through requirePresent.
     */
    @Override
    public TrackSelector getTrackSelector() {
        TrackSelector trackSelector = ((PlayerComponents) this.target).trackSelector;
        PlayerComponents.requireActive(trackSelector);
        return trackSelector;
    }

    @Override
    public LoadControl getLoadControl() {
        LoadControl loadControl = ((PlayerComponents) this.target).loadControl;
        PlayerComponents.requireActive(loadControl);
        return loadControl;
    }

    public ListenerRegistry getEventListeners() {
        ListenerRegistry listenerRegistry = ((PlayerComponents) this.target).eventListeners;
        PlayerComponents.requirePresent(listenerRegistry);
        return listenerRegistry;
    }

    /**
     * The target must be the HashMap from the kind 13 constructor; adding the same listener again
     * replaces its executor instead of adding a second entry. Locks on this like notifyListeners,
     * so the map cannot change while it is being walked.
     */
    public synchronized void addListener(Object obj, Executor executor) {
        ((HashMap) this.target).put(obj, executor);
    }

    public BandwidthMeter getBandwidthMeter() {
        BandwidthMeter bandwidthMeter = ((PlayerComponents) this.target).bandwidthMeter;
        PlayerComponents.requirePresent(bandwidthMeter);
        return bandwidthMeter;
    }

    /**
     * Posts one ListenerRunnable, carrying the factory, the code 14 and the listener, to each
     * listener's own executor. The lock covers only handing the runnables over; when they run
     * depends on each executor.
     */
    public synchronized void notifyListeners(KeyPrimitiveFactory keyPrimitiveFactory) {
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.target).entrySet()) {
            Object key = entry.getKey();
            ((Executor) entry.getValue()).execute(new ListenerRunnable(keyPrimitiveFactory, 14, key));
        }
    }

    /**
     * Runs the same requireActive check as getLoadControl before calling checkState on the load
     * control.
     */
    public void release() {
        LoadControl loadControl = ((PlayerComponents) this.target).loadControl;
        PlayerComponents.requireActive(loadControl);
        loadControl.checkState();
    }

    /**
     * Ignores its argument; the period is built from the target, which must be a PeriodSource,
     * with the fixed code 2.
     */
    @Override
    public MediaPeriod createPeriod(MediaInfoHolder mediaInfoHolder) {
        return new DefaultMediaPeriod((PeriodSource) this.target, 2);
    }

    @Override
    public List getPlaylist() {
        return (List) this.target;
    }

    /**
     * True for an empty list, or for exactly one entry that is itself a placeholder; a list of two
     * placeholder entries gives false.
     */
    @Override
    public boolean isPlaceholder() {
        Object obj = this.target;
        List list = (List) obj;
        if (list.isEmpty()) {
            return true;
        }
        return ((List) obj).size() == 1 && ((PlaylistEntry) ((List) obj).get(0)).isPlaceholder();
    }

    /**
     * Writes nothing when getTemplateType returns null, which the version in this class always
     * does, so only a subclass that overrides it puts the key into the bundle.
     */
    public void putCompatTemplate(Bundle bundle) {
        String templateType = getTemplateType();
        if (templateType != null) {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateType);
        }
    }

    @Override
    public Context getContext() {
        return ((PlayerComponents) this.target).context;
    }

    public String getTemplateType() {
        return null;
    }

    @Override
    public SharedInstance getMetadata() {
        return ((PlayerComponents) this.target).metadata;
    }

    /**
     * Returns the current window's duration converted from microseconds to milliseconds, not a
     * playback position. Kind 2 treats this as a PlayerCore and target as a scratch Window that
     * getWindow fills. Other kinds use PlayerHolder and a Window2, as the kind 3 constructor
     * makes. An empty timeline gives -9223372036854775807 (Long.MIN_VALUE + 1), which
     * seekToInternal reads as no upper bound.
     */
    public long getContentPosition() {
        switch (this.kind) {
            case 2:
                PlayerCore playerCore = (PlayerCore) this;
                Object obj = this.target;
                Timeline coreTimeline = playerCore.getCurrentTimeline();
                if (!coreTimeline.isEmpty()) {
                    return MathUtil.usToMs(coreTimeline.getWindow(playerCore.getCurrentMediaItemIndex(), (Window) obj, 0L).durationUs);
                }
                break;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this;
                Object obj2 = this.target;
                Result3 holderTimeline = playerHolder.getCurrentTimeline();
                if (!holderTimeline.isEmpty()) {
                    return ArrayUtils.usToMs(holderTimeline.getWindow(playerHolder.getCurrentMediaItemIndex(), (Window2) obj2, 0L).durationUs);
                }
                break;
        }
        return -9223372036854775807L;
    }

    @Override
    public MultiTaskHandler getClock() {
        return ((PlayerComponents) this.target).clock;
    }

    /**
     * Only runs the application-thread check, and casts this to PlayerHolder whatever the kind; in
     * this class it is called only from the non-2 branches of seekToNext and seekToPrevious.
     */
    public void resetPosition() {
        ((PlayerHolder)this).verifyApplicationThread();
    }

    /**
     * Reads bit i of the available-command flags after the thread check; both branches do the same
     * work on their own subclass.
     */
    public boolean isCommandAvailable(int i) {
        switch (this.kind) {
            case 2:
                PlayerCore playerCore = (PlayerCore) this;
                playerCore.verifyApplicationThread();
                return playerCore.availableCommands.commands.flags.get(i);
            default:
                PlayerHolder playerHolder = (PlayerHolder) this;
                playerHolder.verifyApplicationThread();
                return playerHolder.availableCommands.commands.flags.get(i);
        }
    }

    /**
     * True only when the timeline is not empty and the current window, filled into the scratch
     * target, is dynamic; each break falls through to the final return true.
     */
    public boolean isCurrentMediaItemDynamic() {
        switch (this.kind) {
            case 2:
                PlayerCore playerCore = (PlayerCore) this;
                Object obj = this.target;
                Timeline coreTimeline = playerCore.getCurrentTimeline();
                if (coreTimeline.isEmpty() || !coreTimeline.getWindow(playerCore.getCurrentMediaItemIndex(), (Window) obj, 0L).dynamic) {
                    return false;
                }
                break;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this;
                Object obj2 = this.target;
                Result3 holderTimeline = playerHolder.getCurrentTimeline();
                if (holderTimeline.isEmpty() || !holderTimeline.getWindow(playerHolder.getCurrentMediaItemIndex(), (Window2) obj2, 0L).dynamic) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Same test as isCurrentMediaItemDynamic, but it asks the filled window for isSeekable; an
     * empty timeline gives false.
     */
    public boolean isCurrentMediaItemSeekable() {
        switch (this.kind) {
            case 2:
                PlayerCore playerCore = (PlayerCore) this;
                Object obj = this.target;
                Timeline coreTimeline = playerCore.getCurrentTimeline();
                return (coreTimeline.isEmpty() || !coreTimeline.getWindow(playerCore.getCurrentMediaItemIndex(), (Window) obj, 0L).isSeekable()) ? false : true;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this;
                Object obj2 = this.target;
                Result3 holderTimeline = playerHolder.getCurrentTimeline();
                return (holderTimeline.isEmpty() || !holderTimeline.getWindow(playerHolder.getCurrentMediaItemIndex(), (Window2) obj2, 0L).isSeekable()) ? false : true;
        }
    }

    /**
     * Same pattern again, using the window's live flag.
     */
    public boolean isCurrentMediaItemLive() {
        switch (this.kind) {
            case 2:
                PlayerCore playerCore = (PlayerCore) this;
                Object obj = this.target;
                Timeline coreTimeline = playerCore.getCurrentTimeline();
                if (coreTimeline.isEmpty() || !coreTimeline.getWindow(playerCore.getCurrentMediaItemIndex(), (Window) obj, 0L).live) {
                    return false;
                }
                break;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this;
                Object obj2 = this.target;
                Result3 holderTimeline = playerHolder.getCurrentTimeline();
                if (holderTimeline.isEmpty() || !holderTimeline.getWindow(playerHolder.getCurrentMediaItemIndex(), (Window2) obj2, 0L).live) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * The deque from the default branch of the int constructor is held to 20 entries here. Once it
     * holds 20 keys, new keys are dropped and older ones are never evicted, so a 21st call leaves
     * the deque unchanged.
     */
    public void enqueue(CacheKey2 key) {
        ArrayDeque arrayDeque = (ArrayDeque) this.target;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(key);
        }
    }

    public PlayerMessage createMessage(Object obj) {
        return new PlayerMessage(this, obj, true);
    }

    /**
     * Passes the negated back increment to seekToInternal, which adds it to the current position
     * and clamps the result. With a 5000 ms increment at 12000 ms the seek goes to 7000 ms; at
     * 3000 ms it goes to 0.
     */
    public void seekBack() {
        switch (this.kind) {
            case 2:
                PlayerCore playerCore = (PlayerCore) this;
                playerCore.verifyApplicationThread();
                seekToInternal(11, -playerCore.seekBackIncrementMs);
                return;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this;
                playerHolder.verifyApplicationThread();
                seekToInternal(11, -playerHolder.seekBackIncrementMs);
                return;
        }
    }

    /**
     * Adds the forward increment through seekToInternal, which caps the result at the window or ad
     * duration when one is known. For example, 15000 ms at 50000 ms in a 60000 ms window gives
     * min(65000, 60000) = 60000.
     */
    public void seekForward() {
        switch (this.kind) {
            case 2:
                PlayerCore playerCore = (PlayerCore) this;
                playerCore.verifyApplicationThread();
                seekToInternal(12, playerCore.seekForwardIncrementMs);
                return;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this;
                playerHolder.verifyApplicationThread();
                seekToInternal(12, playerHolder.seekForwardIncrementMs);
                return;
        }
    }

    public abstract void seekInternal(long j, int i, boolean z);

    /**
     * Only kind 0 formats target, as a List. A non-empty list gives "values=" followed by its
     * elements in brackets, and an empty one gives an empty string; other kinds fall back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                Object obj = this.target;
                if (!((List) obj).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) obj).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Does nothing (kind 2) or only calls resetPosition (other kinds) when the timeline is empty
     * or an ad is playing. Otherwise it asks the timeline for the next window index and seeks
     * there with position -9223372036854775807, setting the flag to true when that index is the
     * current one. With no next item, a current item that is both seekable and dynamic is sought
     * again with the same position value.
     */
    public void seekToNext() {
        switch (this.kind) {
            case 2:
                {
                    PlayerCore playerCore = (PlayerCore) this;
                    if (!playerCore.getCurrentTimeline().isEmpty() && !playerCore.isPlayingAd()) {
                        Timeline timeline = playerCore.getCurrentTimeline();
                        int nextIndex;
                        if (timeline.isEmpty()) {
                            nextIndex = -1;
                        } else {
                            int index = playerCore.getCurrentMediaItemIndex();
                            playerCore.verifyApplicationThread();
                            int repeatMode = playerCore.repeatMode;
                            // Repeat mode 1 is handed to the timeline as 0, while other modes pass
                            // through unchanged; every neighbour lookup in this class applies the
                            // same mapping.
                            int mode = repeatMode == 1 ? 0 : repeatMode;
                            playerCore.verifyApplicationThread();
                            nextIndex = timeline.getNextWindowIndex(index, mode, playerCore.shuffleModeEnabled);
                        }
                        // -1 means there is no next window; when one exists, the index is looked
                        // up again from a fresh timeline read before seeking.
                        if (nextIndex != -1) {
                            Timeline nextTimeline = playerCore.getCurrentTimeline();
                            int nextItemIndex;
                            if (nextTimeline.isEmpty()) {
                                nextItemIndex = -1;
                            } else {
                                int index = playerCore.getCurrentMediaItemIndex();
                                playerCore.verifyApplicationThread();
                                int repeatMode = playerCore.repeatMode;
                                int mode = repeatMode == 1 ? 0 : repeatMode;
                                playerCore.verifyApplicationThread();
                                nextItemIndex = nextTimeline.getNextWindowIndex(index, mode, playerCore.shuffleModeEnabled);
                            }
                            if (nextItemIndex != -1) {
                                // When the neighbour is the current item itself, the seek keeps
                                // the current index and sets the flag to true; a different index
                                // is sought with false.
                                if (nextItemIndex == playerCore.getCurrentMediaItemIndex()) {
                                    seekInternal(-9223372036854775807L, playerCore.getCurrentMediaItemIndex(), true);
                                } else {
                                    seekInternal(-9223372036854775807L, nextItemIndex, false);
                                }
                            }
                        } else if (isCurrentMediaItemSeekable() && isCurrentMediaItemDynamic()) {
                            // There is no next item, but the current one is seekable and dynamic,
                            // so it is sought again.
                            seekInternal(-9223372036854775807L, playerCore.getCurrentMediaItemIndex(), false);
                        }
                    }
                    return;
                }
            default:
                {
                    // Makes the same decisions as the kind 2 branch, except that every path that
                    // does not seek calls resetPosition instead of returning silently.
                    PlayerHolder playerHolder = (PlayerHolder) this;
                    if (!playerHolder.getCurrentTimeline().isEmpty() && !playerHolder.isPlayingAd()) {
                        Result3 timeline = playerHolder.getCurrentTimeline();
                        int nextIndex;
                        if (timeline.isEmpty()) {
                            nextIndex = -1;
                        } else {
                            int index = playerHolder.getCurrentMediaItemIndex();
                            playerHolder.verifyApplicationThread();
                            int repeatMode = playerHolder.repeatMode;
                            int mode = repeatMode == 1 ? 0 : repeatMode;
                            playerHolder.verifyApplicationThread();
                            nextIndex = timeline.getNextWindowIndex(index, mode, playerHolder.shuffleModeEnabled);
                        }
                        if (nextIndex != -1) {
                            Result3 nextTimeline = playerHolder.getCurrentTimeline();
                            int nextItemIndex;
                            if (nextTimeline.isEmpty()) {
                                nextItemIndex = -1;
                            } else {
                                int index = playerHolder.getCurrentMediaItemIndex();
                                playerHolder.verifyApplicationThread();
                                int repeatMode = playerHolder.repeatMode;
                                int mode = repeatMode == 1 ? 0 : repeatMode;
                                playerHolder.verifyApplicationThread();
                                nextItemIndex = nextTimeline.getNextWindowIndex(index, mode, playerHolder.shuffleModeEnabled);
                            }
                            if (nextItemIndex == -1) {
                                resetPosition();
                            } else if (nextItemIndex == playerHolder.getCurrentMediaItemIndex()) {
                                seekInternal(-9223372036854775807L, playerHolder.getCurrentMediaItemIndex(), true);
                            } else {
                                seekInternal(-9223372036854775807L, nextItemIndex, false);
                            }
                        } else if (isCurrentMediaItemSeekable() && isCurrentMediaItemDynamic()) {
                            seekInternal(-9223372036854775807L, playerHolder.getCurrentMediaItemIndex(), false);
                        } else {
                            resetPosition();
                        }
                    } else {
                        resetPosition();
                    }
                    return;
                }
        }
    }

    /**
     * Adds the offset j to the current position, then reuses j as an upper bound: the ad's
     * duration during an ad, otherwise the window duration from getContentPosition. The result is
     * then raised to at least 0, so it stays between 0 and any known duration. Example: 8000 ms
     * with j = 15000 in a 20000 ms window gives min(23000, 20000) = 20000, and 4000 ms with j =
     * -10000 gives max(-6000, 0) = 0.
     */
    public void seekToInternal(int i, long j) {
        switch (this.kind) {
            case 2:
                PlayerCore playerCore = (PlayerCore) this;
                long position = playerCore.getCurrentPosition() + j;
                playerCore.verifyApplicationThread();
                if (playerCore.isPlayingAd()) {
                    Owner owner = playerCore.playbackInfo;
                    MediaPeriodId mediaPeriodId = owner.periodId;
                    Object obj = mediaPeriodId.uid;
                    Timeline timeline = owner.timeline;
                    TrackFilter trackFilter = playerCore.period;
                    // The return value is not used; the next line reads the ad duration for the
                    // current group and in-group index from the same period object passed in here.
                    timeline.getPeriodByUid(obj, trackFilter);
                    j = MathUtil.usToMs(trackFilter.getAdDurationUs(mediaPeriodId.groupIndex, mediaPeriodId.indexInGroup));
                } else {
                    j = playerCore.getContentPosition();
                }
                // When no duration is known, such as on an empty timeline, the bound is
                // -9223372036854775807 and only the lower limit of 0 applies.
                if (j != -9223372036854775807L) {
                    position = Math.min(position, j);
                }
                seekInternal(Math.max(position, 0L), playerCore.getCurrentMediaItemIndex(), false);
                return;
            default:
                PlayerHolder playerHolder = (PlayerHolder) this;
                long holderPosition = playerHolder.getCurrentPosition() + j;
                playerHolder.verifyApplicationThread();
                if (playerHolder.isPlayingAd()) {
                    PlaybackState playbackState = playerHolder.playbackInfo;
                    ChannelKey channelKey = playbackState.periodId;
                    Object obj2 = channelKey.uid;
                    Result3 result3 = playbackState.timeline;
                    TrackFilterAlt trackFilterAlt = playerHolder.period;
                    result3.getPeriodByUid(obj2, trackFilterAlt);
                    j = ArrayUtils.usToMs(trackFilterAlt.getAdDurationUs(channelKey.groupIndex, channelKey.indexInGroup));
                } else {
                    j = playerHolder.getContentPosition();
                }
                if (j != -9223372036854775807L) {
                    holderPosition = Math.min(holderPosition, j);
                }
                seekInternal(Math.max(holderPosition, 0L), playerHolder.getCurrentMediaItemIndex(), false);
                return;
        }
    }

    /**
     * Like seekToNext, it returns (kind 2) or calls resetPosition (other kinds) when the timeline
     * is empty or an ad is playing. For a live item that is not seekable, the only possible move
     * is to the previous item. Otherwise it goes to the previous item when one exists and the
     * position is within a threshold. In every other case it restarts the current item at 0.
     */
    public void seekToPrevious() {
        switch (this.kind) {
            case 2:
                {
                    PlayerCore playerCore = (PlayerCore) this;
                    if (!playerCore.getCurrentTimeline().isEmpty() && !playerCore.isPlayingAd()) {
                        Timeline timeline = playerCore.getCurrentTimeline();
                        int previousIndex;
                        if (timeline.isEmpty()) {
                            previousIndex = -1;
                        } else {
                            int index = playerCore.getCurrentMediaItemIndex();
                            playerCore.verifyApplicationThread();
                            int repeatMode = playerCore.repeatMode;
                            int mode = repeatMode == 1 ? 0 : repeatMode;
                            playerCore.verifyApplicationThread();
                            previousIndex = timeline.getPreviousWindowIndex(index, mode, playerCore.shuffleModeEnabled);
                        }
                        boolean hasPrevious = previousIndex != -1;
                        // A live item that is not seekable gets no seek to 0. The only move is to
                        // the previous item; with none, nothing happens (kind 2) or resetPosition
                        // runs (other kinds).
                        if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                            if (hasPrevious) {
                                Timeline previousTimeline = playerCore.getCurrentTimeline();
                                int previousItemIndex;
                                if (previousTimeline.isEmpty()) {
                                    previousItemIndex = -1;
                                } else {
                                    int index = playerCore.getCurrentMediaItemIndex();
                                    playerCore.verifyApplicationThread();
                                    int repeatMode = playerCore.repeatMode;
                                    int mode = repeatMode == 1 ? 0 : repeatMode;
                                    playerCore.verifyApplicationThread();
                                    previousItemIndex = previousTimeline.getPreviousWindowIndex(index, mode, playerCore.shuffleModeEnabled);
                                }
                                if (previousItemIndex != -1) {
                                    if (previousItemIndex == playerCore.getCurrentMediaItemIndex()) {
                                        seekInternal(-9223372036854775807L, playerCore.getCurrentMediaItemIndex(), true);
                                    } else {
                                        seekInternal(-9223372036854775807L, previousItemIndex, false);
                                    }
                                }
                            }
                        } else {
                            if (hasPrevious) {
                                long position = playerCore.getCurrentPosition();
                                playerCore.verifyApplicationThread();
                                // The threshold is a fixed 3000 ms for PlayerCore. At 2500 ms with
                                // a previous item, playback moves to that item; at 4000 ms it
                                // falls through and restarts the current item at 0.
                                if (position <= 3000L) {
                                    Timeline previousTimeline = playerCore.getCurrentTimeline();
                                    int previousItemIndex;
                                    if (previousTimeline.isEmpty()) {
                                        previousItemIndex = -1;
                                    } else {
                                        int index = playerCore.getCurrentMediaItemIndex();
                                        playerCore.verifyApplicationThread();
                                        int repeatMode = playerCore.repeatMode;
                                        int mode = repeatMode == 1 ? 0 : repeatMode;
                                        playerCore.verifyApplicationThread();
                                        previousItemIndex = previousTimeline.getPreviousWindowIndex(index, mode, playerCore.shuffleModeEnabled);
                                    }
                                    if (previousItemIndex == -1) {
                                        return;
                                    }
                                    if (previousItemIndex == playerCore.getCurrentMediaItemIndex()) {
                                        seekInternal(-9223372036854775807L, playerCore.getCurrentMediaItemIndex(), true);
                                        return;
                                    }
                                    seekInternal(-9223372036854775807L, previousItemIndex, false);
                                    return;
                                }
                            }
                            // Reached when there is no previous item or the position is past the
                            // threshold, so the current item restarts from 0.
                            seekInternal(0L, playerCore.getCurrentMediaItemIndex(), false);
                        }
                    }
                    return;
                }
            default:
                {
                    PlayerHolder playerHolder = (PlayerHolder) this;
                    if (!playerHolder.getCurrentTimeline().isEmpty() && !playerHolder.isPlayingAd()) {
                        Result3 timeline = playerHolder.getCurrentTimeline();
                        int previousIndex;
                        if (timeline.isEmpty()) {
                            previousIndex = -1;
                        } else {
                            int index = playerHolder.getCurrentMediaItemIndex();
                            playerHolder.verifyApplicationThread();
                            int repeatMode = playerHolder.repeatMode;
                            int mode = repeatMode == 1 ? 0 : repeatMode;
                            playerHolder.verifyApplicationThread();
                            previousIndex = timeline.getPreviousWindowIndex(index, mode, playerHolder.shuffleModeEnabled);
                        }
                        boolean hasPrevious = previousIndex != -1;
                        if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                            if (hasPrevious) {
                                Result3 previousTimeline = playerHolder.getCurrentTimeline();
                                int previousItemIndex;
                                if (previousTimeline.isEmpty()) {
                                    previousItemIndex = -1;
                                } else {
                                    int index = playerHolder.getCurrentMediaItemIndex();
                                    playerHolder.verifyApplicationThread();
                                    int repeatMode = playerHolder.repeatMode;
                                    int mode = repeatMode == 1 ? 0 : repeatMode;
                                    playerHolder.verifyApplicationThread();
                                    previousItemIndex = previousTimeline.getPreviousWindowIndex(index, mode, playerHolder.shuffleModeEnabled);
                                }
                                if (previousItemIndex == -1) {
                                    resetPosition();
                                } else if (previousItemIndex == playerHolder.getCurrentMediaItemIndex()) {
                                    seekInternal(-9223372036854775807L, playerHolder.getCurrentMediaItemIndex(), true);
                                } else {
                                    seekInternal(-9223372036854775807L, previousItemIndex, false);
                                }
                            } else {
                                resetPosition();
                            }
                        } else {
                            if (hasPrevious) {
                                long position = playerHolder.getCurrentPosition();
                                playerHolder.verifyApplicationThread();
                                // PlayerHolder reads the threshold from
                                // maxSeekToPreviousPositionMs instead of using the fixed 3000 ms
                                // of the kind 2 branch.
                                if (position <= playerHolder.maxSeekToPreviousPositionMs) {
                                    Result3 previousTimeline = playerHolder.getCurrentTimeline();
                                    int previousItemIndex;
                                    if (previousTimeline.isEmpty()) {
                                        previousItemIndex = -1;
                                    } else {
                                        int index = playerHolder.getCurrentMediaItemIndex();
                                        playerHolder.verifyApplicationThread();
                                        int repeatMode = playerHolder.repeatMode;
                                        int mode = repeatMode == 1 ? 0 : repeatMode;
                                        playerHolder.verifyApplicationThread();
                                        previousItemIndex = previousTimeline.getPreviousWindowIndex(index, mode, playerHolder.shuffleModeEnabled);
                                    }
                                    if (previousItemIndex == -1) {
                                        resetPosition();
                                        return;
                                    }
                                    if (previousItemIndex == playerHolder.getCurrentMediaItemIndex()) {
                                        seekInternal(-9223372036854775807L, playerHolder.getCurrentMediaItemIndex(), true);
                                        return;
                                    }
                                    seekInternal(-9223372036854775807L, previousItemIndex, false);
                                    return;
                                }
                            }
                            seekInternal(0L, playerHolder.getCurrentMediaItemIndex(), false);
                        }
                    } else {
                        resetPosition();
                    }
                    return;
                }
        }
    }

    /**
     * Locks on target, so target must not be null: the kind 5 constructor leaves it null, and
     * synchronizing on null throws NullPointerException. The loop calls getInstance twice, each
     * success replacing digest. A NoSuchAlgorithmException is swallowed, so if both calls fail,
     * null is returned.
     */
    public MessageDigest getMessageDigest() {
        MessageDigest messageDigest;
        synchronized (this.target) {
            messageDigest = digest;
            if (messageDigest == null) {
                for (int i = 0; i < 2; i++) {
                    try {
                        digest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                }
                messageDigest = digest;
            }
        }
        return messageDigest;
    }

    /**
     * Kind 12 keeps the view only through a WeakReference, so holding this object does not keep
     * the view from being collected.
     */
    public MediaPlayerBase(View view) {
        this.kind = 12;
        this.target = new WeakReference(view);
    }

    /**
     * Kind 13 builds the listener map from the set, mapping each entry's payload to its executor;
     * when two entries share a payload, the one iterated last wins. Java monitors are reentrant,
     * so the nested locks and addListener's own lock do not block here.
     */
    public MediaPlayerBase(Set set) {
        this.kind = 13;
        this.target = new HashMap();
        synchronized (this) {
            for (ListenerEntry entry : (Set<ListenerEntry>) set) {
                synchronized (this) {
                    addListener(entry.payload, entry.executor);
                }
            }
        }
    }

    /**
     * Chooses target from the kind. Kinds 2 and 3 get the scratch Window and Window2 that the
     * timeline methods fill, 10 a SwitchRunnable for getRenderer, and 11 a plain Object that
     * getMessageDigest can lock on. Kind 5 leaves target null, and every other kind gets the deque
     * used by enqueue.
     */
    public MediaPlayerBase(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = new Window();
                return;
            case 3:
                this.target = new Window2();
                return;
            case 5:
                return;
            case 10:
                this.target = new SwitchRunnable(this, 24);
                return;
            case 11:
                this.target = new Object();
                return;
            default:
                // reading the table makes sure CharConstants is initialized
                char[] chars = CharConstants.VALUES;
                // The capacity of 20 matches the limit that enqueue keeps.
                this.target = new ArrayDeque(20);
                return;
        }
    }

    /**
     * Kind 14 passes the bundle to FutureUtils.checkNotNull before keeping it as the target that
     * the component getters cast to PlayerComponents.
     */
    public MediaPlayerBase(PlayerComponents components) {
        this.kind = 14;
        FutureUtils.checkNotNull(components);
        this.target = components;
    }
}
