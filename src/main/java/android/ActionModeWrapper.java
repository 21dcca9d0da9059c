/*
 * Implements an action mode whose title, subtitle and custom view live in the owner's context bar,
 * and whose menu actions go to a callback. The constructor builds the menu and stores itself in
 * the menu's g field; menu selections and mode changes then reach onMenuItemSelected and
 * onMenuModeChange. invalidate and finish act only while the owner's actionMode field still points
 * to this instance. finish clears the callback, after which both menu handlers return early.
 * Title, subtitle and the title-optional state are read back from the context view rather than
 * stored here.
 */
package android;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeHandle implements MenuItemListener {
    public ActionModeCallback callback;
    public final Context context;
    /**
     * The custom view is held weakly, so this mode does not keep it alive; getCustomView returns
     * null if it was never set or has been collected.
     */
    public WeakReference customViewRef;
    public final Ld0 menu;
    public final ActionBarOwner owner;

    public ActionModeWrapper(ActionBarOwner windowDecor, Context context, TaggedHolder callback) {
        this.owner = windowDecor;
        this.context = context;
        this.callback = callback;
        Ld0 menuBuilder = new Ld0(context);
        menuBuilder.n = 1;
        this.menu = menuBuilder;
        this.menu.g = this;
    }

    @Override
    public final void finish() {
        ActionBarOwner windowDecorViewImpl = this.owner;
        // Only the mode currently installed on the owner may finish; a wrapper that was already
        // finished or replaced returns without touching the owner.
        if (windowDecorViewImpl.actionMode != this) {
            return;
        }
        boolean hiddenByApp = windowDecorViewImpl.hiddenByApp;
        boolean hiddenBySystem = windowDecorViewImpl.hiddenBySystem;
        // While the bar is hidden by the app or the system, destruction is deferred: the mode and
        // its callback are parked on the owner instead of calling onDestroyActionMode now.
        if (hiddenByApp || hiddenBySystem) {
            windowDecorViewImpl.deferredDestroyActionMode = this;
            windowDecorViewImpl.deferredDestroyCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Must come after the callback has been parked or called, since both branches read
        // this.callback; once null, later menu events are ignored.
        this.callback = null;
        windowDecorViewImpl.animateToMode(false);
        ActionBarContextView actionBarContextView = windowDecorViewImpl.contextView;
        if (actionBarContextView.m == null) {
            actionBarContextView.e();
        }
        windowDecorViewImpl.overlayLayout.setHideOnContentScrollEnabled(windowDecorViewImpl.hideOnContentScroll);
        // Releasing the owner's reference last makes any further finish or invalidate call on this
        // wrapper return early.
        windowDecorViewImpl.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final Ld0 getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater bound to this mode's context is created on every call.
        return new mO0(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Refreshes only the active mode; the guard also keeps a null callback from being used
        // after finish.
        if (this.owner.actionMode != this) {
            return;
        }
        Ld0 menuBuilder = this.menu;
        menuBuilder.z();
        // The finally block makes the second menu call run even when onPrepareActionMode throws.
        try {
            this.callback.onPrepareActionMode(this, menuBuilder);
        } finally {
            menuBuilder.y();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.u;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resource ids are resolved through the owner's context, not this mode's context field.
        setSubtitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The hint is kept in the inherited field and pushed to the context view, but
        // isTitleOptional reads the view, not this field.
        this.titleOptionalHint = titleOptional;
        this.owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void onMenuModeChange(Ld0 menuBuilder) {
        // After finish has cleared the callback, menu mode changes are ignored.
        if (this.callback == null) {
            return;
        }
        invalidate();
        androidx.appcompat.widget.b bVar = this.owner.contextView.f;
        if (bVar != null) {
            bVar.n();
        }
    }

    @Override
    public final boolean onMenuItemSelected(Ld0 menuBuilder, MenuItem menuItem) {
        ActionModeCallback actionModeCallback = this.callback;
        // Returns false once the mode is finished, leaving the selection unhandled.
        if (actionModeCallback != null) {
            return actionModeCallback.onActionItemClicked(this, menuItem);
        }
        return false;
    }
}
