package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shows the hot category list with loading, retry and no-data views. The inflated view is built
 * once and kept in rootView.
 */
public final class HotFragment extends androidx.fragment.app.n {
    public AdRequestBuilder2 binding;
    public final AdFactory viewModel;
    public ConstraintLayout rootView;

    public HotFragment() {
        LambdaFactoryA holderSynthetic1 = new LambdaFactoryA(this, 5);
        // The Kotlin lazy runs its supplier at most once, on first use, and that result is shared
        // by the three factories below.
        Lazy boxLazy = LazyKt.lazy(new PreferencesFileSupplier(holderSynthetic1, 5));
        KClass viewModelClass = ReflectionHolder.getOrCreateKotlinClass(StateViewModel.class);
        LambdaFactoryC boxSynthetic = new LambdaFactoryC(boxLazy, 10);
        LambdaFactoryC boxSynthetic2 = new LambdaFactoryC(boxLazy, 11);
        LambdaFactoryD boxSynthetic3 = new LambdaFactoryD(this, boxLazy, 5);
        this.viewModel = new AdFactory(viewModelClass, boxSynthetic, boxSynthetic3, boxSynthetic2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // When the view is asked for again, the cached root is returned as is. The adapter setup,
        // state collection and ad load below therefore run only on the first inflation.
        if (this.rootView != null) {
            ConstraintLayout constraintLayout = this.rootView;
            return constraintLayout;
        }

        View inflate = inflater.inflate(com.ixvivia.R.layout.fragment_hot, container, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first required view missing from the layout.
        int id = com.ixvivia.R.id.btnRetry;
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(com.ixvivia.R.id.btnRetry, inflate);
        if (materialButton != null) {
            id = com.ixvivia.R.id.llLoading;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(com.ixvivia.R.id.llLoading, inflate);
            if (linearLayout != null) {
                id = com.ixvivia.R.id.llRetry;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(com.ixvivia.R.id.llRetry, inflate);
                if (linearLayout2 != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                    id = com.ixvivia.R.id.rvCategory;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(com.ixvivia.R.id.rvCategory, inflate);
                    if (recyclerView != null) {
                        id = com.ixvivia.R.id.txtNoData;
                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.find(com.ixvivia.R.id.txtNoData, inflate);
                        if (materialTextView != null) {
                            id = com.ixvivia.R.id.txtRetry;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.find(com.ixvivia.R.id.txtRetry, inflate);
                            if (materialTextView2 != null) {
                                this.binding = new AdRequestBuilder2(constraintLayout2, materialButton, linearLayout, linearLayout2, recyclerView, materialTextView, materialTextView2);
                                this.rootView = constraintLayout2;

                                HotFragmentCallback listener = new HotFragmentCallback(this, 0);
                                ItemBinderDispatcher listener1 = new ItemBinderDispatcher(this, 1);
                                ComponentLifecycle lifecycle = getLifecycle();
                                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                                FeaturedVideoAdapter adapter = new FeaturedVideoAdapter(listener, listener1, lifecycle);

                                AdRequestBuilder2 bindingTwo = this.binding;
                                // binding was assigned just above, so this check and the ones
                                // below never throw on this path.
                                if (bindingTwo == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RecyclerView) bindingTwo.rvCategory).setAdapter(adapter);

                                AdRequestBuilder2 bindingThree1 = this.binding;
                                if (bindingThree1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ClickHandler2 clickHandler2 = new ClickHandler2(this, 17);
                                ((MaterialButton) bindingThree1.btnRetry).setOnClickListener(clickHandler2);


                                StateViewModel stateViewModel = (StateViewModel) this.viewModel.getValue();
                                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this, adapter, null);
                                // State collection is tied to the fragment's lifecycle scope,
                                // while the ad load below uses the view lifecycle owner.
                                DbUtil.collect(new HttpCallHolder(stateViewModel.state, 13, stateUpdateLambda), LifecycleScopes.getLifecycleScope(this));


                                // This is the unit name passed to the native ad loader. The
                                // callback is built around the same adapter that backs the list.
                                String unitId = "HotFragment_Native";
                                androidx.fragment.app.s activity = requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                LifecycleProvider lifecycleProvider = getViewLifecycleOwner();
                                Intrinsics.checkNotNullExpressionValue(lifecycleProvider, "getViewLifecycleOwner(...)");
                                CompatHelper.loadNativeAdInternal(activity, lifecycleProvider, unitId, null, false, new SwitchingCallback(adapter, 22));


                                AdRequestBuilder2 bindingFour = this.binding;
                                if (bindingFour == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout root = (ConstraintLayout) bindingFour.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required child view is absent. The resource name of that id
        // is put in the message.
        String missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
