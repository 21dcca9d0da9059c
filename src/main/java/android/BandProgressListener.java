package android;

import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import kotlin.jvm.functions.Function1;

/**
 * A band bar's change handler. The bar's progress is the band's level shifted by -minLevel, so the
 * level set is progress + minLevel. Kind 0 is the music equalizer screen (target EqualizerFragment),
 * kind 1 the video player's equalizer sheet (target VideoPlayerControls).
 */
public final class BandProgressListener implements Function1<Integer, kotlin.Unit> {
    public final Object target;
    public final short band;
    public final short minLevel;
    public final VerticalSeekBar seekBar;
    public final int kind;

    public BandProgressListener(Object target, short band, short minLevel, VerticalSeekBar seekBar, int kind) {
        this.target = target;
        this.band = band;
        this.minLevel = minLevel;
        this.seekBar = seekBar;
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke(Integer progress) {
        if (this.kind == 0) {
            EqualizerFragment fragment = (EqualizerFragment) target;
            short level = (short) (progress + minLevel);
            fragment.equalizer.setBandLevel(band, level);
            fragment.bandLevels[band] = progress;
            ViewFinder.bandLevels[band] = level;
        } else if (this.kind == 1) {
            VideoPlayerControls controls = (VideoPlayerControls) target;
            short level = (short) (progress + minLevel);
            controls.equalizer.setBandLevel(band, level);
            controls.volumeLevels[band] = progress;
            ViewFinder.bandLevels[band] = level;
        }
        return kotlin.Unit.INSTANCE;
    }
}
