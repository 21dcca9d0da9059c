package android;

import android.view.View;

import com.lornerex.videoplayer.waSaver.SavedWAActivity;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int mode;
    public SavedWAActivity savedActivity;
    public StatusViewHolder statusHolder;

    // The LongPressRepeater constructor went with mode 0.
    public LongClickHandler(SavedWAActivity savedActivity, int mode, StatusViewHolder statusHolder) {
        this.mode = mode;
        this.savedActivity = savedActivity;
        this.statusHolder = statusHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            // Mode 0 and the default (LongPressRepeater's hold-to-repeat, which stands nowhere) are dropped: only mode 3 is constructed.
            case 3:
                // A long press on a saved status starts the selection and selects it, through the
                // card's click, which toggles the selection while the action mode is on.
                if (this.savedActivity.actionMode == null) {
                    this.savedActivity.actionMode = this.savedActivity.startSupportActionMode(this.savedActivity.selectionCallback);
                }
                ((View) this.statusHolder.binding.secondView).performClick();
                return true;
            default:
                return false;
        }
    }
}
