package android;

import android.app.Dialog;
import android.content.DialogInterface;

import com.lornerex.videoplayer.videoPlayer.helpLibs.other.PinchZoomTextView;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    /**
     * target must be the type that kind selects, or onDismiss throws ClassCastException.
     */
    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // 0 selects the fragment branch, 2 the music artists' menu; every other value is treated as
        // a PinchZoomTextView.
        switch (this.kind) {
            case 0:
                androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) this.target;
                Dialog dialog = fragment.getDialog();
                // With no dialog attached, the dismiss is ignored.
                if (dialog != null) {
                    fragment.onDismiss(dialog);
                    return;
                }
                return;
            case 2:
                // The artist's menu marked its row selected while it showed (ArtistClickListener);
                // closed, the row is plain again, so the next tap opens the artist.
                ArtistsAdapter artistsAdapter = (ArtistsAdapter) this.target;
                artistsAdapter.selectedIds.clear();
                artistsAdapter.notifyDataSetChanged();
                return;
            default:
                PinchZoomTextView pinchZoomTextView = (PinchZoomTextView) this.target;
                // The touch state is cleared first, whether or not the text is hidden.
                pinchZoomTextView.touching = false;
                if (pinchZoomTextView.textHidden) {
                    pinchZoomTextView.setText("");
                    return;
                }
                return;
        }
    }
}
