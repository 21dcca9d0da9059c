package android;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

/**
 * A filter asked about a file, or about a name within a folder.
 */
public interface FileFilterRule extends FileFilter, FilenameFilter {
    @Override
    boolean accept(File file);

    @Override
    boolean accept(File dir, String name);
}
