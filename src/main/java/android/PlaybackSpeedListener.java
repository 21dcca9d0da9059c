/*
 * Turns a seekbar progress value into a playback speed from 0.25x to 3x. When the rounded speed
 * text differs from the last one, it saves the speed and progress to preferences, updates the
 * label and sends a speed action to the service. Otherwise it moves the seekbar back to the last
 * saved progress. The two Ref holders keep that last text and progress between calls and are
 * shared with the code that passed them in.
 */
package android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlaybackSpeedListener implements Callback4 {
  public final Ref.ObjectRef<String> lastFormattedValue;
  public final Ref.IntRef lastProgress;
  public final PlaybackConfig config;
  public final MaterialTextView speedLabel;
  public final Activity activity;
  public final SeekBar seekbar;

  public PlaybackSpeedListener(
    Ref.ObjectRef<String> formattedValueHolder,
    Ref.IntRef lastUpdatedProgress,
    PlaybackConfig config,
    MaterialTextView speedLabel,
    androidx.fragment.app.FragmentActivity fragmentActivity,
    AppCompatSeekBar seekbarRef
  ) {
    this.lastFormattedValue = formattedValueHolder;
    this.lastProgress = lastUpdatedProgress;
    this.config = config;
    this.speedLabel = speedLabel;
    this.activity = fragmentActivity;
    this.seekbar = seekbarRef;
  }

  @Override
  public Object invoke(
    Object obj
  ) {
    float f;
    // The argument must be an Integer progress; any other type fails the cast.
    int intValue = ((Integer) obj).intValue();
    Ref.ObjectRef<String> formattedValueHolder = this.lastFormattedValue;
    Intrinsics.checkNotNullParameter(formattedValueHolder, "$lastUpdatedFormattedValue");
    Ref.IntRef attemptCounter = this.lastProgress;
    Intrinsics.checkNotNullParameter(attemptCounter, "$lastUpdatedProgress");
    PlaybackConfig playbackConfig = this.config;
    Intrinsics.checkNotNullParameter(playbackConfig, "$config");
    TextView textView = this.speedLabel;
    Intrinsics.checkNotNullParameter(textView, "$speedLabel");
    Activity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "$activity");
    ProgressBar progressBar = this.seekbar;
    Intrinsics.checkNotNullParameter(progressBar, "$seekbar");
    // Progress 162 maps to 1x; lower values scale down to 0.25x, higher values scale up
    if (intValue < 162) {
      // Below 162 the ratio maps linearly onto 0.25 to 1, e.g. progress 81 gives 0.5, then 0.625.
      f = ((float) intValue) / 162.0f;
      f = (f * 0.75f) + 0.25f;
    } else {
      f = 1.0f;
      if (intValue > 162) {
        float f2 = ((float) intValue) / 162.0f;
        // Above 162 each further 162 steps adds 2x, e.g. progress 243 gives ratio 1.5 and speed
        // 2.0.
        f = ((f2 - (float) 1) * 2.0f) + (float) 1;
      }
    }
    // Clamp to 0.25x..3x and round to steps of 0.05
    float min = Math.min(Math.max(f, 0.25f), 3.0f);
    // Rounds to the nearest 0.05, e.g. 0.625 times 20 is 12.5, which rounds to 13, giving 0.65.
    float round = ((float) Math.round(min * 20.0f)) / 20.0f;
    String valueOf = String.valueOf(round);
    // The formatted text, not the float, decides whether this counts as a new speed.
    if (!Intrinsics.areEqual(valueOf, formattedValueHolder.element)) {
      attemptCounter.element = intValue;
      formattedValueHolder.element = valueOf;
      SharedPreferences sharedPreferences = playbackConfig.preferences;
      sharedPreferences.edit().putFloat("PLAYBACK_SPEED", round).apply();
      sharedPreferences.edit().putInt("PLAYBACK_SPEED_PROGRESS", intValue).apply();
      int i = MediaHelper.adCounter;
      textView.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(round)}, 1)).concat("x"));
      TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.SET_PLAYBACK_SPEED");
    } else {
      // An unchanged speed snaps the seekbar back to the progress that was last saved.
      progressBar.setProgress(attemptCounter.element);
    }
    return Unit.INSTANCE;
  }
}
