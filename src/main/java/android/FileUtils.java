/*
 * Splits a File's name at a dot, giving either the extension or the name without it.
 */
package android;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileUtils {
    public static String getExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // For "clip.tar.gz" this gives "gz"; a name with no dot gives the empty default.
        return kotlin.text.StringsKt.substringAfterLast(name, '.', "");
    }

    public static String getNameWithoutExtension(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        int index = StringUtils.lastIndexOf(name, 6, ".");
        // An index of -1 returns the whole name; otherwise the name is cut at the index, dropping
        // the dot and everything after it.
        if (index != -1) {
            name = name.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
        }
        return name;
    }
}
