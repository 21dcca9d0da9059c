/*
 * Runnable that applies a lyrics string to a LyricsFragment in one of two ways, chosen by which
 * constructor built it. Kind 0 only stores the text in the fragment's songLiveData. Kind 1
 * switches the fragment's binding between a loading state, when the text is exactly "START", and a
 * result state that shows the text in titleText. Both kinds throw a NullPointerException through
 * the Intrinsics checks when the fragment is null.
 */
package android;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;

public final class LyricsViewUpdater
        implements Runnable {
    public final LyricsFragment owner;
    public final String lyrics;

    /**
     * The two constructors differ only in argument order: fragment first gives kind 0, and lyrics
     * first gives kind 1.
     */
    public LyricsViewUpdater(LyricsFragment lyricsFragment, String lyrics) {
        this.kind = 0;
        this.owner = lyricsFragment;
        this.lyrics = lyrics;
    }

    public LyricsViewUpdater(String lyrics, LyricsFragment lyricsFragment) {
        this.kind = 1;
        this.lyrics = lyrics;
        this.owner = lyricsFragment;
    }

    @Override
    public final void run() {
        // Kind 1 changes view visibility and text, so it must run on the thread that owns those
        // views.
        switch (this.kind) {
            case 0: {
                LyricsFragment lyricsFragment = this.owner;
                Intrinsics.checkNotNullParameter(lyricsFragment, "");
                String text = this.lyrics;
                // Kind 0 rejects a null string before it reaches songLiveData.
                Intrinsics.checkNotNullParameter(text, "$lyrics");
                lyricsFragment.songLiveData.setValue(text);
                return;
            }
            default: 
        }
        LyricsFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "");
        String text = this.lyrics;
        // Kind 1 has no null check on the text, so a null string throws here, and the comparison
        // is exact and case-sensitive.
        if (text.equals("START")) {
            AlbumArtBinding binding = fragment.binding;
            // binding is re-read and null-checked before each use. A null binding throws
            // UninitializedPropertyAccessException and stops the update part-way, leaving any
            // earlier visibility changes in place.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In the loading state, footerView and root are hidden and seekView is shown, then
            // titleText is emptied.
            View webViewLay = (RelativeLayout) binding.footerView;
            Intrinsics.checkNotNullExpressionValue(webViewLay, "webViewLay");
            webViewLay.setVisibility(View.GONE);
            AlbumArtBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View lyricsNotAvailLay = (ConstraintLayout) binding1.root;
            Intrinsics.checkNotNullExpressionValue(lyricsNotAvailLay, "lyricsNotAvailLay");
            lyricsNotAvailLay.setVisibility(View.GONE);
            AlbumArtBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingLay = (LinearLayout) binding2.seekView;
            Intrinsics.checkNotNullExpressionValue(loadingLay, "loadingLay");
            loadingLay.setVisibility(View.VISIBLE);
            AlbumArtBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.titleText.setText("");
        } else {
            AlbumArtBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The result state leaves footerView's visibility as it was, hiding only root and
            // seekView before showing the text.
            View lyricsNotAvailLay = (ConstraintLayout) binding.root;
            Intrinsics.checkNotNullExpressionValue(lyricsNotAvailLay, "lyricsNotAvailLay");
            lyricsNotAvailLay.setVisibility(View.GONE);
            AlbumArtBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingLay = (LinearLayout) binding1.seekView;
            Intrinsics.checkNotNullExpressionValue(loadingLay, "loadingLay");
            loadingLay.setVisibility(View.GONE);
            AlbumArtBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.titleText.setText(text);
        }
    }

    public final int kind;
}
