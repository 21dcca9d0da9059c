/*
 * Click listener for a track-menu bottom sheet. It has two modes that share the same captured
 * sheet, adapter and key set. Mode 0 dismisses the sheet, shows the selected playlist for the
 * keys, then clears the adapter's selected ids. Any other mode dismisses the sheet and opens the
 * remove dialog for the same keys.
 */
package android;

import android.view.View;

import java.util.LinkedHashSet;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TrackMenuClickListener3 implements View.OnClickListener {
    /**
     * 0 selects the show-playlist path; any other value selects the remove path.
     */
    public final int mode;
    public final TrackMenuSheet trackMenuBSD;
    public final PlaylistsAdapter this$0;
    /**
     * The set reference is stored as given and later handed to the adapter.
     */
    public final LinkedHashSet sKey;

    public TrackMenuClickListener3(TrackMenuSheet trackMenuSheet, PlaylistsAdapter playlistsAdapter, LinkedHashSet linkedHashSet, int i10) {
        this.mode = i10;
        this.trackMenuBSD = trackMenuSheet;
        this.this$0 = playlistsAdapter;
        this.sKey = linkedHashSet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.mode;
        BottomSheetDialog trackMenuBSD = this.trackMenuBSD;
        PlaylistsAdapter this$0 = this.this$0;
        LinkedHashSet linkedHashSet = this.sKey;
        switch (i10) {
            case 0:
                // These checks throw if any captured value is null, before the sheet is touched.
                Intrinsics.checkNotNullParameter(trackMenuBSD, "$trackMenuBSD");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(linkedHashSet, "$sKey");
                // The sheet is dismissed before the next screen or dialog is shown.
                trackMenuBSD.dismiss();
                this$0.showSelectedPlaylist(linkedHashSet);
                // Selected ids are cleared only in this mode, after the keys have been used.
                this$0.selectedIds.clear();
                return;
            default:
                Intrinsics.checkNotNullParameter(trackMenuBSD, "$trackMenuBSD");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(linkedHashSet, "$sKey");
                trackMenuBSD.dismiss();
                // Unlike mode 0, this path leaves the adapter's selected ids intact.
                this$0.showRemoveDialog(linkedHashSet);
                return;
        }
    }
}
