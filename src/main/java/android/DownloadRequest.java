package android;

/**
 * A download the browser asks for: the file's address, the name to save it under, the cookies
 * of the file and of the page that offered it, and the browser's user agent. The name may be
 * changed in the download dialog before the download starts.
 */
public final class DownloadRequest {
    public final String url;
    public final int type;
    public Object fileName;
    public final String cookie;
    public final String pageCookie;
    public final String userAgent;

    public DownloadRequest(String url, int type, String fileName, String cookie, String pageCookie, String userAgent) {
        this.url = url;
        this.type = type;
        this.fileName = fileName;
        this.cookie = cookie;
        this.pageCookie = pageCookie;
        this.userAgent = userAgent;
    }
}
