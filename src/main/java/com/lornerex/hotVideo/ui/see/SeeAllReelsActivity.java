package com.lornerex.hotVideo.ui.see;

import android.E21;
import android.Je;
import android.Jh1;
import android.Mp0;
import android.Q21;
import android.VD;
import android.bj1;
import android.eg0;
import android.hs0;
import android.ku;
import android.mE0;
import android.oE0;
import android.os.Bundle;
import android.qJ;
import android.sS;
import android.tV;
import android.view.View;
import android.vy0;
import android.widget.FrameLayout;
import android.z81;
import android.zs0;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvivia.R;

import java.util.WeakHashMap;

public final class SeeAllReelsActivity extends Je {
    public static final int STABILITY;
    public zs0 binding;
    public final Jh1 viewModelLazy;

    static {
        STABILITY = 0;
    }

    public SeeAllReelsActivity() {
        hs0 factoryProducer = new hs0(this, 7);
        this.viewModelLazy = new Jh1(vy0.a(oE0.class), new hs0(this, 8), factoryProducer, new hs0(this, 9));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VD.a(this);
        // No parent is given because setContentView below attaches the root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_see_all_reels, null, false);
        // id tracks each lookup so the exception names the view that was missing.
        int id = R.id.flForNativeAd;
        FrameLayout nativeAdContainer = (FrameLayout) sS.k(R.id.flForNativeAd, inflate);
        if (nativeAdContainer != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) sS.k(R.id.recyclerView, inflate);
            if (recyclerView != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) sS.k(R.id.toolbar, inflate);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    this.binding = new zs0(root, nativeAdContainer, recyclerView, toolbar);
                    // Content is set before the toolbar and insets are wired, since both act on
                    // views in this layout.
                    setContentView(root);
                    ((MaterialToolbar) this.binding.f).setNavigationOnClickListener(new Mp0(this, 4));
                    // Apply window insets to the root layout
                    eg0 insetsListener = new eg0(15);
                    WeakHashMap viewProperties = Q21.a;
                    E21.u((ConstraintLayout) this.binding.b, insetsListener);
                    qJ adapter = new qJ(new tV(this, 3));
                    ((RecyclerView) this.binding.d).setAdapter(adapter);
                    oE0 viewModel = (oE0) this.viewModelLazy.getValue();
                    mE0 collector = new mE0(this, adapter, null);
                    // Collect the reels into the adapter for the activity's lifetime
                    z81.s(new ku(viewModel.b, 13, collector), bj1.w(this));
                    return;
                }
            }
        }
        // Reached only when a required child is absent; id names the lookup that returned null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
