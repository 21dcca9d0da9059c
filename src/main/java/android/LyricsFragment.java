package android;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;
import com.lornerex.music.services.MusicService;
import kotlin.jvm.internal.Intrinsics;

/**
 * The now-playing screen's second page (HomeTabsAdapter position 1): the song's lyrics. A song
 * without lyrics shows the import (.lrc, read by SwitchingCallback's result case) and the online
 * search; the search page opens in the page's web view (DelegatingWebViewClient mode 1) at the
 * address in the setting "lyrics_search_url" of the app's preferences, followed by the song's
 * title and artist. There is no built-in address: without the setting nothing is searched.
 */
public final class LyricsFragment extends Fragment {
    public static final String SEARCH_URL_SETTING = "lyrics_search_url";

    public AlbumArtBinding binding;
    /** Lyrics handed over from a background thread (LyricsViewUpdater kind 0). */
    public final MutableLiveData<String> songLiveData = new MutableLiveData<>();
    /** The clipboard import dialog (ClipboardListener); FragmentClickListener's default closes it. */
    public Dialog importDialog;
    public final ActivityResultLauncher<String> importLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new SwitchingCallback(this, 30));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_lyrics, viewGroup, false);
        this.binding = new AlbumArtBinding((FrameLayout) view, (MaterialButton) find(view, R.id.btnImportLyrics),
                (MaterialButton) find(view, R.id.btnSearchLyrics), (FrameLayout) find(view, R.id.flLyricsBanner),
                (LinearLayout) find(view, R.id.loadingLay), (MaterialTextView) find(view, R.id.lyricsText),
                (MaterialTextView) find(view, R.id.lyricsNotAvailText), (ConstraintLayout) find(view, R.id.lyricsNotAvailLay),
                (MaterialTextView) find(view, R.id.lyricsTrackTitle), (ProgressBar) find(view, R.id.webProgress),
                (WebView) find(view, R.id.lyricsWebView), (AppCompatImageView) find(view, R.id.webBack),
                (AppCompatImageView) find(view, R.id.webClose), (RelativeLayout) find(view, R.id.webViewLay));
        this.binding.firstImage.setOnClickListener(new FragmentClickListener(this, 0));
        this.binding.secondImage.setOnClickListener(new FragmentClickListener(this, 1));
        this.binding.firstControl.setOnClickListener(new FragmentClickListener(this, 2));
        this.binding.secondControl.setOnClickListener(new FragmentClickListener(this, 3));
        ((WebView) this.binding.detailView).setWebViewClient(new DelegatingWebViewClient(this, 1));
        this.songLiveData.observe(getViewLifecycleOwner(), this::setLyricsText);
        // No lyrics are stored yet for the playing song: the page offers the import and the search.
        Track track = MusicService.currentTrack;
        this.binding.infoText.setText(track != null ? track.title : "");
        this.binding.root.setVisibility(View.VISIBLE);
        return view;
    }

    /** Shows the lyrics in place of the import and search offer. */
    public final void setLyricsText(String lyrics) {
        this.binding.footerView.setVisibility(View.GONE);
        this.binding.seekView.setVisibility(View.GONE);
        this.binding.root.setVisibility(View.GONE);
        this.binding.titleText.setText(lyrics);
    }

    /** Opens the search page for the song in the page's web view, when the setting names one. */
    public final void searchOnline(String title, String artist) {
        if (PrefsAdRequestHelper.prefs == null) {
            PrefsAdRequestHelper.prefs = requireContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        }
        String searchUrl = PrefsAdRequestHelper.prefs.getString(SEARCH_URL_SETTING, "");
        if (searchUrl == null || searchUrl.length() == 0) {
            return;
        }
        this.binding.footerView.setVisibility(View.VISIBLE);
        ((WebView) this.binding.detailView).loadUrl(searchUrl + Uri.encode((title != null ? title : "") + " " + (artist != null ? artist : "") + " lyrics"));
    }

    public final void hideWebView() {
        this.binding.footerView.setVisibility(View.GONE);
    }

    private static View find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
