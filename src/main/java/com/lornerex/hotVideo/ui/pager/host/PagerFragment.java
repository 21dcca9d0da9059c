/*
 * Hosts a swipeable pager of reels that draws its pages from the activity-scoped PagerViewModel.
 * It inflates its layout into a binding, loads a banner ad, and collects videosFlow through
 * PagerReelsCollector while a ReelsPagerAdapter supplies the pages. The binding exists only
 * between onCreateView and onDestroyView, so every use in onViewCreated first checks that it is
 * non-null. onViewCreated also wires a page-change callback, the back and download buttons and a
 * fragment result listener, and on a fresh start jumps to the model's chosenPage.
 */
package com.lornerex.hotVideo.ui.pager.host;

import android.CompatHelper;
import android.DispatchCallback2;
import android.PagerButtonListener;
import android.PagerReelsCollector;
import android.ReelsPagerAdapter;
import android.PagerViewModel;
import android.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.FragmentPagerBinding;
import android.ReelActionHandler;
import android.UiActionHandler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixvivia.R;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.FlowKt;

public final class PagerFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public FragmentPagerBinding binding;
    /**
     * Resolves the model on first getValue(), which calls requireActivity(), so the model must not
     * be read before the fragment is attached.
     */
    public final ViewModelLazy viewModelLazy;

    public PagerFragment() {
        super(R.layout.fragment_pager);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PagerViewModel.class);
        // The model is the activity's, so it reads the reels the activity was started with.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelProviderFactory(), () -> requireActivity().getDefaultViewModelCreationExtras());
    }

    public final PagerViewModel getViewModel() {
        return (PagerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated by hand here and bound below, so the layout id passed to the
        // constructor is not what creates this view.
        View inflate = inflater.inflate(R.layout.fragment_pager, container, false);
        // id always holds the view being looked up, so if that view is missing the exception below
        // names it; if btnDownload is absent, the message names R.id.btnDownload.
        int id = R.id.btnBack;
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(R.id.btnBack, inflate);
        if (imageFilterView != null) {
            id = R.id.btnDownload;
            MaterialButton materialButton = (MaterialButton) ViewFinder.find(R.id.btnDownload, inflate);
            if (materialButton != null) {
                id = R.id.flBanner1;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.find(R.id.flBanner1, inflate);
                if (frameLayout != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.viewPager, inflate);
                    if (viewPager2 != null) {
                        // The root is cast straight to ConstraintLayout, so the layout's top-level
                        // element must be one.
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        FragmentPagerBinding binding = new FragmentPagerBinding();
                        binding.btnBack = imageFilterView;
                        binding.btnDownload = materialButton;
                        binding.flBanner1 = frameLayout;
                        binding.viewPager = viewPager2;
                        this.binding = binding;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four required views is missing, and it names the id that
        // was set last.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops the fragment from holding destroyed views; any later use
        // fails the non-null check.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intrinsics.checkNotNull(this.binding);
        CompatHelper.loadBannerAd(requireActivity, "PagerFragment_Banner", (FrameLayout) this.binding.flBanner1, false);
        ReelsPagerAdapter reelsPagerAdapter = new ReelsPagerAdapter(this);
        // The collection runs in the view lifecycle's scope, so it is cancelled with the view and
        // restarts with each new view.
        FlowKt.launchIn(FlowKt.onEach(getViewModel().videosFlow, new PagerReelsCollector(this)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        Intrinsics.checkNotNull(this.binding);
        ViewPager2 viewPager = (ViewPager2) this.binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        DispatchCallback2 pagerCallback = new DispatchCallback2(new UiActionHandler(this, 14), 3);
        viewPager.registerOnPageChangeCallback(pagerCallback);
        Intrinsics.checkNotNull(this.binding);
        ((ImageFilterView) this.binding.btnBack).setOnClickListener(new PagerButtonListener(this, 0));
        Intrinsics.checkNotNull(this.binding);
        ((ViewPager2) this.binding.viewPager).setAdapter(reelsPagerAdapter);
        // Only a fresh start jumps to the model's chosenPage, with no scroll animation; after
        // recreation ViewPager2 restores its own page, and jumping again would override it.
        if (savedInstanceState == null) {
            Intrinsics.checkNotNull(this.binding);
            ((ViewPager2) this.binding.viewPager).setCurrentItem(getViewModel().chosenPage, false);
        }
        Intrinsics.checkNotNull(this.binding);
        ((MaterialButton) this.binding.btnDownload).setOnClickListener(new PagerButtonListener(this, 1));
        // Results posted under the "download_video" key come back to this fragment and are handled
        // by ReelActionHandler.
        FragmentKt.setFragmentResultListener(this, "download_video", new ReelActionHandler(this, 1));
    }
}
