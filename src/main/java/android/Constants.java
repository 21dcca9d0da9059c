package android;

public abstract class Constants {
    public static final ServiceRegistry DEFAULT_FORMAT = new ServiceRegistry(1, false);
}
