/*
 * Loads a progressive stream from a URI into an extractor. load opens the data source at the
 * stored position and parses any ICY headers. When the headers declare a metadata interval, it
 * routes the data through an IntervalDataSource with a separate metadata track. Samples are then
 * read one at a time whenever the SignalGate is open. After each loadCheckInterval bytes it closes
 * the gate and asks the owner to continue loading. A read result of 1 reopens the source at the
 * position the extractor wrote into positionHolder.
 */
package android;

import android.net.Uri;

import androidx.media3.extractor.metadata.icy.IcyHeaders;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

public final class ProgressiveDownloader {
    public final CountingDataSource dataSource;
    public boolean initialised;
    public final FragmentVideoPlaylistBinding extractorHolder;
    public CaptionTrack output;
    public final IcyMediaSource owner;
    public final SeekPosition positionHolder;
    public final Uri uri;
    public final SignalGate condition;
    public final Track2 listener;
    /**
     * Seek position handed to the extractor on the first extraction only.
     */
    public long position;
    public boolean firstExtraction;
    /**
     * Volatile so a write from another thread is seen by load, which checks it before each open,
     * right after opening and before each read.
     */
    public volatile boolean cancelled;
    public LoadSpec dataSpec;

    public ProgressiveDownloader(IcyMediaSource icyMediaSource, Uri uri, DataSource2 dataSource2, FragmentVideoPlaylistBinding fragmentVideoPlaylistBinding, Track2 listener, SignalGate condition) {
        this.owner = icyMediaSource;
        this.uri = uri;
        // Wrapped so load can read the upstream response headers after opening.
        this.dataSource = new CountingDataSource(dataSource2);
        this.extractorHolder = fragmentVideoPlaylistBinding;
        this.listener = listener;
        this.condition = condition;
        this.positionHolder = new SeekPosition();
        this.firstExtraction = true;
        IdCounter.counter.getAndIncrement();
        this.dataSpec = createDataSpec(0L);
    }

    /**
     * Builds the load spec for this uri starting at the given byte offset, with the owner's cache
     * key and the shared HEADERS.
     */
    public final LoadSpec createDataSpec(long offset) {
        Collections.emptyMap();
        IcyMediaSource icyMediaSource = this.owner;
        String cacheKey = icyMediaSource.cacheKey;
        Map map = IcyMediaSource.HEADERS;
        Uri uri = this.uri;
        // Throws with this message when the uri is null.
        ArgumentChecks.checkNotNull(uri, "The uri must be set.");
        return new LoadSpec(uri, 0L, 1, null, map, offset, -1L, cacheKey, 6, null);
    }

    public final void load() throws IOException {
        // 0 means keep reading, 1 means reopen at positionHolder, and any other value ends load
        // once the source is closed.
        int result = 0;
        while (true) {
            if (result != 0 || this.cancelled) {
                return;
            }
            try {
                long offset = this.positionHolder.position;
                this.dataSpec = createDataSpec(offset);
                CountingDataSource countingDataSource = this.dataSource;
                long length = countingDataSource.open(this.dataSpec);
                // A cancel during open jumps to the tail below, which saves the position and
                // closes the source.
                if (this.cancelled) {
                    break;
                }
                if (length != -1) {
                    // A known length becomes an absolute end, for example offset 1000 plus length
                    // 5000 gives 6000.
                    length += offset;
                    this.owner.handler.post(new ScheduledRunnable2(this.owner, 2));
                }
                // Headers are parsed again on every open, so a reopened source can change the ICY
                // state.
                this.owner.icyHeaders = IcyHeaders.parse(countingDataSource.upstream.getResponseHeaders());
                DataSource2 source = this.dataSource;
                IcyHeaders icyHeaders = this.owner.icyHeaders;
                // With a metadata interval the source is wrapped, and a track keyed (0, true) is
                // prepared in ICY_FORMAT to receive the metadata.
                if (icyHeaders != null && icyHeaders.metadataInterval != -1) {
                    IntervalDataSource intervalSource = new IntervalDataSource(source, icyHeaders.metadataInterval, this);
                    this.owner.getClass();
                    CaptionTrack track = this.owner.prepareTrack(new TrackKey(0, true));
                    this.output = track;
                    track.setFormat(IcyMediaSource.ICY_FORMAT);
                    source = intervalSource;
                }
                // The extractor gets the possibly wrapped source, the start offset and the
                // absolute end, or -1 when the length was unknown.
                this.extractorHolder.prepare(source, this.uri, countingDataSource.upstream.getResponseHeaders(), offset, length, this.listener);
                if (this.owner.icyHeaders != null) {
                    SampleRenderer sampleRenderer = (SampleRenderer) this.extractorHolder.extractor;
                    if (sampleRenderer != null) {
                        SampleRenderer self = sampleRenderer.getSelf();
                        if (self instanceof StreamSampleRenderer) {
                            ((StreamSampleRenderer) self).icyMode = true;
                        }
                    }
                }
                // The seek position is applied only once per loader, on the first successful open.
                if (this.firstExtraction) {
                    FragmentVideoPlaylistBinding fragmentVideoPlaylistBinding = this.extractorHolder;
                    long seekPosition = this.position;
                    SampleRenderer sampleRenderer2 = (SampleRenderer) fragmentVideoPlaylistBinding.extractor;
                    sampleRenderer2.getClass();
                    sampleRenderer2.updatePosition(offset, seekPosition);
                    this.firstExtraction = false;
                }
                // Asks the owner to check loading each time the read position moves past the interval.
                long checkedOffset = offset;
                while (result == 0 && !this.cancelled) {
                    try {
                        SignalGate signalGate = this.condition;
                        // Blocks until the gate is signaled.
                        synchronized (signalGate) {
                            while (!signalGate.signaled) {
                                signalGate.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is rethrown as an IOException subtype, so callers handle it
                        // like a load failure.
                        throw new InterruptedIOException();
                    }
                    FragmentVideoPlaylistBinding fragmentVideoPlaylistBinding2 = this.extractorHolder;
                    SeekPosition seekPosition = this.positionHolder;
                    SampleRenderer sampleRenderer3 = (SampleRenderer) fragmentVideoPlaylistBinding2.extractor;
                    sampleRenderer3.getClass();
                    SampleInput input = (SampleInput) fragmentVideoPlaylistBinding2.input;
                    input.getClass();
                    // readSample may write a seek target into positionHolder, which the reopen on
                    // result 1 then uses.
                    result = sampleRenderer3.readSample(input, seekPosition);
                    offset = this.extractorHolder.getPosition();
                    // With an interval of 1000 and checkedOffset 0, reaching offset 1200 clears
                    // the signal, posts the continue request and sets checkedOffset to 1200. The
                    // next read then waits at the gate until it is signaled again.
                    if (offset > this.owner.loadCheckInterval + checkedOffset) {
                        this.condition.clearSignal();
                        IcyMediaSource icyMediaSource = this.owner;
                        icyMediaSource.handler.post(icyMediaSource.continueLoadingRunnable);
                        checkedOffset = offset;
                    }
                }
            } catch (Throwable th) {
                // On any failure the extractor's position is saved unless a seek is pending. The
                // source is then closed, close errors are ignored, and the failure is rethrown.
                if (result != 1 && this.extractorHolder.getPosition() != -1) {
                    this.positionHolder.position = this.extractorHolder.getPosition();
                }
                CountingDataSource countingDataSource4 = this.dataSource;
                if (countingDataSource4 != null) {
                    try {
                        countingDataSource4.close();
                    } catch (IOException e) {
                    }
                }
                throw th;
            }
            // A result of 1 restarts the loop from the position stored in positionHolder.
            if (result == 1) {
                result = 0;
            } else if (this.extractorHolder.getPosition() != -1) {
                this.positionHolder.position = this.extractorHolder.getPosition();
            }
            CountingDataSource countingDataSource3 = this.dataSource;
            if (countingDataSource3 != null) {
                try {
                    countingDataSource3.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached only through the cancel break above, with the same save-and-close steps as a
        // normal pass.
        if (result != 1 && this.extractorHolder.getPosition() != -1) {
            this.positionHolder.position = this.extractorHolder.getPosition();
        }
        CountingDataSource countingDataSource6 = this.dataSource;
        if (countingDataSource6 != null) {
            try {
                countingDataSource6.close();
            } catch (IOException e) {
            }
        }
    }
}
