/*
 * Holds final references to the views of the player's settings sheet: two seek bars, text rows for
 * the options, four image views and a plain text view, all under a scrolling root. A caller builds
 * it once with every view, and the fields can't be reassigned afterwards, so code that keeps a
 * MenuBinding reads the same views for its whole life. The class has no behaviour beyond storing
 * what its constructor receives.
 */
package android;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;

/** Views of bsd_video_player_menu, the player's settings sheet. */
public final class MenuBinding {
    /**
     * The outermost view of the sheet; as a NestedScrollView, its content can scroll when it is
     * taller than the space given to it.
     */
    public final NestedScrollView root;
    /**
     * The brightness and volume bars are the only seek bars in the sheet.
     */
    public final AppCompatSeekBar brightnessBar;
    public final AppCompatSeekBar volumeBar;
    public final MaterialTextView abRepeat;
    public final MaterialTextView aspect16_9;
    public final MaterialTextView aspect4_3;
    public final MaterialTextView audioTrack;
    public final MaterialTextView bookmarks;
    public final MaterialTextView crop;
    public final MaterialTextView cutVideo;
    public final MaterialTextView delete;
    public final MaterialTextView equalizer;
    public final MaterialTextView favourite;
    public final MaterialTextView fill;
    public final MaterialTextView info;
    public final MaterialTextView mirror;
    public final MaterialTextView networkStream;
    public final MaterialTextView nightMode;
    public final MaterialTextView original;
    public final MaterialTextView playAudio;
    /**
     * playInOrder, repeat, repeat1 and shuffle are image views rather than MaterialTextView, so
     * they show images, not text.
     */
    public final AppCompatImageView playInOrder;
    public final AppCompatImageView repeat;
    public final AppCompatImageView repeat1;
    public final MaterialTextView share;
    public final AppCompatImageView shuffle;
    public final MaterialTextView sleepTimer;
    public final MaterialTextView stretch;
    public final MaterialTextView subtitle;
    public final MaterialTextView tutorial;
    /**
     * timer is a plain TextView, unlike the MaterialTextView rows above it.
     */
    public final TextView timer;

    /**
     * Many parameters share the type MaterialTextView, so passing two of them in swapped order
     * still compiles but binds each field to the wrong view; callers must keep this exact order,
     * which matches the field order.
     */
    public MenuBinding(NestedScrollView root, AppCompatSeekBar brightnessBar, AppCompatSeekBar volumeBar,
                       MaterialTextView abRepeat, MaterialTextView aspect16_9, MaterialTextView aspect4_3,
                       MaterialTextView audioTrack, MaterialTextView bookmarks, MaterialTextView crop,
                       MaterialTextView cutVideo, MaterialTextView delete, MaterialTextView equalizer,
                       MaterialTextView favourite, MaterialTextView fill, MaterialTextView info, MaterialTextView mirror,
                       MaterialTextView networkStream, MaterialTextView nightMode, MaterialTextView original,
                       MaterialTextView playAudio, AppCompatImageView playInOrder, AppCompatImageView repeat,
                       AppCompatImageView repeat1, MaterialTextView share, AppCompatImageView shuffle,
                       MaterialTextView sleepTimer, MaterialTextView stretch, MaterialTextView subtitle,
                       MaterialTextView tutorial, TextView timer) {
        // Each argument is stored as given in the field of the same name, with no null check here.
        this.root = root;
        this.brightnessBar = brightnessBar;
        this.volumeBar = volumeBar;
        this.abRepeat = abRepeat;
        this.aspect16_9 = aspect16_9;
        this.aspect4_3 = aspect4_3;
        this.audioTrack = audioTrack;
        this.bookmarks = bookmarks;
        this.crop = crop;
        this.cutVideo = cutVideo;
        this.delete = delete;
        this.equalizer = equalizer;
        this.favourite = favourite;
        this.fill = fill;
        this.info = info;
        this.mirror = mirror;
        this.networkStream = networkStream;
        this.nightMode = nightMode;
        this.original = original;
        this.playAudio = playAudio;
        this.playInOrder = playInOrder;
        this.repeat = repeat;
        this.repeat1 = repeat1;
        this.share = share;
        this.shuffle = shuffle;
        this.sleepTimer = sleepTimer;
        this.stretch = stretch;
        this.subtitle = subtitle;
        this.tutorial = tutorial;
        this.timer = timer;
    }
}
