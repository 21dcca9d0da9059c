package android;

import android.view.View;

import com.lornerex.videoplayer.waSaver.SavedWAActivity;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int mode;
    public final LongPressRepeater owner;
    public SavedWAActivity savedActivity;
    public StatusViewHolder statusHolder;

    public LongClickHandler(LongPressRepeater owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public LongClickHandler(SavedWAActivity savedActivity, int mode, StatusViewHolder statusHolder) {
        this.mode = mode;
        this.owner = null;
        this.savedActivity = savedActivity;
        this.statusHolder = statusHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Mode 0 sets the first hold flag, and any other mode sets the second. Both schedule
        // repeatTask after repeatDelay and return false, which leaves the long click unconsumed.
        switch (this.mode) {
            case 0:
                this.owner.firstHeld = true;
                this.owner.target.postDelayed(this.owner.repeatTask, this.owner.repeatDelay);
                return false;
            case 3:
                // A long press on a saved status starts the selection and selects it, through the
                // card's click, which toggles the selection while the action mode is on.
                if (this.savedActivity.actionMode == null) {
                    this.savedActivity.actionMode = this.savedActivity.startSupportActionMode(this.savedActivity.selectionCallback);
                }
                ((View) this.statusHolder.binding.secondView).performClick();
                return true;
            default:
                this.owner.secondHeld = true;
                this.owner.target.postDelayed(this.owner.repeatTask, this.owner.repeatDelay);
                return false;
        }
    }
}
