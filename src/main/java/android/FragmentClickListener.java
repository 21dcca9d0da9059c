/*
 * One listener class serves five buttons of a lyrics fragment, chosen by the action code given at
 * construction. Codes 0 and 1 step back through or close the fragment's web view. Code 2 sends a
 * play/pause action while playback is playing and then opens a file picker. Code 3 searches online
 * for the current track. Any other code dismisses the import dialog.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.lornerex.music.services.MusicService;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final LyricsFragment fragment;

    public FragmentClickListener(LyricsFragment lyricsFragment, int action) {
        this.action = action;
        this.fragment = lyricsFragment;
    }

    @Override
    public final void onClick(View view) {
        final LyricsFragment lyricsFragment;
        int action = this.action;
        lyricsFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(lyricsFragment, "this$0");
                AlbumArtBinding viewBinding = lyricsFragment.binding;
                // binding stays null until the view is bound, and reading it earlier throws an
                // uninitialized-property error instead of continuing.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Back moves through the web history first, and the web view is hidden only when
                // no history is left.
                if (((WebView) viewBinding.detailView).canGoBack()) {
                    AlbumArtBinding currentBinding = lyricsFragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((WebView) currentBinding.detailView).goBack();
                } else {
                    lyricsFragment.hideWebView();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(lyricsFragment, "this$0");
                lyricsFragment.hideWebView();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(lyricsFragment, "this$0");
                try {
                    boolean running = MusicService.running;
                    // The play/pause action is sent only while playing, so the picker opens with
                    // playback paused and never starts playback.
                    if (PlaybackState.isPlaying()) {
                        Context requireContext = lyricsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        TrackActionsKt.sendServiceAction(requireContext, "com.lornerex.videoplayer.action.PLAYPAUSE");
                    }
                    // Any exception from the service call or the launch is swallowed, so the click
                    // then does nothing.
                    lyricsFragment.importLauncher.launch("file/lrc");
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(lyricsFragment, "this$0");
                Track track = MusicService.currentTrack;
                // With no current track, both title and artist are passed as null.
                lyricsFragment.searchOnline(track != null ? track.title : null, track != null ? track.artist : null);
                return;
            default:
                Intrinsics.checkNotNullParameter(lyricsFragment, "this$0");
                Dialog dialog = lyricsFragment.importDialog;
                // The dialog must already be set when this button is clicked, or an
                // uninitialized-property error is thrown.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
        }
    }
}
