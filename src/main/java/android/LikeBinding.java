/*
 * Fields start null and nothing here assigns them; whoever creates the holder sets each one before
 * it is used.
 */
package android;

import android.view.View;

/**
 * The views of fragment_reel that VideoDetailFragment binds.
 */
public final class LikeBinding {
    public View root;
    public View bgShadow;
    public View btnLike;
    public View btnShare;
    public View exoPlayerView;
    public View imvWebpLoader;
    public View progressbar;
    public View txtDescription;
    public View txtLike;
    public View txtTitle;
}
