package com.lornerex.videoplayer.downloader.extra;

import java.io.IOException;

/**
 * The FileExistsException class is a subclass of {@link java.io.IOException} and
 * is thrown to indicate that there is an existing file.
 */
public class FileExistsException extends IOException {
}
