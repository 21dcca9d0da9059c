package android;

/**
 * One visited browser page, a row of tbl_history: its title and address. id stays 0 until the row
 * is stored.
 */
public final class HistoryItem {
    public long id;
    public final String title;
    public final String url;

    public HistoryItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
