/*
 * Lists every reel of one category in a RecyclerView, drawing the data from SeeAllReelsViewModel.
 * onCreate binds the layout, turns on edge-to-edge drawing with inset padding, makes the toolbar's
 * navigation act as back, and then collects the model's reelsFlow into a ReelsAdapter through
 * SeeAllReelsCollector.
 */
package com.lornerex.hotVideo.ui.see;

import android.BaseThemeActivity;
import android.ReelsAdapter;
import android.ViewFinder;
import android.SeeAllReelsCollector;
import android.SeeAllReelsViewModel;
import android.os.Bundle;
import android.ReelActionHandler;
import android.view.View;
import android.widget.FrameLayout;
import android.ActivitySeeAllReelsBinding;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvivia.R;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;

public final class SeeAllReelsActivity extends BaseThemeActivity {
    public static final int STABILITY;
    /**
     * Created in onCreate before setContentView; nothing clears it later.
     */
    public ActivitySeeAllReelsBinding binding;
    public final ViewModelLazy viewModelLazy;

    static {
        STABILITY = 0;
    }

    public SeeAllReelsActivity() {
        // The model reads the category from the intent the screen was started with.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SeeAllReelsViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent and attached only by setContentView below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_see_all_reels, null, false);
        // id follows each lookup, so a missing view is named in the exception at the end of
        // onCreate.
        int id = R.id.flForNativeAd;
        FrameLayout nativeAdContainer = (FrameLayout) ViewFinder.find(R.id.flForNativeAd, inflate);
        if (nativeAdContainer != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recyclerView, inflate);
            if (recyclerView != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(R.id.toolbar, inflate);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    this.binding = new ActivitySeeAllReelsBinding(root, nativeAdContainer, recyclerView, toolbar);
                    setContentView(root);
                    ((MaterialToolbar) this.binding.toolbar).setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
                    // Apply window insets to the root layout
                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) this.binding.root, (view, insets) -> {
                        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        // Because edge-to-edge is on, without this padding the toolbar and list
                        // would draw under the status and navigation bars.
                        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                        return insets;
                    });
                    // Item actions from the adapter go to ReelActionHandler with this activity as
                    // its host.
                    ReelsAdapter adapter = new ReelsAdapter(new ReelActionHandler(this, 3));
                    ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
                    SeeAllReelsViewModel viewModel = (SeeAllReelsViewModel) this.viewModelLazy.getValue();
                    SeeAllReelsCollector collector = new SeeAllReelsCollector(this, adapter);
                    // Collect the reels into the adapter for the activity's lifetime
                    FlowKt.launchIn(FlowKt.onEach(viewModel.reelsFlow, collector), LifecycleOwnerKt.getLifecycleScope(this));
                    return;
                }
            }
        }
        // Reached only when one of the three required views is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
