/*
 * Abstract FileBase subclass whose constructor only hands its path to FileBase.
 */
package android;

import java.io.File;

public abstract class FileStore extends FileBase {

    public FileStore(final File path) {
        super(path);
    }

}
