package android;

public interface EmptyMarker6 {
}
