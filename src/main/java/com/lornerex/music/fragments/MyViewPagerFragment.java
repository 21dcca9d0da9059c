/*
 * Abstract RelativeLayout base that declares the setup, loading, filtering, refresh, action-mode
 * and text-color hooks, which FoldersFragment and PlaylistsFragment each implement.
 */
package com.lornerex.music.fragments;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

public abstract class MyViewPagerFragment extends RelativeLayout {
    /**
     * A null context or attribute set is rejected by the checks that run after super.
     */
    public MyViewPagerFragment(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    public abstract void clearFolders(Activity activity);

    public abstract void initFragment(FragmentActivity fragmentActivity);

    public abstract void finishActionMode();

    public abstract void setupFragment(Activity activity);

    public abstract void applyTextColor(int i);

    public abstract void filter(String s);

    public abstract void loadItems();

    public abstract void refreshList();
}
