/*
 * Callback contract that handles a file, given an object and options, and returns a boolean.
 */
package android;

import java.io.File;

public interface FileHandler {
    boolean handleFile(Object obj, File file, FileOptions fileOptions);
}
