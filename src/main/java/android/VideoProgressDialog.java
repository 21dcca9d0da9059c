package android;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.lornerex.hotVideo.models.ReelsVideo;

import unnamed.AppViewModel;

/**
 * Non-cancelable dialog that starts the download for video on first creation and then renders the
 * view model's uiState and eventFlow.
 */
public final class VideoProgressDialog extends DialogFragment {

    public final AdFactory viewModel;
    /**
     * Must be set before the view is first created; it is read only when there is no saved state.
     */
    public ReelsVideo video;

    public boolean needsRefresh;

    public LyricsCallback lyricsCallback;

    public VideoProgressDialog() {
        // The layout goes to the superclass, so onViewCreated receives the inflated
        // dialog_progress root.
        super(com.ixvivia.R.layout.dialog_progress);

        // Setup ViewModel delegate
        LambdaFactoryA ownerProducer = new LambdaFactoryA(this, 0);
        // The view model is resolved on first getValue(), not here, because the fragment has no
        // owner or context while it is being constructed.
        LazyValue owner$delegate = LazyFactory.create(new PreferencesFileSupplier(ownerProducer, 0));
        ClassRef viewModelClass = ReflectionHolder.getOrCreateKotlinClass(AppViewModel.class);
        LambdaFactoryC storeProducer = new LambdaFactoryC(owner$delegate, 0);
        LambdaFactoryC extrasProducer = new LambdaFactoryC(owner$delegate, 1);
        LambdaFactoryD factoryProducer = new LambdaFactoryD(this, owner$delegate, 0);
        this.viewModel = new AdFactory(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new DialogBuilder(requireContext(), 0).build();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the callback holding txtProgress so the destroyed view is not kept reachable.
        lyricsCallback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);

        // missingId is updated before each lookup, so the exception below names the first view
        // that is absent.
        int missingId = com.ixvivia.R.id.progressBar;
        if ((ProgressBar) ViewFinder.findView(com.ixvivia.R.id.progressBar, view) != null) {
            missingId = com.ixvivia.R.id.txtProgress;
            AppCompatTextView txtProgress = (AppCompatTextView) ViewFinder.findView(com.ixvivia.R.id.txtProgress, view);
            if (txtProgress != null) {
                Object defaultValue = LyricsCallback.defaultValue;
                ConstraintLayout root = (ConstraintLayout) view;

                lyricsCallback = new LyricsCallback(txtProgress);

                AdFactory appViewModel = viewModel;
                // Only on a fresh creation; after recreation with saved state the download is not
                // started a second time.
                if (bundle == null) {
                    AppViewModel vm = (AppViewModel) appViewModel.getValue();
                    ReelsVideo vid = video;
                    if (vid == null) {
                        return;
                    }
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(vm), null, null, new unnamed.StartDownloadCoroutine(vm, vid, null), 3);
                }
                // Back presses and outside touches cannot dismiss the dialog while work runs.
                setCancelable(false);

                AppViewModel vm2 = (AppViewModel) appViewModel.getValue();
                ProgressStateHandler listener1 = new ProgressStateHandler(this, null);
                Object holderSentinel = HttpCallHolder.sentinel;
                StateStream uiStateFlow = vm2.uiState;
                HttpCallHolder flowCollector1 = new HttpCallHolder(uiStateFlow, 13, listener1);
                LifecycleProvider lifecycle1 = getViewLifecycleOwner();
                NullChecks.checkExpressionNotNull(lifecycle1, "getViewLifecycleOwner(...)");
                // Collection is tied to the view lifecycle, so it stops when the view is destroyed
                // and a new view starts its own.
                DbUtil.launchIn(flowCollector1, LifecycleScopes.lifecycleScope(lifecycle1));

                AppViewModel vm3 = (AppViewModel) appViewModel.getValue();
                ProgressEventHandler listener2 = new ProgressEventHandler(this, null);
                EventStream eventFlow = vm3.eventFlow;
                HttpCallHolder flowCollector2 = new HttpCallHolder(eventFlow, 13, listener2);
                LifecycleProvider lifecycle2 = getViewLifecycleOwner();
                NullChecks.checkExpressionNotNull(lifecycle2, "getViewLifecycleOwner(...)");
                DbUtil.launchIn(flowCollector2, LifecycleScopes.lifecycleScope(lifecycle2));

                return;
            }
        }

        // Reached only when progressBar or txtProgress is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        String msg = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(msg);
    }
}
