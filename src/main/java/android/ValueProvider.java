package android;

public interface ValueProvider {
    Object getValue();
}
