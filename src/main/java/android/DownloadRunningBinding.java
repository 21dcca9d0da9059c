package android;

/**
 * The three recovery options of layout_forgot_password, as PinActivity's forgot-password sheet
 * sets them: email, gesture and question.
 */
public final class DownloadRunningBinding {
    public Object tvEmail;
    public Object tvGesture;
    public Object tvQuestion;
}
