package android;

public interface EmptyMarker {
}
