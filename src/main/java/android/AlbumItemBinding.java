/*
 * Inflates the album list item layout and collects its child views into one holder. inflate looks
 * up each required child by ID in a fixed order, and every lookup must return non-null for the
 * holder to be built. The first lookup that fails ends the chain and becomes an exception naming
 * the missing resource. The holder's fields are typed as Object, so callers must cast them back to
 * the view types noted beside each field before use.
 */
package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collections;
import java.util.List;

/**
 * Plain holder filled only by inflate; a holder made with the constructor alone has every field
 * null.
 */
public final class AlbumItemBinding {
    /**
     * cardRoot and cardContainer both end up pointing to the same object, because the inflated
     * root is itself the card.
     */
    public Object cardRoot;          // MaterialCardView
    public Object cardContainer;     // MaterialCardView
    public Object titleView;         // MaterialTextView -> album_title
    public Object holderLayout;      // ConstraintLayout -> album_holder
    public Object imageView;         // AppCompatImageView -> album_image
    public Object menuView;          // AppCompatImageView -> album_menu
    public Object trackCountView;    // MaterialTextView -> album_tracks
    public Object sectionView;       // MaterialTextView -> itemAlbumSection
    public Object selectionView;     // MaterialTextView -> itemAlbumTracksSelection
    public Object tracksList;        // RecyclerView -> item_album_tracks_list
    public Object shuffleView;       // MaterialTextView -> playlist_shuffle
    public Object trackListLayout;   // LinearLayout -> trackListInArtistList

    /**
     * Passes attachToRoot as false, so the parent only supplies layout parameters and the returned
     * root is not yet added to it.
     */
    public static AlbumItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(com.ixvivia.R.layout.item_album, parent, false);
        // The cast needs the layout's root element to be a MaterialCardView; any other root type
        // throws ClassCastException here, before any child lookup runs.
        MaterialCardView cardView = (MaterialCardView) root;
        // id always holds the ID currently being looked up, so a null result can report exactly
        // which view was missing; for example, if album_title is absent, id is still album_title
        // when control falls through to the throw.
        int id = com.ixvivia.R.id.album_holder;
        // ViewFinder.find searches under the root for the ID; a null result skips every remaining
        // lookup.
        ConstraintLayout holderLayout = (ConstraintLayout) ViewFinder.find(com.ixvivia.R.id.album_holder, root);
        if (holderLayout != null) {
            id = com.ixvivia.R.id.album_image;
            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(com.ixvivia.R.id.album_image, root);
            if (imageView != null) {
                id = com.ixvivia.R.id.album_menu;
                AppCompatImageView menuView = (AppCompatImageView) ViewFinder.find(com.ixvivia.R.id.album_menu, root);
                if (menuView != null) {
                    id = com.ixvivia.R.id.album_title;
                    MaterialTextView titleView = (MaterialTextView) ViewFinder.find(com.ixvivia.R.id.album_title, root);
                    if (titleView != null) {
                        id = com.ixvivia.R.id.album_tracks;
                        MaterialTextView trackCountView = (MaterialTextView) ViewFinder.find(com.ixvivia.R.id.album_tracks, root);
                        if (trackCountView != null) {
                            id = com.ixvivia.R.id.itemAlbumSection;
                            MaterialTextView sectionView = (MaterialTextView) ViewFinder.find(com.ixvivia.R.id.itemAlbumSection, root);
                            if (sectionView != null) {
                                id = com.ixvivia.R.id.item_album_tracks_list;
                                RecyclerView tracksList = (RecyclerView) ViewFinder.find(com.ixvivia.R.id.item_album_tracks_list, root);
                                if (tracksList != null) {
                                    id = com.ixvivia.R.id.itemAlbumTracksSelection;
                                    MaterialTextView selectionView = (MaterialTextView) ViewFinder.find(com.ixvivia.R.id.itemAlbumTracksSelection, root);
                                    if (selectionView != null) {
                                        id = com.ixvivia.R.id.playlist_shuffle;
                                        MaterialTextView shuffleView = (MaterialTextView) ViewFinder.find(com.ixvivia.R.id.playlist_shuffle, root);
                                        if (shuffleView != null) {
                                            id = com.ixvivia.R.id.trackListInArtistList;
                                            LinearLayout trackListLayout = (LinearLayout) ViewFinder.find(com.ixvivia.R.id.trackListInArtistList, root);
                                            if (trackListLayout != null) {
                                                // Reached only when all ten child lookups returned
                                                // non-null views.
                                                AlbumItemBinding binding = new AlbumItemBinding(0);
                                                binding.cardRoot = cardView;
                                                binding.cardContainer = cardView;
                                                binding.holderLayout = holderLayout;
                                                binding.imageView = imageView;
                                                binding.menuView = menuView;
                                                binding.titleView = titleView;
                                                binding.trackCountView = trackCountView;
                                                binding.sectionView = sectionView;
                                                binding.tracksList = tracksList;
                                                binding.selectionView = selectionView;
                                                binding.shuffleView = shuffleView;
                                                binding.trackListLayout = trackListLayout;
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public AlbumItemBinding(int i) {
    }
}
