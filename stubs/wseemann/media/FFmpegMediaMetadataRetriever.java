/*
 * Stand-in for William Seemann's FFmpegMediaMetadataRetriever (wseemann.media), whose native
 * FFmpeg libraries are built for Android devices only and cannot load here. It hands each call on
 * to android.media.MediaMetadataRetriever; the FFmpeg metadata keys the app reads ("duration",
 * "rotate") map to that retriever's keys, any other key reads as absent.
 */
package wseemann.media;

import android.media.MediaMetadataRetriever;

public class FFmpegMediaMetadataRetriever {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public FFmpegMediaMetadataRetriever() {
    }

    public void setDataSource(String path) throws IllegalArgumentException {
        retriever.setDataSource(path);
    }

    public String extractMetadata(String key) {
        if ("duration".equals(key)) {
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        }
        if ("rotate".equals(key)) {
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        }
        return null;
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
