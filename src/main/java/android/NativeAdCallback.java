package android;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.card.MaterialCardView;
import com.lornerex.music.fragments.AlbumsFragment;
import com.lornerex.music.fragments.ArtistsFragment;

/**
 * The albums (kind 1) and artists (kind 3) tabs' native ad: a loaded ad is kept as the tab's ad
 * row and the library is loaded again, so the list is drawn with it; no ad leaves the tab as it is.
 */
public final class NativeAdCallback implements NativeAdListener {
    public final Object fragment;
    public final int kind;

    public NativeAdCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void insertAdItem(ItemInfo item, MaterialCardView view) {
        if (item == null) {
            return;
        }
        Activity activity;
        if (this.kind == 1) {
            AlbumsFragment albumsFragment = (AlbumsFragment) this.fragment;
            albumsFragment.emptyHolder = item;
            activity = (Activity) albumsFragment.getContext();
        } else {
            ArtistsFragment artistsFragment = (ArtistsFragment) this.fragment;
            artistsFragment.emptyHolder = item;
            activity = (Activity) artistsFragment.getContext();
        }
        new ViewModelProvider((ViewModelStoreOwner) activity).get(MusicLibraryViewModel.class).refresh(activity);
    }
}
