/*
 * Defines an abstract action bar controller: subclasses must supply the title, themed context,
 * visibility, display options, styling, menu handling, shortcuts and home/up settings. Optional
 * operations such as dismissing popups, collapsing an action view, key shortcuts, action modes and
 * overflow checks have defaults that do nothing and return false or null, so a subclass overrides
 * only what it supports.
 */
package android;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class ActionBarController {
    public abstract Context getThemedContext();

    public abstract CharSequence getTitle();

    public abstract boolean isShowing();

    public abstract int getDisplayOptions();

    public void dismissPopups() {}

    public boolean hasCollapsibleActionView() {
        return false;
    }

    public boolean collapseActionView() {
        return false;
    }

    public abstract void setLogo(Drawable logo);

    public abstract void setBackgroundDrawable(ColorDrawable layerDrawable);

    public abstract void setWindowTitle(CharSequence title);

    public abstract void invalidateOptionsMenu();

    public abstract void show();

    public abstract void hide();

    public abstract boolean performShortcut(int keyCode, KeyEvent event);

    /**
     * Unlike performShortcut, subclasses need not implement this; the default returns false for
     * every event.
     */
    public boolean handleKeyShortcut(KeyEvent event) {
        return false;
    }

    public abstract void refreshMenu();

    public abstract void setDisplayHomeAsUpEnabled(boolean enabled);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void openOptionsMenu();

    public abstract void setDisplayShowTitleEnabled(boolean enabled);

    /**
     * Callers must accept null, which this default returns for every holder.
     */
    public ActionModeHandle startActionMode(TaggedHolder ui) {
        return null;
    }

    public boolean isOverflowMenuShowing() {
        return false;
    }
}
