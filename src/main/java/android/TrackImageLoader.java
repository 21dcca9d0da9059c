/*
 * Loads a track's cover art into one of the host's image views when run. The constructor's
 * argument order picks the mode. Passing the track first gives mode 0, which hands the cover path
 * to MediaHelper.loadThumbnail for the album image. Passing the host first gives mode 1, which
 * runs a Glide request with circle crop into trackArtwork.
 */
package android;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 loads the cover into the album image. Mode 1 loads a circle-cropped cover into trackArtwork
 * when an activity is attached.
 */
public final class TrackImageLoader implements Runnable {
    /**
     * Fixed by whichever constructor was used; run reads it to choose the branch.
     */
    public final int mode;
    public final AlbumHost host;
    public final Track track;

    public TrackImageLoader(AlbumHost albumHost, Track track) {
        // Host-first order selects mode 1.
        this.mode = 1;
        this.host = albumHost;
        this.track = track;
    }

    @Override
    public final void run() {
        Track track = this.track;
        AlbumHost albumHost = this.host;
        switch (this.mode) {
            case 0:
                // Both checks run before the try, so a null track or host throws instead of being
                // ignored.
                Intrinsics.checkNotNullParameter(track, "$track");
                Intrinsics.checkNotNullParameter(albumHost, "this$0");
                // Any Exception inside is swallowed, including the uninitialized-binding error
                // thrown just below, so a failed load leaves the image unchanged.
                try {
                    int i = MediaHelper.adCounter;
                    String coverArt = track.coverArt;
                    AlbumBinding albumBinding = albumHost.binding;
                    if (albumBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) albumBinding.albumImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "activityTrackImage");
                    // The UiActionHandler is built with the host and code 16 and passed along with
                    // the target view.
                    MediaHelper.loadThumbnail(coverArt, appCompatImageView, new UiActionHandler(albumHost, 16));
                } catch (Exception unused) {
                }
                return;
            default:
                // Skips the load when no activity is attached, so a late run cannot call
                // requireActivity on a detached host.
                if (albumHost.getActivity() != null) {
                    Activity activityJ = albumHost.requireActivity();
                    // A null track gives a null model here rather than an exception.
                    RequestBuilder request = Glide.with(activityJ).load(track != null ? track.coverArt : null);
                    // The same headset drawable serves as placeholder while loading and as the
                    // image on failure.
                    RequestBuilder options = request.apply(RequestOptions.circleCropTransform().placeholder(com.ixvivia.R.drawable.ic_headset)
                            .error(com.ixvivia.R.drawable.ic_headset));
                    AlbumBinding albumBinding = albumHost.binding;
                    // Unlike mode 0 this check sits outside any try, so a missing binding
                    // propagates to the caller.
                    if (albumBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    options.into((ShapeableImageView) albumBinding.trackArtwork);
                }
                return;
        }
    }

    public TrackImageLoader(Track track, AlbumHost albumHost) {
        // Track-first order selects mode 0.
        this.mode = 0;
        this.track = track;
        this.host = albumHost;
    }
}
