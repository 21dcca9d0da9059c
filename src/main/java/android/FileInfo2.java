/*
 * A serializable holder for a file, its path and a title. The path and title getters throw
 * Kotlin's UninitializedPropertyAccessException while the field is null, and file has no getter
 * and stays null until assigned.
 */
package android;

import java.io.File;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfo2 implements Serializable {
    public File file;
    public String path;
    public String title;

    public final String getPath() {
        String str = this.path;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("path");
        throw null;
    }

    public final String getTitle() {
        String str = this.title;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }
}
