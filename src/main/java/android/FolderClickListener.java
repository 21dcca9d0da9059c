/*
 * Handles clicks on a folder entry by opening FolderViewActivity for the first file in that entry.
 * It keeps the owning fragment, the clicked entry and a kind value. On a click it takes the path
 * of the entry's first file, puts it in the Intent as the "folderName" extra, and starts the
 * activity from the fragment.
 */
package android;

import android.content.Intent;
import android.view.View;

import com.lornerex.videoplayer.homeFolder.FolderViewActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FolderClickListener implements View.OnClickListener {

    /**
     * Supplies the activity the Intent is built from, and starts the new activity.
     */
    public final VideoFolderFragment2 owner;

    public final int kind;
    public final FolderEntry data;

    public FolderClickListener(VideoFolderFragment2 owner, FolderEntry data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    // Both kinds open the folder view for the first entry of the clicked data.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoFolderFragment2 fragment = this.owner;
                // A null owner or entry throws here, before any Intent is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FolderEntry folderEntry = this.data;
                Intrinsics.checkNotNullParameter(folderEntry, "$videoData");
                // CollectionsKt.first throws NoSuchElementException when files is empty, so an
                // entry needs at least one file. The value sent is that file's path, not a
                // separate folder name.
                String folderName = ((MediaFileInfo) kotlin.collections.CollectionsKt.first((List) folderEntry.files)).path;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the click arrives.
                Intent intent = new Intent(fragment.requireActivity(), FolderViewActivity.class);
                intent.putExtra("folderName", folderName);
                fragment.startActivity(intent);
                return;
            default:
                VideoFolderFragment2 itemFragment = this.owner;
                Intrinsics.checkNotNullParameter(itemFragment, "this$0");
                FolderEntry item = this.data;
                Intrinsics.checkNotNullParameter(item, "$item");
                String itemFolderName = ((MediaFileInfo) kotlin.collections.CollectionsKt.first((List) item.files)).path;
                Intent itemIntent = new Intent(itemFragment.requireActivity(), FolderViewActivity.class);
                itemIntent.putExtra("folderName", itemFolderName);
                itemFragment.startActivity(itemIntent);
                return;
        }
    }
}
