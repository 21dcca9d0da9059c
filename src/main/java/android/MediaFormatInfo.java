/*
 * Hands out a TrackOutput for each track id and type, receives the seek map and can be released.
 */
package android;

public interface MediaFormatInfo {
    SubtitleSearchHelper defaultPool = new SubtitleSearchHelper(24);


    TrackOutput getTrack(int trackid, int type);

    void setSeekMap(SeekMap seekMap);

    void release();

}
