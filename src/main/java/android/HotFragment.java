/*
 * Inflates the screen once, checks that every required view is present, and caches the root so
 * later calls return it without wiring anything again. On the first call it builds a
 * FeaturedVideoAdapter for the category list, attaches the retry click handler, and feeds each
 * emission of the view model's state flow, together with the adapter, to StateUpdateLambda. It
 * also starts a native ad load whose result reaches SwitchingCallback holding the same adapter. A
 * missing required view aborts with a NullPointerException that names the view's resource.
 */
package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;

public final class HotFragment extends Fragment {
    public FragmentHotBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Set together with binding on the first successful inflate, and never cleared in the shown
     * code, so it marks that the one-time wiring below has already run.
     */
    public ConstraintLayout rootView;

    public HotFragment() {
        // The model is made on first use, in this fragment's store.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StateViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // On every call after the first, the cached root is returned as is, so no second adapter,
        // flow collection or ad load is started for this fragment instance.
        if (this.rootView != null) {
            ConstraintLayout constraintLayout = this.rootView;
            return constraintLayout;
        }

        View inflate = inflater.inflate(com.ixvivia.R.layout.fragment_hot, container, false);
        // id is reassigned before each lookup, so when a lookup returns null the message at the
        // end names exactly the view that was missing.
        int id = com.ixvivia.R.id.btnRetry;
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(com.ixvivia.R.id.btnRetry, inflate);
        if (materialButton != null) {
            id = com.ixvivia.R.id.llLoading;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(com.ixvivia.R.id.llLoading, inflate);
            if (linearLayout != null) {
                id = com.ixvivia.R.id.llRetry;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(com.ixvivia.R.id.llRetry, inflate);
                if (linearLayout2 != null) {
                    // The inflated root itself is the ConstraintLayout that becomes the binding
                    // root and the cached rootView.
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
                                this.binding = new FragmentHotBinding(constraintLayout2, materialButton, linearLayout, linearLayout2, recyclerView, materialTextView, materialTextView2);
                                this.rootView = constraintLayout2;

                                HotFragmentCallback listener = new HotFragmentCallback(this);
                                // The second adapter listener is an ItemBinderDispatcher built
                                // with this fragment and code 1.
                                ItemBinderDispatcher listener1 = new ItemBinderDispatcher(this, 1);
                                Lifecycle lifecycle = getLifecycle();
                                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                                FeaturedVideoAdapter adapter = new FeaturedVideoAdapter(listener, listener1, lifecycle);

                                // binding was assigned a few lines above, so on this path the
                                // uninitialized-property check does not throw.
                                FragmentHotBinding bindingTwo = this.binding;
                                if (bindingTwo == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RecyclerView) bindingTwo.rvCategory).setAdapter(adapter);

                                FragmentHotBinding bindingThree1 = this.binding;
                                if (bindingThree1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Retry clicks go to a ClickHandler2 built with this fragment and
                                // code 17.
                                ClickHandler2 clickHandler2 = new ClickHandler2(this, 17);
                                ((MaterialButton) bindingThree1.btnRetry).setOnClickListener(clickHandler2);


                                // The first getValue call creates the StateViewModel through the
                                // lazy set up in the constructor, and later calls return the same
                                // instance.
                                StateViewModel stateViewModel = (StateViewModel) this.viewModel.getValue();
                                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this, adapter, null);
                                // Collection runs in the fragment's lifecycleScope rather than the
                                // view's, so it lasts until the fragment is destroyed, and the
                                // cached-root check keeps it from being launched more than once.
                                FlowKt.launchIn(FlowKt.onEach(stateViewModel.state, stateUpdateLambda), LifecycleOwnerKt.getLifecycleScope(this));


                                String unitId = "HotFragment_Native";
                                FragmentActivity activity = requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                LifecycleOwner lifecycleProvider = getViewLifecycleOwner();
                                Intrinsics.checkNotNullExpressionValue(lifecycleProvider, "getViewLifecycleOwner(...)");
                                // This load is bound to the view lifecycle owner, not the
                                // fragment's own lifecycle, and its result goes to a
                                // SwitchingCallback holding the adapter with code 22.
                                CompatHelper.loadNativeAdInternal(activity, lifecycleProvider, unitId, null, false, new SwitchingCallback(adapter, 22));


                                FragmentHotBinding bindingFour = this.binding;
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
        // Reached only when one of the six required lookups returned null, and getResourceName
        // turns the recorded id into its resource name.
        String missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
