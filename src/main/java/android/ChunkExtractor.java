/*
 * Extractor that treats the whole input as a single sample of one fixed MIME type. sniff compares
 * the first signatureLength bytes with the configured signature. init declares one track with that
 * format and installs an UnsetTimeline seek map. read copies at most 1024 bytes into the track per
 * call until the input ends, then writes one sample's metadata covering every byte copied. The
 * state field drives read: 1 means reading and 2 means finished.
 */
package android;

import com.google.android.gms.internal.ads.zzgt;
import com.google.android.gms.internal.ads.zzgx;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhv;
import com.google.android.gms.internal.ads.zzib;
import com.google.android.gms.internal.ads.zzif;

import java.io.EOFException;
import java.util.List;

public final class ChunkExtractor implements TrackExtractor
{
    public final int signature;
    public final String mimeType;
    public final int signatureLength;
    public TrackSource source;
    public TrackOutput output;
    public int state;
    public int sampleSize;

    public ChunkExtractor(final int signature, final int signatureLength, final String mimeType) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(final ExtractorInput input) {
        final int signatureLength = this.signatureLength;
        final int signature = this.signature;
        // Both constructor values must be set; -1 for either fails the state check.
        Preconditions2.checkState(signature != -1 && signatureLength != -1);
        final Result2 result2 = new Result2(signatureLength);
        ((DefaultExtractorInput)input).peekFully(result2.data, 0, signatureLength, false);
        // True only when the value built from the peeked bytes equals signature.
        return result2.readValue() == signature;
    }

    @Override
    public void init(final TrackSource source) {
        this.source = source;
        final TrackOutput trackOutput = this.output = source.getTrack(1024, 4);
        final FormatBuilder2 formatBuilder = new FormatBuilder2();
        formatBuilder.setMimeType(this.mimeType);
        trackOutput.format(new TrackFormat(formatBuilder));
        // release is called on the source once the single track is declared, and the seek map is
        // set after it. State 1 lets read start copying.
        this.source.release();
        this.source.setSeekMap(new UnsetTimeline());
        this.state = 1;
    }

    @Override
    public void seek(final long position, final long timeUs) {
        // Only a seek to position 0, or any seek while still reading, restarts: state returns to 1
        // and the byte count clears. Once state is 2, a nonzero seek leaves the extractor
        // finished.
        if (position == 0L || this.state == 1) {
            this.state = 1;
            this.sampleSize = 0;
        }
    }

    @Override
    public int read(final ExtractorInput input, final PositionHolder secondsToUs) throws zzgt, zzgx, zzhr, zzhv, zzib, zzif, EOFException {
        final int state = this.state;
        if (state != 1) {
            if (state != 2) {
                throw new IllegalStateException();
            }
            return -1;
        }
        else {
            // Appends up to 1024 bytes to the pending sample, and -1 means the input has ended.
            // Example: 2500 bytes taken as 1024, 1024 and 452, then -1, bring sampleSize to 2500.
            // Metadata is then written with that size at time 0 with flag value 1.
            final int bytesRead = this.output.sampleData(input, 1024, true);
            if (bytesRead == -1) {
                this.state = 2;
                this.output.sampleMetadata(0L, 1, this.sampleSize, 0, null);
                this.sampleSize = 0;
            }
            else {
                this.sampleSize += bytesRead;
            }
            // 0 tells the caller to keep calling; -1 above reports the end once finished.
            return 0;
        }
    }

    @Override
    public List getFormats() {
        final ImmutableIterator emptyIterator = ImmutableLists.EMPTY_ITERATOR;
        // No formats are reported; the shared empty list is returned.
        return ImmutableList3.EMPTY;
    }
}
