/*
 * Shows an audio list on the shared gallery layout. The bucket grid is hidden and the vertical
 * file list is shown with an AudioListAdapter, which is fed from AppViewModel.state through a
 * UiActionHandler. Clicks are dispatched by code: back, sort and convert use AudioClickListener
 * with 0, 1 and 2, and the options icon uses OptionClickListener with 0. binding must be inflated
 * before any view is touched, and every read of it rechecks for null.
 */
package com.lornerex.videoplayer.gallery;

import android.AppViewModel;
import android.AudioClickListener;
import android.AudioListAdapter;
import android.BaseThemeActivity;
import kotlin.jvm.internal.Intrinsics;
import android.Observer3;
import android.RequestQueue;
import android.UiActionHandler;
import android.MutableLiveData;
import android.os.Bundle;
import android.view.View;
import android.OptionClickListener;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Reflection;

public final class GalleryAudioMainActivity extends BaseThemeActivity {
    /**
     * Inflated layout; per the checks below, delivery is the title text, cacheDispatcher
     * rvGalleryBucket, waitingListeners rvGalleryMore, network the sort icon and currentRequests
     * the convert button.
     */
    public RequestQueue binding;
    public final ViewModelLazy viewModel;
    public AudioListAdapter adapter;
    public static final int defaultMode;
    public final HashSet selectedItems;

    static {
        defaultMode = 0;
    }

    public GalleryAudioMainActivity() {
        // The suppliers are lambdas so the activity's store, factory and extras are read only on
        // the first getValue, not during construction; the model then lives in that store across
        // configuration changes.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        selectedItems = new HashSet<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RequestQueue inflateGalleryMain = RequestQueue.inflateGalleryMain(getLayoutInflater());
        binding = inflateGalleryMain;
        // The root must be set as content, and binding assigned, before the views below are used;
        // each later read checks binding again.
        setContentView((ConstraintLayout) inflateGalleryMain.sequenceNumber);
        RequestQueue titleBinding = this.binding;
        // If binding is null, this throws UninitializedPropertyAccessException naming the field
        // instead of failing later with a NullPointerException.
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string = getString(R.string.audio_track);
        ((MaterialTextView) titleBinding.delivery).setText(string);
        RequestQueue backBinding = this.binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) backBinding.delayQueue).setOnClickListener(new AudioClickListener(this, defaultMode));
        RequestQueue bucketBinding = this.binding;
        if (bucketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvGalleryBucket = (RecyclerView) bucketBinding.cacheDispatcher;
        Intrinsics.checkNotNullExpressionValue(rvGalleryBucket, "rvGalleryBucket");
        // Audio mode uses only the flat list: the folder grid is set gone and the file list
        // visible.
        rvGalleryBucket.setVisibility(View.GONE);
        RequestQueue moreBinding = this.binding;
        if (moreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvGalleryMore = (RecyclerView) moreBinding.waitingListeners;
        Intrinsics.checkNotNullExpressionValue(rvGalleryMore, "rvGalleryMore");
        rvGalleryMore.setVisibility(View.VISIBLE);
        RequestQueue layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same code 1 is passed to the sort icon's AudioClickListener further down.
        int mode = 1;
        ((RecyclerView) layoutBinding.waitingListeners).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; entries arrive through the state observer below.
        AudioListAdapter audioListAdapter = new AudioListAdapter(this, new ArrayList<>());
        adapter = audioListAdapter;
        RequestQueue adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) adapterBinding.waitingListeners).setAdapter(audioListAdapter);
        MutableLiveData items = ((AppViewModel) viewModel.getValue()).state;
        UiActionHandler handler = new UiActionHandler(this, 9);
        // Observer3 with code 11 wraps the handler built with code 9. Observing with this activity
        // as owner stops delivery once the activity is destroyed.
        items.observe(this, new Observer3(11, handler));
        RequestQueue sortBinding = this.binding;
        if (sortBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) sortBinding.network).setOnClickListener(new AudioClickListener(this, mode));
        RequestQueue optionBinding = this.binding;
        if (optionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) optionBinding.cache).setOnClickListener(new OptionClickListener(defaultMode));
        RequestQueue convertBinding = this.binding;
        if (convertBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) convertBinding.currentRequests).setOnClickListener(new AudioClickListener(this, 2));
    }
}
