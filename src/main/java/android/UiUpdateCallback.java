/*
 * Turns an observed value into one UI update, with the update picked by kind. The stored object is
 * the target for that kind (an activity, fragment, binding or adapter) and is cast when invoke
 * runs, so a kind paired with the wrong object throws ClassCastException there. Most branches
 * return Unit; kind 6 returns null.
 */
package android;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.widget.TextView;

import com.lornerex.music.TracksActivity;
import com.lornerex.music.WidgetConfigureActivity;
import com.lornerex.music.fragments.TracksFragment;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.homePrivate.VerifyQuestionActivity;
import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateCallback implements Callback4 {
    public final int kind;
    public final Object observation;

    public UiUpdateCallback(Object object, int kind) {
        this.kind = kind;
        this.observation = object;

    }

    @Override
    public final Object invoke(Object t) {
        Unit ret = Unit.INSTANCE;
        final Object object = observation;
        switch (kind) {
        case 0: {
            final List list = (List) t;
            final TracksActivity tracksActivity = (TracksActivity) object;
            Intrinsics.checkNotNullParameter(tracksActivity, "this$0");
            ArrayList newTracks = new ArrayList<>();
            final TracksBinding tracksBinding = tracksActivity.binding;
            // An unset binding throws UninitializedPropertyAccessException instead of continuing.
            if (tracksBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final MaterialTextView placeholderText = tracksBinding.tracksPlaceholder;
            Intrinsics.checkNotNullExpressionValue(placeholderText, "tracksPlaceholder");
            // The placeholder is visible only when the list is empty.
            ViewKt.setVisible(placeholderText, list.isEmpty());
            newTracks.addAll((Collection) list);

            // The flag passed on is true only when the current mode is the songs mode.
            final boolean l = tracksActivity.currentMode == tracksActivity.songsMode;
            TracksActivity.showTracks(tracksActivity, newTracks, l, "Songs");

            return ret;
        }
        case 1: {
            final String title = (String) t;
            final TracksFragment fragment = (TracksFragment) object;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            final TextView titleView = fragment.placeholderText;
            if (titleView != null) {
                titleView.setText(title);
            }
            final View titleView1 = fragment.placeholderText;
            if (titleView1 != null) {
                // An empty title hides the view; a missing view is skipped.
                titleView1.setVisibility(Intrinsics.areEqual(title, "") ? View.GONE : View.VISIBLE);
            }
            return ret;
        }
        case 2: {
            final Integer moveTimeMaybe = (Integer) t;
            final PlaySpeedSheetBinding mapSource = (PlaySpeedSheetBinding) object;
            Intrinsics.checkNotNullParameter(mapSource, "$mBinding");
            // The label and the pitch come from the same integer. Example: 15 shows "Pitch: 5" and
            // sets pitch 1.5, and 10 shows "Pitch: 0" at pitch 1.0.
            final int i = moveTimeMaybe.intValue() - 10;
            final String string = "Pitch: " + i;
            ((MaterialTextView) mapSource.pitchLabel).setText(string);
            final float n = (float) moveTimeMaybe.intValue() / 10;

            // A null player is skipped. Any exception from reading or setting the playback params
            // is dropped after the label has already changed.
            try {
                final MediaPlayer mediaPlayer = MusicService.mediaPlayer;
                if (mediaPlayer != null) {
                    final PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                    mediaPlayer.setPlaybackParams(playbackParams.setPitch(n));
                }
            }
            catch (Exception e) {
            }
            return ret;
        }
        case 3: {
            final String query = (String) t;
            final VerifyQuestionActivity queryEditText = (VerifyQuestionActivity) object;
            Intrinsics.checkNotNullParameter(queryEditText, "this$0");
            Intrinsics.checkNotNullParameter(query, "it");
            final CacheIndexSerializer binding = queryEditText.binding;
            if (binding != null) {
                ((MaterialButton) binding.confirmButton).setEnabled(query.equals("") ^ true);
                return ret;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        case 4: {
            final VideoMp3MainActivity activity = (VideoMp3MainActivity) object;
            // The argument is ignored; the view model reloads the audio files for the activity.
            activity.viewModel.loadAudioFiles(activity);
            return ret;
        }
        case 5: {
            final List list3 = (List) t;
            final VideoListAdapter adapter = (VideoListAdapter) object;
            adapter.setFavoriteIds(list3);
            return ret;
        }
        case 6: {
            final Integer n3 = (Integer) t;
            final EqualizerModeAdapter adapter2 = (EqualizerModeAdapter) object;
            final long selectedIndex = adapter2.selectedIndex;
            final long c4 = 0L;
            // The adapter is notified only when the selection actually changes, but the preset
            // index is reset every time.
            if (selectedIndex != c4) {
                adapter2.selectedIndex = c4;
                adapter2.notifyDataSetChanged();
            }
            ViewFinder.presetIndex = 0;

            return null;
        }
        case 7: {

            final List playlists = (List) t;
            final VideoPlaylistFragment videoPlaylistFragment = (VideoPlaylistFragment) object;
            Intrinsics.checkNotNullParameter(videoPlaylistFragment, "this$0");
            // The playlist list itself is unused; observePlaylists runs only once the adapter is
            // set.
            if (videoPlaylistFragment.adapter != null) {
                LayoutAdapter adapter = videoPlaylistFragment.adapter;
                if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                videoPlaylistFragment.observePlaylists(adapter);
            }
            return ret;
        }
        default: {
            final int i5 = (int) t;
            final WidgetConfigureActivity widgetConfigureActivity = (WidgetConfigureActivity) object;
            Intrinsics.checkNotNullParameter(widgetConfigureActivity, "this$0");
            // Converts a percentage to a fraction, so 75 becomes 0.75 before the preview updates.
            widgetConfigureActivity.opacity = i5 / 100.0f;
            widgetConfigureActivity.updatePreview();
            return ret;
        }
        }
    }
}
