package android;

/**
 * Path helpers.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /**
     * The part after the last '/', or the whole path when it has none.
     */
    public static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
