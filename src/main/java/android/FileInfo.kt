package android

import java.io.File

/**
 * A file the user asked to be saved into a folder of his choice: posted on the event bus to the
 * home screen, which then opens the folder picker at file's folder.
 */
class FileInfo(val file: File, val name: String, val format: String)
