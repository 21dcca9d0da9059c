package android;

/** Stand-in for Google Mobile Ads' AdError: why a full-screen ad was not shown. */
public final class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
