/*
 * Requests or gives up transient music audio focus to match wantsPlayback, paused and volume, and
 * records the result in hasAudioFocus. Callers set those fields, then call updateFocus; each focus
 * update, including ones the system pushes, notifies the listener.
 */
package android;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

  public final AudioManager audioManager;
  public final AudioListener listener;

  public boolean hasAudioFocus;
  public boolean wantsPlayback;
  public boolean paused;
  public float volume = 1.0f;

  public AudioFocusHelper(Context context, AudioListener listener) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.listener = listener;
  }

  public final void updateFocus() {
    if (wantsPlayback && !paused && volume > 0) {
      if (!hasAudioFocus) {
        hasAudioFocus =
            audioManager != null
                && audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        listener.notifyChanged();
      }
    } else if (hasAudioFocus) {
      // The flag stays set when the abandon call reports failure, so a later updateFocus tries
      // again.
      hasAudioFocus =
          audioManager == null || audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
      listener.notifyChanged();
    }
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    // Platform gain codes are positive and loss codes negative, so any loss, transient ones
    // included, clears the flag.
    hasAudioFocus = focusChange > 0;
    listener.notifyChanged();
  }
}
