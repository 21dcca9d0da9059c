/*
 * Immutable pair of a PathShape and an android.graphics.Path, both fixed at construction.
 */
package android;

import android.graphics.Path;

public final class ClipPath {
    public final PathShape shape;
    public final Path path;

    public ClipPath(PathShape shape, Path path) {
        this.shape = shape;
        this.path = path;
    }
}
