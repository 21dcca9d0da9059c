package android;

public interface Marker6 {
}
