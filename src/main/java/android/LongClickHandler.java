package android;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int mode;
    public final LongPressRepeater owner;

    public LongClickHandler(LongPressRepeater owner, int mode) {
        this.mode = mode;
        this.owner = owner;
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
            default:
                this.owner.secondHeld = true;
                this.owner.target.postDelayed(this.owner.repeatTask, this.owner.repeatDelay);
                return false;
        }
    }
}
