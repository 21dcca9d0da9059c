/*
 * Runs one small UI action chosen by an integer kind, using two untyped payloads whose types
 * depend on that kind. Most kinds work in pairs on a fragment or view holder: a loader reads a
 * Track's coverArt and has MediaHelper load it into one image view with a UiActionHandler built
 * from the same owner, and an applier shows a given Drawable, or a default image when it is null,
 * and usually passes ViewFinder.toBitmap of it to TrackActivity.backgroundTask. Other kinds open
 * an activity, refresh a playlist list after removals, or add a GPS row to a media info card.
 * Since branches touch views, run it on the main thread.
 */
package android;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import com.lornerex.music.TrackActivity;
import com.lornerex.music.extra.RotationalImageView;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.mediation.MaxAd;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;

import java.util.ArrayList;
import java.util.Random;

public final class RunnableTask implements Runnable {
   /**
    * Selects the branch in run(); a value with no case of its own falls to the default branch,
    * which expects a MediaInfoHolder and a float array.
    */
   public final int kind;
   /**
    * First payload: a Track, Drawable, adapter, position list or info card, depending on kind;
    * run() casts it with no type check, so a mismatch throws ClassCastException.
    */
   public final Object obj;
   /**
    * Second payload, usually the fragment, holder or host that owns the target view; in kind 4 it
    * is the Intent and in the default branch a float array.
    */
   public final Object obj2;

   /**
    * Parameters come in the order (obj, kind, obj2), with the kind between the two payloads.
    */
   public RunnableTask(Object obj, int kind, Object obj2) {
      this.kind = kind;
      this.obj = obj;
      this.obj2 = obj2;
   }

   /**
    * Kinds 14 and 19 load an in-memory drawable without the disk cache (policy STATE_OFF, Glide's
    * DiskCacheStrategy.NONE).
    */
   @Override
   public final void run() {
      // Most payload casts below sit outside the try blocks, so a payload of the wrong type throws
      // from run() even in the loading kinds.
      Object obj2 = this.obj2;
      Object obj = this.obj;
      switch (this.kind) {
         // Kinds 0, 1, 2, 3 copied AppLovin (private members) and listener internals; nothing built
         // makes them, so they were dropped.
         case 4: {
            // The adapter's hostOrInflater must be a HostActivity here, or the cast fails before
            // anything is started.
            TrackAdapter adapter = (TrackAdapter) obj;
            Intent intent = (Intent) obj2;
            HostActivity activity = (HostActivity) adapter.hostOrInflater;
            // MediaHelper.maybeShowInterstitial is reached only if startActivity returns without
            // throwing.
            activity.startActivity(intent);
            int adCounter = MediaHelper.adCounter;
            MediaHelper.maybeShowInterstitial(activity);
            return;
         }
         // Kind 5 called media3 PlayerView's private artwork setter; nothing built makes it, so it
         // was dropped.
         case 6: {
            // Loader for PlayingFragment2; anything thrown while reading the binding or starting
            // the load is swallowed, leaving the album image as it was.
            Track track = (Track) obj;
            PlayingFragment2 fragment = (PlayingFragment2) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               ViewBinding2 binding = fragment.binding;
               AppCompatImageView image = binding.albumImage;
               // The handler carries the same fragment with code 15; each loader below pairs its
               // owner with a different code.
               MediaHelper.loadRoundedThumbnail(coverArt, image, new UiActionHandler(fragment, 15));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 7: {
            // Applier for PlayingFragment2 with no null check: a null Drawable clears albumImage
            // instead of showing default art, and backgroundTask is not updated.
            ViewBinding2 binding = ((PlayingFragment2) obj).binding;
            binding.albumImage.setImageDrawable((Drawable) obj2);
            return;
         }
         case 8: {
            AlbumHost host = (AlbumHost) obj2;
            Drawable drawable = (Drawable) obj;
            // Applier for AlbumHost; here the payloads are (Drawable, host), the reverse of the
            // loader kinds.
            if (drawable != null) {
               AlbumBinding binding = host.binding;
               ((AppCompatImageView) binding.albumImage).setImageDrawable(drawable);
               // backgroundTask is a static that may be null, so the bitmap is pushed only when a
               // task exists.
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               // On null the default art is shown but backgroundTask keeps its artwork; kinds 16
               // and 24 do the same, while 10, 12, 14, 18, 19 and 21 send it null.
               AlbumBinding binding = host.binding;
               ((AppCompatImageView) binding.albumImage).setImageResource(com.ixvivia.R.drawable.default_album);
            }
            return;
         }
         case 9: {
            Track track = (Track) obj;
            // Loader for TrackPlayerFragment; primaryImage is cast to AppCompatImageView inside
            // the try, so a wrong view type is swallowed as well.
            TrackPlayerFragment fragment = (TrackPlayerFragment) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               ListBinding binding = fragment.binding;
               AppCompatImageView image = (AppCompatImageView) binding.primaryImage;
               MediaHelper.loadRoundedThumbnail(coverArt, image, new UiActionHandler(fragment, 17));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 10: {
            Drawable drawable = (Drawable) obj;
            TrackPlayerFragment fragment = (TrackPlayerFragment) obj2;
            // Applier for TrackPlayerFragment: a Drawable is shown and mirrored to backgroundTask,
            // while null shows default_album and sends null to the task too.
            if (drawable != null) {
               ListBinding binding = fragment.binding;
               ((AppCompatImageView) binding.primaryImage).setImageDrawable(drawable);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               ListBinding binding = fragment.binding;
               ((AppCompatImageView) binding.primaryImage).setImageResource(com.ixvivia.R.drawable.default_album);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(null);
               }
            }
            return;
         }
         case 11: {
            Track track = (Track) obj;
            TrackPlaybackFragment fragment = (TrackPlaybackFragment) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               FragmentPlaying2Binding binding = fragment.binding;
               RotationalImageView image = binding.activityTrackImage;
               // Unlike the other loaders this calls MediaHelper.loadThumbnail, not
               // loadRoundedThumbnail, for the RotationalImageView.
               MediaHelper.loadThumbnail(coverArt, image, new UiActionHandler(fragment, 18));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 12: {
            Drawable drawable = (Drawable) obj;
            TrackPlaybackFragment fragment = (TrackPlaybackFragment) obj2;
            // Applier for TrackPlaybackFragment; its null fallback is default_album_circle, where
            // most other appliers use default_album.
            if (drawable != null) {
               FragmentPlaying2Binding binding = fragment.binding;
               binding.activityTrackImage.setImageDrawable(drawable);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               FragmentPlaying2Binding binding = fragment.binding;
               binding.activityTrackImage.setImageResource(com.ixvivia.R.drawable.default_album_circle);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(null);
               }
            }
            return;
         }
         case 13: {
            Track track = (Track) obj;
            // Loader for TrackPlayerFragment2; its target is the binding field named progressBar,
            // a RotationalImageView.
            TrackPlayerFragment2 fragment = (TrackPlayerFragment2) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               FragmentPlaying3Binding binding = fragment.binding;
               RotationalImageView image = binding.progressBar;
               MediaHelper.loadRoundedThumbnail(coverArt, image, new UiActionHandler(fragment, 19));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 14: {
            Drawable drawable = (Drawable) obj;
            TrackPlayerFragment2 fragment = (TrackPlayerFragment2) obj2;
            // The drawable goes through Glide instead of setImageDrawable so the circle crop is
            // applied before display.
            if (drawable != null) {
               // The in-memory drawable is not written to the disk cache.
               RequestBuilder request = Glide.with(fragment).load(drawable)
                     .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
               // shared circle-crop options are created once and reused
               RequestBuilder circleRequest = request.apply(RequestOptions.circleCropTransform());
               FragmentPlaying3Binding binding = fragment.binding;
               // Glide's into() clears any earlier Glide request on the same view, so a late
               // result from that request cannot overwrite this image.
               circleRequest.into(binding.progressBar);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               // The resource id is boxed as an Integer so Glide loads it as a drawable resource;
               // this fallback is not circle-cropped.
               RequestBuilder request = Glide.with(fragment)
                     .load(Integer.valueOf(com.ixvivia.R.drawable.default_album_circle));
               FragmentPlaying3Binding binding = fragment.binding;
               request.into(binding.progressBar);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(null);
               }
            }
            return;
         }
         case 15: {
            Track track = (Track) obj;
            PlayingFragment fragment = (PlayingFragment) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               SearchTransitionController binding = fragment.binding;
               // The target is the binding field rootLayout, cast to AppCompatImageView inside the
               // try.
               AppCompatImageView image = (AppCompatImageView) binding.rootLayout;
               MediaHelper.loadRoundedThumbnail(coverArt, image, new UiActionHandler(fragment, 20));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 16: {
            Drawable drawable = (Drawable) obj;
            PlayingFragment fragment = (PlayingFragment) obj2;
            // On null only the default image is set; as in kind 8, backgroundTask is left
            // untouched.
            if (drawable != null) {
               SearchTransitionController binding = fragment.binding;
               ((AppCompatImageView) binding.rootLayout).setImageDrawable(drawable);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               SearchTransitionController binding = fragment.binding;
               ((AppCompatImageView) binding.rootLayout).setImageResource(com.ixvivia.R.drawable.default_album);
            }
            return;
         }
         case 17: {
            Track track = (Track) obj;
            // Loader for AlbumCardHolder, pairing the holder with code 21.
            AlbumCardHolder holder = (AlbumCardHolder) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               AlbumBinding binding = holder.binding;
               AppCompatImageView image = (AppCompatImageView) binding.albumImage;
               MediaHelper.loadRoundedThumbnail(coverArt, image, new UiActionHandler(holder, 21));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 18: {
            // Applier for AlbumCardHolder; payloads are (Drawable, holder).
            AlbumCardHolder holder = (AlbumCardHolder) obj2;
            Drawable drawable = (Drawable) obj;
            if (drawable != null) {
               AlbumBinding binding = holder.binding;
               ((AppCompatImageView) binding.albumImage).setImageDrawable(drawable);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               AlbumBinding binding = holder.binding;
               ((AppCompatImageView) binding.albumImage).setImageResource(com.ixvivia.R.drawable.default_album);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(null);
               }
            }
            return;
         }
         case 19: {
            // Applier for ArtistCardHolder, with the same Glide circle-crop path as kind 14 but
            // targeting secondaryImage.
            ArtistCardHolder holder = (ArtistCardHolder) obj2;
            Drawable drawable = (Drawable) obj;
            if (drawable != null) {
               RequestBuilder request = Glide.with(holder).load(drawable)
                     .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
               // shared circle-crop options are created once and reused
               RequestBuilder circleRequest = request.apply(RequestOptions.circleCropTransform());
               ArtistBinding binding = holder.binding;
               // secondaryImage is cast to RotationalImageView here, whereas kind 21 casts the
               // same binding field to AppCompatImageView.
               circleRequest.into((RotationalImageView) binding.secondaryImage);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               RequestBuilder request = Glide.with(holder)
                     .load(Integer.valueOf(com.ixvivia.R.drawable.default_album_circle));
               ArtistBinding binding = holder.binding;
               request.into((RotationalImageView) binding.secondaryImage);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(null);
               }
            }
            return;
         }
         case 20: {
            Track track = (Track) obj;
            // Loader for ArtistCardHolder; a failed cast of secondaryImage is caught with the
            // rest.
            ArtistCardHolder holder = (ArtistCardHolder) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               ArtistBinding binding = holder.binding;
               RotationalImageView image = (RotationalImageView) binding.secondaryImage;
               MediaHelper.loadRoundedThumbnail(coverArt, image, new UiActionHandler(holder, 22));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 21: {
            // Applier for ArtistViewHolder, a different holder type from kind 19 but the same
            // ArtistBinding field.
            ArtistViewHolder holder = (ArtistViewHolder) obj2;
            Drawable drawable = (Drawable) obj;
            if (drawable != null) {
               ArtistBinding binding = holder.binding;
               ((AppCompatImageView) binding.secondaryImage).setImageDrawable(drawable);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               ArtistBinding binding = holder.binding;
               ((AppCompatImageView) binding.secondaryImage).setImageResource(com.ixvivia.R.drawable.default_album);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(null);
               }
            }
            return;
         }
         case 22: {
            Track track = (Track) obj;
            // Loader for ArtistViewHolder, pairing it with code 23.
            ArtistViewHolder holder = (ArtistViewHolder) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               ArtistBinding binding = holder.binding;
               AppCompatImageView image = (AppCompatImageView) binding.secondaryImage;
               MediaHelper.loadRoundedThumbnail(coverArt, image, new UiActionHandler(holder, 23));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 23: {
            Track track = (Track) obj;
            // Loader for FragmentHost; the image is the binding field named searchView, cast
            // inside the try.
            FragmentHost host = (FragmentHost) obj2;
            try {
               int adCounter = MediaHelper.adCounter;
               String coverArt = track.coverArt;
               SearchTransitionController binding = host.binding;
               AppCompatImageView image = (AppCompatImageView) binding.searchView;
               MediaHelper.loadRoundedThumbnail(coverArt, image, new UiActionHandler(host, 24));
            } catch (Exception ignored) {
               // artwork loading is best effort
            }
            return;
         }
         case 24: {
            // Applier for FragmentHost; on null, backgroundTask is left as it was.
            FragmentHost host = (FragmentHost) obj2;
            Drawable drawable = (Drawable) obj;
            if (drawable != null) {
               SearchTransitionController binding = host.binding;
               ((AppCompatImageView) binding.searchView).setImageDrawable(drawable);
               ServiceRegistry task = TrackActivity.backgroundTask;
               if (task != null) {
                  task.updateArtwork(ViewFinder.toBitmap(drawable));
               }
            } else {
               SearchTransitionController binding = host.binding;
               ((AppCompatImageView) binding.searchView).setImageResource(com.ixvivia.R.drawable.default_album);
            }
            return;
         }
         case 25: {
            // List of removed adapter positions as Numbers; for example [3, 7] reports
            // notifyItemRemoved(3) then notifyItemRemoved(7), in list order with no index
            // shifting.
            ArrayList positions = (ArrayList) obj;
            PlaylistsAdapter adapter = (PlaylistsAdapter) obj2;
            // The unchecked cast means a non-Number element throws ClassCastException partway
            // through the notices.
            for (Number position : (Iterable<Number>) positions) {
               adapter.notifyItemRemoved(position.intValue());
            }
            // The full refresh after the per-item notices makes the adapter rebind all rows.
            adapter.notifyDataSetChanged();
            // An empty position list still triggers the refresh and clears the selection.
            adapter.selectedIds.clear();
            return;
         }
         // Kinds 26, 27, 28 copied ProfileInstaller's delayed write and media3's ICY stream
         // internals; nothing built makes them, so they were dropped.
         default: {
            // Any kind without its own case lands here and must carry a MediaInfoHolder and a
            // float array of at least two entries, or the cast or indexing throws.
            MediaInfoHolder card = (MediaInfoHolder) obj;
            float[] latLon = (float[]) obj2;
            // Values join through Java float-to-string conversion: {51.5f, -0.12f} gives "51.5,
            // -0.12".
            card.addPropertyRow(com.ixvivia.R.string.gps_coordinates, 0, latLon[0] + ", " + latLon[1]);
            return;
         }
      }
   }
}
