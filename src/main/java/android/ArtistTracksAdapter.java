/*
 * Binds the rows of the ArtistActivity album list. Each row shows one album's title, a pluralized
 * track count and rounded artwork loaded with Glide, with click handlers on the row and on its
 * shuffle text. The first row also shows the header title. The last row also hosts a nested
 * RecyclerView whose TrackAdapter lists the entries of moreAlbums. When that list has more than
 * three entries and the activity holds no native ad yet, binding the last row starts an ad load.
 * Its callback stores the ad on the activity and splices a placeholder row into the nested list.
 */
package android;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.ArtistActivity;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistTracksAdapter extends RecyclerView.Adapter {
    public final String headerTitle;
    /**
     * Row source: its size is the item count, and its last index is the row that gets the nested
     * track list.
     */
    public final ArrayList items;
    public final ArtistActivity activity;
    public final String tracksSectionLabel;
    /**
     * Handed unchanged to each nested TrackAdapter, whose ad callback reads its entries as Track;
     * its size decides whether an ad is requested.
     */
    public final ArrayList moreAlbums;
    /**
     * The constructor sets this to the same object as activity; it is the first argument of the ad
     * load.
     */
    public final Activity hostActivity;


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(albumViewHolder, "holder");
        final ArrayList arrayList = this.items;
        // getOrNull yields null for an index outside the list, so a stale position leaves the
        // holder as it was instead of throwing.
        SortPreferences album = (SortPreferences) kotlin.collections.CollectionsKt.getOrNull(arrayList, i);
        if (album == null) {
            return;
        }
        final ArtistActivity artistActivity = this.activity;
        final AlbumItemBinding albumItemBinding = albumViewHolder.binding;
        AppCompatImageView appCompatImageView = (AppCompatImageView) albumItemBinding.menuView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "albumMenu");
        // The album menu icon is hidden on every row this adapter binds.
        appCompatImageView.setVisibility(View.GONE);
        // Both branches set the section view's visibility because a recycled holder keeps the
        // visibility of the row it last showed.
        if (i == 0) {
            MaterialTextView materialTextView = (MaterialTextView) albumItemBinding.sectionView;
            materialTextView.setVisibility(View.VISIBLE);
            materialTextView.setText(this.headerTitle);
        } else {
            ((MaterialTextView) albumItemBinding.sectionView).setVisibility(View.GONE);
        }
        String str = album.title;
        ((MaterialTextView) albumItemBinding.titleView).setText(str);
        Resources resources = artistActivity.getResources();
        int i2 = album.trackCount;
        // The plural form is picked by the count, which is also the format argument, so a count of
        // 1 and a count of 12 can get different wording.
        String quantityString = resources.getQuantityString(com.ixvivia.R.plurals.tracks_plural, i2, new Object[]{Integer.valueOf(i2)});
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        ((MaterialTextView) albumItemBinding.trackCountView).setText(quantityString);
        com.bumptech.glide.Glide.with(artistActivity).load(album.artworkUri).apply(MediaHelper.createRoundedImageOptions(artistActivity, com.ixvivia.R.drawable.default_album_rounded, 2)).into((AppCompatImageView) albumItemBinding.imageView);
        // Row clicks go to ActionClickListener5 kind 1 with the album; the shuffle text gets kind
        // 2 with this adapter and the activity.
        ActionClickListener5 anonymousClass12 = new ActionClickListener5(artistActivity, 1, album);
        ((ConstraintLayout) albumItemBinding.holderLayout).setOnClickListener(anonymousClass12);
        ActionClickListener5 anonymousClass13 = new ActionClickListener5(this, 2, artistActivity);
        ((MaterialTextView) albumItemBinding.shuffleView).setOnClickListener(anonymousClass13);
        // Only the last row hosts the track list: with 5 albums, i = 4 gives 4 + 1 == 5. Every
        // other row hides it in the else branch, again because holders are recycled.
        if (i + 1 == arrayList.size()) {
            ((LinearLayout) albumItemBinding.trackListLayout).setVisibility(View.VISIBLE);
            ((MaterialTextView) albumItemBinding.selectionView).setText(this.tracksSectionLabel);
            RecyclerView recyclerView = (RecyclerView) albumItemBinding.tracksList;
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh TrackAdapter is built each time the last row binds, using the activity's
            // trackMenuHandler.
            TrackAdapter trackAdapter = new TrackAdapter(artistActivity, this.moreAlbums, artistActivity.trackMenuHandler);
            recyclerView.setAdapter(trackAdapter);
            // Skipped when an ad is already stored on the activity, so rebinding the last row does
            // not start another load.
            if (this.moreAlbums.size() > 3 && artistActivity.nativeAd == null) {
                // The loaded ad is kept on the activity and shown at row 3 of this track list (a
                // placeholder track titled "ad" stands there), as the album screen's list does.
                NativeAdListener resultRunnable = (item, card) -> {
                    // A null item leaves both the list and the activity untouched.
                    if (item != null) {
                        artistActivity.nativeAd = item;
                        // A non-null tvIconOrAd means this adapter already got its ad, so the
                        // placeholder is not inserted a second time.
                        if (trackAdapter.tvIconOrAd == null) {
                            ArrayList tracks = trackAdapter.items;
                            // Index 3 exists because the list had more than three tracks when the
                            // load started; a row already titled "ad" is not duplicated.
                            if (!"ad".equals(((Track) tracks.get(3)).title)) {
                                tracks.add(3, MediaHelper.createAdTrack());
                            }
                            trackAdapter.tvIconOrAd = item;
                            // A full refresh, because a row was inserted and the adapter's ad
                            // field changed.
                            trackAdapter.notifyDataSetChanged();
                        }
                    }
                };
                CompatHelper.loadNativeAdInternal(this.hostActivity, artistActivity, "ArtistActivity_Native", null, false, resultRunnable);
                return;
            }
            return;
        } else {
            ((LinearLayout) albumItemBinding.trackListLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same album item layout, whatever the view type.
        return new AlbumViewHolder(AlbumItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    /**
     * Only the activity and the section label are null-checked; the header title is stored as
     * given.
     */
    public ArtistTracksAdapter(ArtistActivity artistActivity, ArrayList arrayList, ArrayList arrayList2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "tracksSectionLabel");
        Intrinsics.checkNotNullParameter(artistActivity, "activity");
        this.activity = artistActivity;
        this.items = arrayList;
        this.moreAlbums = arrayList2;
        this.headerTitle = str;
        this.tracksSectionLabel = str2;
        this.hostActivity = artistActivity;
    }
}
