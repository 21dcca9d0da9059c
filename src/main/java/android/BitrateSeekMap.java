package android;

import java.math.BigInteger;

/**
 * Provides seek points for a media stream by approximating any requested seek point based on the
 * stream's bitrate.
 *
 * <p>This class assumes data is evenly distributed throughout the media stream.
 */
public final class BitrateSeekMap implements SeekMap {

    /**
     * Information about the seek source.
     */
    public final SeekSourceInfo source;

    /**
     * @param source Information about the seek source.
     */
    public BitrateSeekMap(SeekSourceInfo source) {
        this.source = source;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        // Duration is bytes * 1,000,000 / bitrate. For example, 1,000,000 bytes at 16,000 gives
        // 62,500,000 µs. A bitrate of 0 throws ArithmeticException.
        return (source.dataSize * 1000000L) / ((StreamInfo) source.info).bitrate;
    }

    /**
     * BigInteger keeps the offset-times-range product from overflowing before the division. For
     * example, bitrate 16,000 at 2,000,000 µs gives 32,000. With range equal to size, subtracting
     * 30,000 lands at dataStart + 2,000.
     */
    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Estimate the position in proportion to the requested time, then step back a little.
        long seekPosition =
                source.dataStart
                        + BigInteger.valueOf(((StreamInfo) source.info).bitrate * timeUs / 1000000L)
                        .multiply(BigInteger.valueOf(source.dataEnd - source.dataStart))
                        .divide(BigInteger.valueOf(source.dataSize))
                        .longValue()
                        - 30000L;
        // Constrain to start and end - 1.
        seekPosition = Math.max(source.dataStart, Math.min(seekPosition, source.dataEnd - 1L));
        // Both seek points are the same single estimate.
        SeekPoint seekPoint = new SeekPoint(timeUs, seekPosition);
        return new SeekPoints(seekPoint, seekPoint);
    }
}
