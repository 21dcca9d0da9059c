/*
 * Click listener that stores its captured track in the static MusicService.selectedTrack field and
 * then dismisses the captured menu sheet. Both kind branches do this in the same order; they
 * differ only in the name given in the null-check message for the track.
 */
package android;

import android.view.View;

import com.lornerex.music.services.MusicService;
import kotlin.jvm.internal.Intrinsics;

public final class PlayTrackClickListener implements View.OnClickListener {
    public final int kind;
    public final Track track;
    public final TrackMenuSheet trackMenuSheet;

    public PlayTrackClickListener(Track track, TrackMenuSheet trackMenuSheet, int kind) {
        this.kind = kind;
        this.track = track;
        this.trackMenuSheet = trackMenuSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Track item = this.track;
                // Intrinsics.checkNotNull throws NullPointerException naming the captured variable
                // if either captured value is null, before any state is changed.
                Intrinsics.checkNotNull(item, "$item");
                TrackMenuSheet itemMenuSheet = this.trackMenuSheet;
                Intrinsics.checkNotNull(itemMenuSheet, "$trackMenuBSD");
                MusicService.selectedTrack = item;
                itemMenuSheet.dismiss();
                return;
            default:
                Track selected = this.track;
                Intrinsics.checkNotNull(selected, "$track");
                TrackMenuSheet selectedMenuSheet = this.trackMenuSheet;
                Intrinsics.checkNotNull(selectedMenuSheet, "$trackMenuBSD");
                MusicService.selectedTrack = selected;
                selectedMenuSheet.dismiss();
                return;
        }
    }
}
