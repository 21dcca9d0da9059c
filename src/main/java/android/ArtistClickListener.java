/*
 * Handles taps on an artist row of ArtistsAdapter, and the int mode picks what a tap does. While
 * the adapter's selectedIds holds anything, both modes only toggle selection at the stored
 * position, so multi-select takes priority over navigation. Mode 0 may show an interstitial, then
 * starts ArtistActivity with the artist serialized by Gson. Any other mode records the row's
 * artist in selectedIds and opens a bottom sheet whose rows dispatch ArtistActionListener actions,
 * with a DismissListener attached after it is shown.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.lornerex.music.ArtistActivity;
import com.google.android.material.textview.MaterialTextView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistClickListener implements View.OnClickListener {
    public final int mode;
    public final Artist artist;
    public final ArtistsAdapter owner;
    public final int position;

    public ArtistClickListener(ArtistsAdapter artistsAdapter, int i, Artist artist, int i2) {
        this.mode = i2;
        this.owner = artistsAdapter;
        this.position = i;
        this.artist = artist;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ArtistsAdapter this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "");
                Artist artist = this.artist;
                Intrinsics.checkNotNullParameter(artist, "$artist");
                // A size above zero means selection mode is active, and the tap then changes the
                // selection instead of acting on the artist.
                if (this$0.selectedIds.size() > 0) {
                    this$0.toggleSelection(this$0.activity, this.position);
                    return;
                } else {
                    MediaHelper.maybeShowInterstitial(this$0.activity);
                    Intent intent = new Intent(this$0.activity, ArtistActivity.class);
                    // The artist goes across as JSON under the "artist" extra, so the receiving
                    // side must parse the same Gson shape back.
                    intent.putExtra("artist", new com.google.gson.Gson().toJson(artist));
                    this$0.activity.startActivity(intent);
                    return;
                }
            default:
                ArtistsAdapter this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "");
                Artist artist2 = this.artist;
                Intrinsics.checkNotNullParameter(artist2, "$artist");
                if (this$02.selectedIds.size() > 0) {
                    this$02.toggleSelection(this$02.activity, this.position);
                    return;
                }
                ArrayList arrayList = new ArrayList();
                arrayList.add(artist2);
                // getOrNull returns null when the position is outside artists, and in that case no
                // id is added. The stored id is the element's hashCode, not its position.
                Artist selectedArtist = kotlin.collections.CollectionsKt.getOrNull(this$02.artists, this.position);
                if (selectedArtist != null) {
                    this$02.selectedIds.add(selectedArtist.hashCode());
                }
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this$02.activity);
                ArtistMenuBinding inflate = ArtistMenuBinding.inflate(this$02.activity.getLayoutInflater());
                bottomSheetDialog.setContentView(inflate.root);
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(artist2);
                inflate.titleView.setText(artist2.name);
                inflate.playRow.setVisibility(View.VISIBLE);
                // The three rows get ArtistActionListener kinds 2, 0 and 1. Play and play-next
                // share arrayList2, while add-to-queue receives arrayList, and each list holds
                // only this artist.
                inflate.playRow.setOnClickListener(new ArtistActionListener(bottomSheetDialog, this$02, arrayList2, 2));
                inflate.playNextRow.setVisibility(View.VISIBLE);
                inflate.playNextRow.setOnClickListener(new ArtistActionListener(bottomSheetDialog, this$02, arrayList2, 0));
                inflate.addToQueueRow.setVisibility(View.VISIBLE);
                inflate.addToQueueRow.setOnClickListener(new ArtistActionListener(bottomSheetDialog, this$02, arrayList, 1));
                bottomSheetDialog.show();
                bottomSheetDialog.setOnDismissListener(new DismissListener(this$02, 2));
                return;
        }
    }
}
