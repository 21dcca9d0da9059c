/*
 * A track candidate that scores 1 when RendererSupport.isSupported accepts the support value under
 * the parameters' exceedCapabilities setting, and 0 otherwise. Candidates are ordered by their
 * format's sortValue.
 */
package android;

public final class FormatCandidate extends TrackCandidate implements Comparable {
    public final int matchScore;
    public final int sortKey;

    public FormatCandidate(int i, TrackGroupRef trackGroup, int i2, SelectionParameters selectionParameters, int i3) {
        super(i, trackGroup, i2);
        this.matchScore = RendererSupport.isSupported(i3, selectionParameters.exceedCapabilities) ? 1 : 0;
        this.sortKey = format.sortValue();
    }

    @Override
    public final int score() {
        return this.matchScore;
    }

    @Override
    public final boolean isCompatible(TrackCandidate candidate) {
        FormatCandidate other = (FormatCandidate) candidate;
        return false;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The order is ascending, so a sortKey of 2 sorts before one of 5.
        return Integer.compare(this.sortKey, ((FormatCandidate) obj).sortKey);
    }
}
