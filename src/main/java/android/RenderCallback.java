package android;

/** Told when the surface of a VideoSurface is created, resized and destroyed. */
public interface RenderCallback {
    void onSurfaceCreated(Renderable holder);

    void onSurfaceChanged(Renderable holder, int width, int height);

    void onSurfaceDestroyed(Renderable holder);
}
