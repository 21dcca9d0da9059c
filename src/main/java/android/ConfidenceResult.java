package android;

import com.google.crypto.tink.proto.Keyset;

import java.util.List;

/**
 * A keyset CompatHelper.readKeyset has read, with one entry per key in key order; a key that could
 * not be turned into a primitive has a null entry.
 */
public final class ConfidenceResult {
    public final Keyset keyset;
    public final List<SourceHolder> entries;

    public ConfidenceResult(Keyset keyset, List<SourceHolder> entries) {
        this.keyset = keyset;
        this.entries = entries;
    }
}
