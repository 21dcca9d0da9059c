/*
 * Extends FetchSource; getParent returns another ViewHost, letting hosts be chained to a parent.
 */
package android;

public interface ViewHost extends FetchSource {
    Session3 getSession();

    ViewHost getParent();

    Settings2 getSettings();

    void setSurfaceListener(Callback4 callback);

    void requestLayout();

    void clearState();

    boolean isActive();

    void close();
}
