package android;

/**
 * A subtitle file found for a video: its id and name, language, size (bytes, as text), the file
 * name it is saved under (path, in the app's files) and where it is downloaded from (url).
 */
public final class SubtitleItem {
    public final String id;
    public final String name;
    public final String language;
    public final String sizeText;
    public final String path;
    public final String url;

    public SubtitleItem(String id, String name, String language, String sizeText, String path, String url) {
        this.id = id;
        this.name = name;
        this.language = language;
        this.sizeText = sizeText;
        this.path = path;
        this.url = url;
    }
}
