package android;

public interface Marker {
}
