/*
 * One SeekBar listener serves many screens: kind selects the branch in each callback, and target
 * is cast to the host type that branch expects. Kinds 1 and 3 through 12 show the dragged position
 * as formatted time in the host's binding while progress changes, then send the final progress to
 * MusicService with a SET_PROGRESS intent when the drag ends. Kind 0 sets the music stream volume
 * live, and kind 13 forwards each progress value to a callback. Every other kind changes the video
 * player window's brightness on user drags. Drag starts do nothing beyond argument checks.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.lornerex.music.LockscreenActivity;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    /**
     * Host that the callbacks act on. Its required type depends on kind, and a wrong pairing only
     * shows up as a ClassCastException at the first callback that casts it.
     */
    public final Object target;
    /**
     * Branch selector for all three callbacks. Values 0, 1 and 3 through 13 have their own cases;
     * any other value, 2 included, reaches the default branch, which in onProgressChanged treats
     * target as VideoPlayerActivity.
     */
    public final int kind;

    /**
     * Stores both values without validation; nothing is cast until a callback runs, so
     * construction cannot fail on a mismatched target.
     */
    public SeekBarChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void reportStart(SeekBar seekBar) {
    }

    private final void reportStop(SeekBar seekBar) {
    }

    /**
     * Fires for user drags and programmatic setProgress calls alike. The flag z tells them apart,
     * but only the default branch reads it, so every other kind updates its label, volume or
     * callback on each change whatever its source.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            // Kind 0 uses the progress value directly as the STREAM_MUSIC volume index with flags
            // 0, so no system volume UI is shown. A bar whose max equals the stream's maximum
            // index maps one to one; for example, progress 7 sets index 7.
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                ((AudioManager) this.target).setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                AlbumArtBinding viewBinding2 = ((LockscreenActivity) this.target).binding;
                // A null binding makes the Kotlin helper throw
                // UninitializedPropertyAccessException naming binding, so each label kind may only
                // fire while its host's binding is set. The same check repeats in kinds 3 through
                // 12.
                if (viewBinding2 != null) {
                    // Updating the label on every progress change keeps the shown time in step
                    // with the thumb during a drag. i goes to formatTime unchanged, so the bar's
                    // progress must be in the unit formatTime expects.
                    viewBinding2.subtitleText.setText(TimeFormatter.formatTime(i, false));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // throw null is never reached, because the helper always throws; it only marks
                    // the branch as ending for the compiler.
                    throw null;
                }
            // Kind 2 drove mediarouter's volume sliders (its private controller dialog); nothing built
            // makes it, so it was dropped.
            case 3:
                // Kinds 3 through 12 repeat kind 1: format the position, write it to a label in
                // the host's binding, or throw when the binding is unset. Only the host class and
                // the label field differ.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String t = TimeFormatter.formatTime(i, false);
                // Kinds 3 and 9 use the same ViewBinding2 type and the same progressCurrentText
                // label, differing only in whether target is PlayingFragment2 or
                // TrackPlayerFragment3.
                ViewBinding2 viewBinding22 = ((PlayingFragment2) this.target).binding;
                if (viewBinding22 != null) {
                    viewBinding22.progressCurrentText.setText(t);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String t2 = TimeFormatter.formatTime(i, false);
                AlbumBinding albumBinding = ((AlbumHost) this.target).binding;
                // The binding field is cast to MaterialTextView before setText, so the view stored
                // there must be a MaterialTextView or the cast throws. Kinds 5, 8, 10, 11 and 12
                // do the same.
                if (albumBinding != null) {
                    ((MaterialTextView) albumBinding.positionText).setText(t2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ListBinding listBinding = ((TrackPlayerFragment) this.target).binding;
                if (listBinding != null) {
                    ((MaterialTextView) listBinding.positionText).setText(TimeFormatter.formatTime(i, false));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String t3 = TimeFormatter.formatTime(i, false);
                FragmentPlaying2Binding circleBinding = ((TrackPlaybackFragment) this.target).binding;
                if (circleBinding != null) {
                    circleBinding.tvProgressCurrent.setText(t3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String t4 = TimeFormatter.formatTime(i, false);
                FragmentPlaying3Binding viewBinding23 = ((TrackPlayerFragment2) this.target).binding;
                if (viewBinding23 != null) {
                    viewBinding23.captionText.setText(t4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String t5 = TimeFormatter.formatTime(i, false);
                // Kinds 8 and 12 both write the time into the actionToolbar field of a
                // SearchTransitionController; only the host class differs.
                SearchTransitionController searchTransitionController = ((PlayingFragment) this.target).binding;
                if (searchTransitionController != null) {
                    ((MaterialTextView) searchTransitionController.actionToolbar).setText(t5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String t6 = TimeFormatter.formatTime(i, false);
                ViewBinding2 viewBinding24 = ((TrackPlayerFragment3) this.target).binding;
                if (viewBinding24 != null) {
                    viewBinding24.progressCurrentText.setText(t6);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String t7 = TimeFormatter.formatTime(i, false);
                AlbumBinding albumBinding2 = ((AlbumCardHolder) this.target).binding;
                if (albumBinding2 != null) {
                    ((MaterialTextView) albumBinding2.positionText).setText(t7);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ArtistBinding listBinding2 = ((ArtistViewHolder) this.target).binding;
                if (listBinding2 != null) {
                    ((MaterialTextView) listBinding2.positionText).setText(TimeFormatter.formatTime(i, false));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 12:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String t8 = TimeFormatter.formatTime(i, false);
                SearchTransitionController searchTransitionController2 = ((FragmentHost) this.target).binding;
                if (searchTransitionController2 != null) {
                    ((MaterialTextView) searchTransitionController2.actionToolbar).setText(t8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Kind 13 boxes the progress and passes it to the callback on every change, including
            // programmatic ones, and does nothing extra when a drag ends.
            case 13:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ((Callback4) this.target).invoke(Integer.valueOf(i));
                return;
            default:
                // Only user-driven changes touch brightness, so a programmatic setProgress on this
                // bar leaves the window as it is.
                if (z) {
                    // Progress is read as a percentage of full brightness, assuming a bar max of
                    // 100: 50 gives 0.5f and 100 gives 1.0f.
                    float f = (i * 1.0f) / 100.0f;
                    // Progress 0 is raised to 0.01f, so the lowest level this bar can set is 0.01
                    // rather than 0. A negative screenBrightness, which would mean the system
                    // default, cannot arise from a non-negative progress.
                    if (((double) f) == 0.0d) {
                        f = 0.01f;
                    }
                    Activity activity = (VideoPlayerActivity) this.target;
                    // The window's attributes are read, changed and passed back to setAttributes,
                    // because changing the returned params object alone does not make the window
                    // apply the new brightness.
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = f;
                    activity.getWindow().setAttributes(attributes);
                    return;
                }
                return;
        }
    }

    /**
     * Every numbered kind only asserts that seekBar is non-null, throwing on null. The default
     * branch accepts anything, since no kind reacts to a drag starting.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            // Kind 2 drove mediarouter's volume sliders (its private controller dialog); nothing built
            // makes it, so it was dropped.
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                return;
        }
    }

    /**
     * Seeking only here, with the bar's final progress, sends MusicService one request per drag
     * instead of one per intermediate value. Meanwhile, the label kinds show the intermediate
     * positions in onProgressChanged.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                // Kind 0 has already applied the volume on each change, so drag end needs only the
                // argument check.
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Kind 1's host is an activity and is itself the Context; the fragment kinds below
                // obtain one through requireContext instead.
                LockscreenActivity context = (LockscreenActivity) this.target;
                Intent intent = new Intent(context, MusicService.class);
                // The final position travels as the int extra progress together with the
                // SET_PROGRESS action. startService delivers the intent to MusicService, creating
                // the service first if it is not running. Kinds 3 through 12 build the same
                // intent.
                intent.putExtra("progress", seekBar.getProgress());
                intent.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                context.startService(intent);
                return;
            // Posts message 2 after 500 ms. A drag that starts within that window can remove it
            // again in onStartTrackingTouch.
            // Kind 2 drove mediarouter's volume sliders (its private controller dialog); nothing built
            // makes it, so it was dropped.
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Kind 3 alone builds the intent with getActivity() as its Context while starting
                // it through requireContext(); the other fragment kinds use requireContext() for
                // both.
                PlayingFragment2 playingFragment2 = (PlayingFragment2) this.target;
                Intent intent2 = new Intent(playingFragment2.getActivity(), MusicService.class);
                intent2.putExtra("progress", seekBar.getProgress());
                intent2.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                playingFragment2.requireContext().startService(intent2);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                AlbumHost albumHost = (AlbumHost) this.target;
                // requireContext throws IllegalStateException when the host is not attached to a
                // context, so a drag ending after detach fails here.
                Intent intent3 = new Intent(albumHost.requireContext(), MusicService.class);
                intent3.putExtra("progress", seekBar.getProgress());
                intent3.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                albumHost.requireContext().startService(intent3);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                TrackPlayerFragment trackPlayerFragment = (TrackPlayerFragment) this.target;
                Intent intent4 = new Intent(trackPlayerFragment.requireContext(), MusicService.class);
                intent4.putExtra("progress", seekBar.getProgress());
                intent4.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                trackPlayerFragment.requireContext().startService(intent4);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                TrackPlaybackFragment trackPlaybackFragment = (TrackPlaybackFragment) this.target;
                Intent intent5 = new Intent(trackPlaybackFragment.requireContext(), MusicService.class);
                intent5.putExtra("progress", seekBar.getProgress());
                intent5.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                trackPlaybackFragment.requireContext().startService(intent5);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                TrackPlayerFragment2 trackPlayerFragment2 = (TrackPlayerFragment2) this.target;
                Intent intent6 = new Intent(trackPlayerFragment2.requireContext(), MusicService.class);
                intent6.putExtra("progress", seekBar.getProgress());
                intent6.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                trackPlayerFragment2.requireContext().startService(intent6);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                PlayingFragment playingFragment = (PlayingFragment) this.target;
                Intent intent7 = new Intent(playingFragment.requireContext(), MusicService.class);
                intent7.putExtra("progress", seekBar.getProgress());
                intent7.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                playingFragment.requireContext().startService(intent7);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                TrackPlayerFragment3 trackPlayerFragment3 = (TrackPlayerFragment3) this.target;
                Intent intent8 = new Intent(trackPlayerFragment3.requireContext(), MusicService.class);
                intent8.putExtra("progress", seekBar.getProgress());
                intent8.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                trackPlayerFragment3.requireContext().startService(intent8);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                AlbumCardHolder albumCardHolder = (AlbumCardHolder) this.target;
                Intent intent9 = new Intent(albumCardHolder.requireContext(), MusicService.class);
                intent9.putExtra("progress", seekBar.getProgress());
                intent9.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                albumCardHolder.requireContext().startService(intent9);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ArtistViewHolder artistViewHolder = (ArtistViewHolder) this.target;
                Intent intent10 = new Intent(artistViewHolder.requireContext(), MusicService.class);
                intent10.putExtra("progress", seekBar.getProgress());
                intent10.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                artistViewHolder.requireContext().startService(intent10);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                FragmentHost fragmentHost = (FragmentHost) this.target;
                Intent intent11 = new Intent(fragmentHost.requireContext(), MusicService.class);
                intent11.putExtra("progress", seekBar.getProgress());
                intent11.setAction("com.lornerex.videoplayer.action.SET_PROGRESS");
                fragmentHost.requireContext().startService(intent11);
                return;
            case 13:
                // Kind 13's callback already received every progress value, so drag end adds
                // nothing.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            // The brightness kind applied its change live, so it ignores drag end as well.
            default:
                return;
        }
    }
}
