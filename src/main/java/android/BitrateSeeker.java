package android;

/**
 * A {@link PlaybackClock} that maps byte positions to times at a fixed bitrate.
 *
 * <p>{@code position_us = 8 * 1000000 * max(0, position_b - first_frame_position_b) / bitrate_bps}
 */
public final class BitrateSeeker extends IndexSeekMap implements PlaybackClock {

  public final int frameCount;

  public BitrateSeeker(
      long inputLength,
      long firstFrameStartPosition,
      int frameCount,
      int bitrate,
      boolean isCbr) {
    super(inputLength, firstFrameStartPosition, frameCount, bitrate, isCbr);
    this.frameCount = frameCount;
  }

  @Override
  public final long getDuration() {
    // Always reports -1 rather than computing a length from the bitrate.
    return -1L;
  }

  @Override
  public final long clampPosition(long position) {
    // Example: dataStart 1000, bitrate 128000 and position 17000 give 16000 * 8000000 / 128000 =
    // 1000000 µs. Positions before dataStart give 0. The bitrate must be non-zero.
    return Math.max(0L, position - dataStart) * 8000000L / bitrate;
  }

  @Override
  public final int getPlaybackState() {
    return frameCount;
  }

}
