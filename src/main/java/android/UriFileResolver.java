/*
 * Maps content URIs to files under named root directories. The first path segment picks a root
 * from roots, and the rest of the path is resolved inside that root. The canonical result must
 * stay within the root. Lookups fail until entries are put into roots.
 */
package android;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class UriFileResolver {
    public final HashMap roots = new HashMap();
    public final String authority;

    public UriFileResolver(String authority) {
        this.authority = authority;
    }

    /**
     * Both paths are normalized first. A match needs equality or a prefix plus "/", so
     * "/data/files2" is not counted as under "/data/files".
     */
    public static boolean isSubpath(String path, String rootPath) {
        String normalizedPath = FileProvider.a(path);
        String normalizedRoot = FileProvider.a(rootPath);
        return normalizedPath.equals(normalizedRoot) || normalizedPath.startsWith(normalizedRoot + "/");
    }

    public final File getFileForUri(Uri uri) {
        File canonicalFile;
        String encodedPath = uri.getEncodedPath();
        // Searches for '/' from index 1, past the leading slash. "/images/a%20b.jpg" gives root
        // "images" and relative path "a b.jpg". A path with no second slash gives -1, and
        // substring then throws.
        int indexOf = encodedPath.indexOf(47, 1);
        String rootName = Uri.decode(encodedPath.substring(1, indexOf));
        String relativePath = Uri.decode(encodedPath.substring(indexOf + 1));
        File file = (File) this.roots.get(rootName);
        if (file != null) {
            File candidate = new File(file, relativePath);
            try {
                // Canonicalizing resolves ".." and symbolic links, so a relative path such as
                // "../x" that leaves the root fails the check below.
                canonicalFile = candidate.getCanonicalFile();
                if (isSubpath(canonicalFile.getPath(), file.getPath())) {
                    return canonicalFile;
                }
                // Thrown inside the try, but it is not an IOException, so the catch below does not
                // turn it into an IllegalArgumentException.
                throw new SecurityException("Resolved path jumped beyond configured root");
            } catch (IOException unused) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + candidate);
            }
        }
        throw new IllegalArgumentException("Unable to find configured root for " + uri);
    }
}
