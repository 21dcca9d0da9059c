/*
 * Lets the user pick a video folder and then videos from it, on the same layout as the audio
 * screen. updateModeUi switches between a four-column folder grid and a vertical file list with
 * its sort icon and convert button. Back from the file list returns to the folder grid, and Back
 * from the grid closes the screen. Items flow from GalleryViewModel.items through a
 * UiActionHandler into a CheckBoxAdapter. Clicks go to MainClickListener with codes 0, 1 and 2 and
 * to OptionClickListener with 1.
 */
package com.lornerex.videoplayer.gallery;

import android.BaseThemeActivity;
import android.CheckBoxAdapter;
import android.GalleryViewModel;
import kotlin.jvm.internal.Intrinsics;
import android.MainClickListener;
import android.Observer3;
import android.OptionClickListener;
import android.RequestQueue;
import android.UiActionHandler;
import android.MutableLiveData;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Reflection;

public final class GalleryMainActivity extends BaseThemeActivity {
    public RequestQueue binding;
    public final ViewModelLazy viewModel;
    public CheckBoxAdapter adapter;
    /**
     * Read in onCreate from the launching intent's "isSingleItem" extra; it is false when the
     * extra is absent.
     */
    public boolean isSingleItem;
    public static final int defaultMode;
    public final HashSet selectedItems;

    static {
        defaultMode = 0;
    }

    public GalleryMainActivity() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GalleryViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
		selectedItems = new HashSet<>();
    }

    /**
     * The first call creates the model through the lazy holder, so call it only once the activity
     * is attached.
     */
    public final GalleryViewModel getViewModel() {
        return (GalleryViewModel) viewModel.getValue();
    }

    /**
     * With true, the title reads select_folder, the grid is shown, and the list, sort icon and
     * convert button are hidden. With false, all four flip and the title reads select_video.
     * Example: updateModeUi(false) shows the list, sort icon and convert button and hides the
     * grid.
     */
    public final void updateModeUi(boolean isFolderView) {
        RequestQueue titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string = isFolderView ? getString(R.string.select_folder) : getString(R.string.select_video);
        ((MaterialTextView) titleBinding.delivery).setText(string);
        RequestQueue bucketBinding = this.binding;
        if (bucketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvGalleryBucket = (RecyclerView) bucketBinding.cacheDispatcher;
        Intrinsics.checkNotNullExpressionValue(rvGalleryBucket, "rvGalleryBucket");
        rvGalleryBucket.setVisibility(isFolderView ? View.VISIBLE : View.GONE);
        RequestQueue moreBinding = this.binding;
        if (moreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvGalleryMore = (RecyclerView) moreBinding.waitingListeners;
        Intrinsics.checkNotNullExpressionValue(rvGalleryMore, "rvGalleryMore");
        // One inverse flag drives the three file-mode views, so they can never disagree with the
        // grid's visibility.
        boolean showFiles = !isFolderView;
        rvGalleryMore.setVisibility(showFiles ? View.VISIBLE : View.GONE);
        RequestQueue sortBinding = this.binding;
        if (sortBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView ivSort = (AppCompatImageView) sortBinding.network;
        Intrinsics.checkNotNullExpressionValue(ivSort, "ivSort");
        ivSort.setVisibility(showFiles ? View.VISIBLE : View.GONE);
        RequestQueue convertBinding = this.binding;
        if (convertBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton btnConvert = (MaterialButton) convertBinding.currentRequests;
        Intrinsics.checkNotNullExpressionValue(btnConvert, "btnConvert");
        btnConvert.setVisibility(showFiles ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onBackPressed() {
        RequestQueue currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvGalleryBucket = (RecyclerView) currentBinding.cacheDispatcher;
        Intrinsics.checkNotNullExpressionValue(rvGalleryBucket, "rvGalleryBucket");
        // 0 is View.VISIBLE, so from the folder grid Back leaves the activity. From the file list
        // it only switches back to the grid and leaves the adapter's contents as they are.
        if (rvGalleryBucket.getVisibility() == 0) {
            super.onBackPressed();
        } else {
            updateModeUi(true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Code 0 goes to the back icon's MainClickListener.
        int mode = 0;
        super.onCreate(bundle);
        RequestQueue inflated = RequestQueue.inflateGalleryMain(getLayoutInflater());
        binding = inflated;
        setContentView((ConstraintLayout) inflated.sequenceNumber);
        RequestQueue titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the title is set for folder view; updateModeUi is not called here, so the initial
        // visibility of the grid and list comes from the layout itself.
        String string = getString(R.string.select_folder);
        ((MaterialTextView) titleBinding.delivery).setText(string);
        RequestQueue backBinding = this.binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) backBinding.delayQueue).setOnClickListener(new MainClickListener(this, mode));
        // Read before the lists and adapter are set up.
        this.isSingleItem = getIntent().getBooleanExtra("isSingleItem", false);
        RequestQueue bucketBinding = this.binding;
        if (bucketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) bucketBinding.cacheDispatcher).setLayoutManager(new GridLayoutManager(this, 4));
        RequestQueue moreBinding = this.binding;
        if (moreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) moreBinding.waitingListeners).setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty with the extra argument 1; entries arrive through the items
        // observer.
        CheckBoxAdapter checkBoxAdapter = new CheckBoxAdapter(this, new ArrayList<>(), 1);
        this.adapter = checkBoxAdapter;
        RequestQueue adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) adapterBinding.waitingListeners).setAdapter(checkBoxAdapter);
        MutableLiveData items = getViewModel().items;
        UiActionHandler handler = new UiActionHandler(this, 10);
        // Observer3 with code 12 wraps the handler built with code 10; observing with this
        // activity as owner stops delivery once the activity is destroyed.
        items.observe(this, new Observer3(12, handler));
        RequestQueue sortBinding = this.binding;
        if (sortBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) sortBinding.network).setOnClickListener(new MainClickListener(this, 1));
        RequestQueue optionBinding = this.binding;
        if (optionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) optionBinding.cache).setOnClickListener(new OptionClickListener(1));
        RequestQueue convertBinding = this.binding;
        if (convertBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) convertBinding.currentRequests).setOnClickListener(new MainClickListener(this, 2));
    }
}
