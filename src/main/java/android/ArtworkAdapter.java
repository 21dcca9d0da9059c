/*
 * Feeds a RecyclerView with one image cell per track, plus a leading cell at position 0 that is
 * hidden. The first call to onCreateViewHolder computes the cell sizes from the base width and
 * spacing, and onBindViewHolder then applies them as layout params. For a track cell, the artwork
 * is loaded by a TrackTask passed to DefaultFlags.dispatch. The constructor loads a headset
 * placeholder drawable and a 4dp corner radius from resources.
 */
package android;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

    public final class ArtworkAdapter extends RecyclerView.Adapter {
        public final int baseWidth;
        public final Activity activity;
        public float aspectRatio;
        public final Drawable placeholder;
        public final int cornerRadius;
        public int itemSize;
        public int gridColumns;
        public final int spacing;
        public final ArrayList tracks;
        public boolean sizeComputed;

        public ArtworkAdapter(ArrayList tracks, int baseWidth, int spacing, Activity activity) {
            super();
            Intrinsics.checkNotNullParameter(tracks, "mTracks");
            this.tracks = tracks;
            this.baseWidth = baseWidth;
            this.spacing = spacing;
            this.activity = activity;
            int adCounter = MediaHelper.adCounter;
            Resources resources = activity.getResources();
            Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, com.ixvivia.R.drawable.ic_headset, null);
            this.placeholder = drawable;
            this.cornerRadius = (int) activity.getResources().getDimension(com.ixvivia.R.dimen.rounded_corner_4dp);
            this.aspectRatio = 1.0F;
        }

        @Override
        public final int getItemCount() {
            // Reports one more item than there are tracks because position 0 is a leading slot, so
            // track i is shown at position i + 1.
            return tracks.size() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            // Gives each position its own view type, so RecyclerView never hands a holder built
            // for one position to a different position.
            return position;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int itemSize;
            ArtworkViewHolder viewHolder = (ArtworkViewHolder) holder;

            Intrinsics.checkNotNullParameter(viewHolder, "");
            // Uses the smaller of the two sizes. For example, with baseWidth 400, itemSize is 300.
            // If spacing is 200, the ratio is 1.5, so the width becomes 200. If spacing is 400,
            // the ratio is 0.75, so the width stays 300.
            if (1.0F < this.aspectRatio) {
                itemSize = kotlin.math.MathKt.roundToInt((float) this.gridColumns * 1.0F);
            } else {
                itemSize = this.itemSize;
            }

            // The computed size is the width, and -1 is MATCH_PARENT for the height. Sizes are
            // zero if binding happens before any holder is created.
            RecyclerView.LayoutParams recyclerLayoutParams = new RecyclerView.LayoutParams(itemSize, -1);
            ImageView imageView = viewHolder.imageView;
            imageView.setLayoutParams(recyclerLayoutParams);
            if (position != 0) {
                // getOrNull returns null for a position past the end of the list, so an
                // out-of-range index leaves the cell untouched.
                Track track = (Track) kotlin.collections.CollectionsKt.getOrNull(this.tracks, position - 1);
                if (track != null) {
                    DefaultFlags.dispatch(new TrackTask(10, this, viewHolder, track));
                    return;
                }
                return;
            }
            // Only position 0 reaches this point, and its view is hidden with GONE.
            imageView.setVisibility(View.GONE);
        }


        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Computes sizes once on first creation, because later binds read itemSize,
            // gridColumns and aspectRatio. A spacing of 0 would make the ratio infinite, and
            // binding would then use width 0.
            if (!this.sizeComputed) {
                this.itemSize = kotlin.math.MathKt.roundToInt((float) this.baseWidth * 0.75f);
                this.gridColumns = this.spacing;
                this.aspectRatio = (float) this.itemSize / (float) this.gridColumns;
                this.sizeComputed = true;
            }
            return new ArtworkViewHolder(new ImageView(parent.getContext()));
        }
    }
