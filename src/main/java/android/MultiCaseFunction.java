/*
 * Single callback class whose invoke switches on features to act as one of several small
 * functions. Cases 0 and 8 return a track's id, and cases 1 and 9 return its lowercased title.
 * Case 6 records a selected folder in ScanActivity's shared list, and case 7 copies a set into a
 * list. The remaining cases return Unit or null. Cases 8 and 9 add a Kotlin non-null parameter
 * check on the track that cases 0 and 1 do not make.
 */
package android;

import com.lornerex.music.ScanActivity;
import com.lornerex.music.TracksActivity;
import com.lornerex.videoplayer.downloader.DownloadsActivity;
import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCaseFunction implements Callback4 {
    public final int features;

    public MultiCaseFunction(int features) {
        this.features = features;
    }

    /**
     * The expected argument type depends on features: a Track, Boolean, FolderSelectEvent or Set.
     * A value of any other type throws ClassCastException in the cases that cast it.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.features) {
            case 0:
                return ((Track) obj).trackId;
            case 1:
                Track track = (Track) obj;
                String title = track.title;
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Lowercasing uses the device's default locale, so one title can give different
                // keys on different devices; under a Turkish locale "I" becomes the dotless "ı"
                // rather than "i".
                String lowerTitle = title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                return lowerTitle;
            case 2:
                return null;
            case 3:
                ((Boolean) obj).booleanValue();
                int downloadsInit = DownloadsActivity.clinitTrigger;
                return Unit.INSTANCE;
            case 4:
                return null;
            case 5:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 6:
                FolderSelectEvent folderSelectEvent = (FolderSelectEvent) obj;
                ArrayList folders = ScanActivity.selectedFolders;
                String path = folderSelectEvent.path;
                // keep everything up to the last "/" (the parent folder)
                String parentPath = path.substring(0, StringUtils.lastIndexOf(path, 6, "/"));
                Intrinsics.checkNotNullExpressionValue(parentPath, "substring(...)");
                ArrayList selectedFolders = ScanActivity.selectedFolders;
                String folderTitle = folderSelectEvent.title;
                int folderTracks = folderSelectEvent.trackCount;
                // Two separate SelectFolder instances are built, so this contains check prevents a
                // duplicate entry only if SelectFolder compares by value rather than by identity.
                if (!selectedFolders.contains(new SelectFolder(folderTitle, folderTracks, parentPath))) {
                    selectedFolders.add(new SelectFolder(folderTitle, folderTracks, parentPath));
                }
                return Unit.INSTANCE;
            case 7:
                Iterable iterable = (Set) obj;
                // getClass() is called only for its NullPointerException on a null set.
                iterable.getClass();
                // A Collection is copied into a new ArrayList, so the returned list is a snapshot
                // that later changes to the set do not affect.
                if (iterable instanceof Collection) {
                    return new ArrayList((Collection) iterable);
                }
                return CollectionsKt.toList(iterable);
            case 8:
                Track keyTrack = (Track) obj;
                int tracksInit = TracksActivity.clinitTrigger;
                // checkNotNullParameter throws if the track is null, before its id is read.
                Intrinsics.checkNotNullParameter(keyTrack, "it");
                return keyTrack.trackId;
            case 9:
                Track titleTrack = (Track) obj;
                int tracksInitForTitle = TracksActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(titleTrack, "it");
                String trackTitle = titleTrack.title;
                Locale trackLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(trackLocale, "getDefault(...)");
                String lowerTrackTitle = trackTitle.toLowerCase(trackLocale);
                Intrinsics.checkNotNullExpressionValue(lowerTrackTitle, "toLowerCase(...)");
                return lowerTrackTitle;
            case 10:
                ((Boolean) obj).booleanValue();
                int historyInit = VideoHistoryActivity.clinitTrigger;
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
