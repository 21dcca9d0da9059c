package android;

/**
 * One audio file of a list: the bucket (folder) it sits in and its path.
 */
public final class AudioItem {
    public final String bucket;
    public final String path;

    public AudioItem(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }
}
