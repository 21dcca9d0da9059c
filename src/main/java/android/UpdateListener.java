package android;

public interface UpdateListener {
    void onUpdate(t72 routeSource, dy1 trackInfo);
}
