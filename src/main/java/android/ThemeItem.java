package android;

/**
 * One colour theme of the picture theme screen: its id (901-906, the colour the tint takes) and the
 * resource its tile shows.
 */
public final class ThemeItem {
    public final int id;
    public final int themeId;
    public final int imageRes;

    public ThemeItem(int id, int imageRes) {
        this.id = id;
        this.themeId = id;
        this.imageRes = imageRes;
    }
}
