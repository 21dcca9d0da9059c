package android;

/**
 * One saved status or downloaded post: where the media and its thumbnail come from, where the
 * saved copy lies, whether it is a video, and the post it was taken from. id is the row's key in
 * the browser database and stays 0 until the row is stored.
 */
public final class StatusMedia {
    public final String mediaUrl;
    public final String mediaThumb;
    public final String mediaSaved;
    public final boolean isVideo;
    public final String postUrl;
    public long id;

    public StatusMedia(String mediaUrl, String mediaThumb, String mediaSaved, boolean isVideo, String postUrl) {
        this.mediaUrl = mediaUrl;
        this.mediaThumb = mediaThumb;
        this.mediaSaved = mediaSaved;
        this.isVideo = isVideo;
        this.postUrl = postUrl;
    }
}
