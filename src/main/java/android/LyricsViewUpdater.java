package android;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LyricsViewUpdater
        implements Runnable {
    public final LyricsFragment owner;
    public final String lyrics;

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
        switch (this.kind) {
            case 0: {
                LyricsFragment lyricsFragment = this.owner;
                WZ.n(lyricsFragment, "");
                String text = this.lyrics;
                WZ.n(text, "$lyrics");
                lyricsFragment.songLiveData.setValue(text);
                return;
            }
            default: 
        }
        LyricsFragment fragment = this.owner;
        WZ.n(fragment, "");
        String text = this.lyrics;
        if (text.equals("START")) {
            AlbumArtBinding binding = fragment.binding;
            if (binding == null) {
                WZ.L("binding");
                throw null;
            }
            View webViewLay = (RelativeLayout) binding.footerView;
            WZ.m(webViewLay, "webViewLay");
            webViewLay.setVisibility(View.GONE);
            AlbumArtBinding binding1 = fragment.binding;
            if (binding1 == null) {
                WZ.L("binding");
                throw null;
            }
            View lyricsNotAvailLay = (ConstraintLayout) binding1.root;
            WZ.m(lyricsNotAvailLay, "lyricsNotAvailLay");
            lyricsNotAvailLay.setVisibility(View.GONE);
            AlbumArtBinding binding2 = fragment.binding;
            if (binding2 == null) {
                WZ.L("binding");
                throw null;
            }
            View loadingLay = (LinearLayout) binding2.seekView;
            WZ.m(loadingLay, "loadingLay");
            loadingLay.setVisibility(View.VISIBLE);
            AlbumArtBinding binding3 = fragment.binding;
            if (binding3 == null) {
                WZ.L("binding");
                throw null;
            }
            binding3.titleText.setText("");
        } else {
            AlbumArtBinding binding = fragment.binding;
            if (binding == null) {
                WZ.L("binding");
                throw null;
            }
            View lyricsNotAvailLay = (ConstraintLayout) binding.root;
            WZ.m(lyricsNotAvailLay, "lyricsNotAvailLay");
            lyricsNotAvailLay.setVisibility(View.GONE);
            AlbumArtBinding binding1 = fragment.binding;
            if (binding1 == null) {
                WZ.L("binding");
                throw null;
            }
            View loadingLay = (LinearLayout) binding1.seekView;
            WZ.m(loadingLay, "loadingLay");
            loadingLay.setVisibility(View.GONE);
            AlbumArtBinding binding2 = fragment.binding;
            if (binding2 == null) {
                WZ.L("binding");
                throw null;
            }
            binding2.titleText.setText(text);
        }
    }

    public final int kind;
}
