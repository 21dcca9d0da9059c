/*
 * Holds three offload flags and turns them into an OffloadCapability or an AudioOffloadInfo, each
 * built from this object. Both build paths throw IllegalStateException when speed or pitch change
 * is set while the format flag is false. Any other combination is accepted, including all three
 * false.
 */
package android;

public final class AudioOffloadInfoBuilder {
    public boolean formatSupported;
    public boolean speedChangeable;
    public boolean pitchChangeable;

    public AudioOffloadInfoBuilder(boolean formatSupported, boolean speedChangeable, boolean pitchChangeable) {
        this.formatSupported = formatSupported;
        this.speedChangeable = speedChangeable;
        this.pitchChangeable = pitchChangeable;
    }

    public OffloadCapability build() {
        if (!this.formatSupported && (this.speedChangeable || this.pitchChangeable)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadCapability(this);
    }

    public boolean isOffloadSupported() {
        // Needs the format flag and at least one secondary flag, so format true with speed and
        // pitch false gives false even though both build methods accept that combination.
        return (this.pitchChangeable || this.speedChangeable) && this.formatSupported;
    }

    public AudioOffloadInfo buildAudioOffloadInfo() {
        if (!this.formatSupported && (this.speedChangeable || this.pitchChangeable)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new AudioOffloadInfo(this);
    }

    public AudioOffloadInfoBuilder() {}
}
