package com.lornerex.hotVideo.ui.pager.host;

import android.CB;
import android.JB;
import android.Jh1;
import android.Lm0;
import android.Mm0;
import android.Nm0;
import android.Ro;
import android.Sm0;
import android.WZ;
import android.bj1;
import android.bm;
import android.di;
import android.ku;
import android.os.Bundle;
import android.q3;
import android.sS;
import android.tF0;
import android.tV;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.vy0;
import android.widget.FrameLayout;
import android.z81;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n;
import androidx.fragment.app.s;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixvivia.R;

import java.util.ArrayList;

public final class PagerFragment extends n {

    public tF0 binding;
    public final Jh1 viewModelLazy;

    public PagerFragment() {
        super(R.layout.fragment_pager);
        bm viewModelClass = vy0.a(Sm0.class);
        JB storeProducer = new JB(this, 7);
        JB extrasProducer = new JB(this, 8);
        JB factoryProducer = new JB(this, 9);
        this.viewModelLazy = new Jh1(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final Sm0 getViewModel() {
        return (Sm0) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WZ.n(inflater, "inflater");
        // Not attached here because the fragment's container attaches the returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_pager, container, false);
        // id always holds the view being looked up, so a failed lookup reports the exact missing
        // view.
        int id = R.id.btnBack;
        ImageFilterView imageFilterView = (ImageFilterView) sS.k(R.id.btnBack, inflate);
        if (imageFilterView != null) {
            id = R.id.btnDownload;
            MaterialButton materialButton = (MaterialButton) sS.k(R.id.btnDownload, inflate);
            if (materialButton != null) {
                id = R.id.flBanner1;
                FrameLayout frameLayout = (FrameLayout) sS.k(R.id.flBanner1, inflate);
                if (frameLayout != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) sS.k(R.id.viewPager, inflate);
                    if (viewPager2 != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        tF0 binding = new tF0();
                        binding.b = imageFilterView;
                        binding.c = materialButton;
                        binding.d = frameLayout;
                        binding.f = viewPager2;
                        this.binding = binding;
                        WZ.m(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a required child is absent; id still names the lookup that returned
        // null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to avoid holding destroyed
        // views.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WZ.n(view, "view");
        super.onViewCreated(view, savedInstanceState);
        s requireActivity = requireActivity();
        WZ.m(requireActivity, "requireActivity(...)");
        WZ.k(this.binding);
        CB.F(requireActivity, "PagerFragment_Banner", (FrameLayout) this.binding.d, false);
        Nm0 reelsPagerAdapter = new Nm0(this);
        // Collection is tied to the view lifecycle owner, so it stops when the view is destroyed
        // even if the fragment remains.
        z81.s(new ku(getViewModel().g, 13, new Mm0(this, null)), bj1.w(getViewLifecycleOwner()));
        WZ.k(this.binding);
        ViewPager2 viewPager = (ViewPager2) this.binding.f;
        WZ.m(viewPager, "viewPager");
        Ro pagerCallback = new Ro(new q3(this, 14), 3);
        ((ArrayList) viewPager.d.b).add(pagerCallback);
        WZ.k(this.binding);
        ((ImageFilterView) this.binding.b).setOnClickListener(new Lm0(this, 0));
        WZ.k(this.binding);
        ((ViewPager2) this.binding.f).setAdapter(reelsPagerAdapter);
        // On recreation the pager keeps its restored page; only a fresh start jumps to the page
        // from the view model without animation.
        if (savedInstanceState == null) {
            WZ.k(this.binding);
            ((ViewPager2) this.binding.f).c(getViewModel().d, false);
        }
        WZ.k(this.binding);
        ((MaterialButton) this.binding.c).setOnClickListener(new Lm0(this, 1));
        di.e0(this, "download_video", new tV(this, 1));
    }
}
