package android;

public interface CallbackMarker {
}
