package android;

/**
 * One browser bookmark, a row of tbl_bookmark: its title and address, and the drawable (by
 * resource name), icon address and background colour its tile shows. id stays 0 until the row is
 * stored.
 */
public final class BookmarkItem {
    public long id;
    public final String title;
    public final String url;
    public final String resName;
    public final String icon;
    public final String bgColor;

    public BookmarkItem(String title, String url, String resName, String icon, String bgColor) {
        this.title = title;
        this.url = url;
        this.resName = resName;
        this.icon = icon;
        this.bgColor = bgColor;
    }
}
