/*
 * Attaches a floating action button by setting its horizontal translation from the bar's F method
 * for the stored animation mode, then passing a FabShownCallback built around this animator, with
 * true, to the button's l method.
 */
package android;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabAnimator extends FabAttachCallback {
    public final BottomAppBar bottomAppBar;
    public final int animationMode;

    public BottomAppBarFabAnimator(BottomAppBar bottomAppBar, int animationMode) {
        this.bottomAppBar = bottomAppBar;
        this.animationMode = animationMode;
    }

    @Override
    public final void attachFab(FloatingActionButton fab) {
        BottomAppBar bar = this.bottomAppBar;
        int i = BottomAppBar.x0;
        fab.setTranslationX(bar.F(this.animationMode));
        fab.l(new FabShownCallback(this), true);
    }
}
