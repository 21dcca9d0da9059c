/*
 * A non-cancelable dialog fragment that starts a ReelsVideo download through an AppViewModel
 * scoped to this fragment and shows its progress. onViewCreated checks for the required views and
 * keeps the progress text view. It starts the download on a fresh creation, then collects uiState
 * into showState and eventFlow into showResult for the life of the view. A result message shows a
 * toast and closes the dialog, and onDestroyView drops the text view so later updates are ignored.
 */
package android;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lornerex.hotVideo.models.ReelsVideo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppViewModel;
import unnamed.DownloadState;

public final class VideoProgressDialog extends DialogFragment {

    /**
     * Resolves AppViewModel from this fragment's own ViewModelStore on the first getValue call.
     */
    public final Lazy viewModel;
    /**
     * Must be set before the view is created on a fresh start; onViewCreated reads it once, and
     * nothing in this class saves it with instance state.
     */
    public ReelsVideo video;

    public boolean needsRefresh;

    /**
     * Holds the progress text view between onViewCreated and onDestroyView. It is null outside
     * that span, which showState checks.
     */
    public AppCompatTextView lyricsCallback;

    public VideoProgressDialog() {
        super(com.ixvivia.R.layout.dialog_progress);

        // Setup ViewModel delegate
        Function0<Fragment> ownerProducer = () -> this;
        // The owner is this fragment. NONE skips locking, so first access must stay on one thread.
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);
        Function0<ViewModelStore> storeProducer = () -> ((ViewModelStoreOwner) owner$delegate.getValue()).getViewModelStore();
        Function0<CreationExtras> extrasProducer = () -> ((HasDefaultViewModelProviderFactory) owner$delegate.getValue()).getDefaultViewModelCreationExtras();
        Function0<ViewModelProvider.Factory> factoryProducer = () -> ((HasDefaultViewModelProviderFactory) owner$delegate.getValue()).getDefaultViewModelProviderFactory();
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Builds the dialog window with DialogBuilder; the layout passed to the constructor
        // supplies the content view.
        return new DialogBuilder(requireContext(), 0).build();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so late state updates are ignored and the destroyed view is not
        // kept alive.
        lyricsCallback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Tracks the lookup in progress, so the exception below names whichever required view was
        // missing first.
        int missingId = com.ixvivia.R.id.progressBar;
        if ((ProgressBar) ViewFinder.findView(com.ixvivia.R.id.progressBar, view) != null) {
            missingId = com.ixvivia.R.id.txtProgress;
            AppCompatTextView txtProgress = (AppCompatTextView) ViewFinder.findView(com.ixvivia.R.id.txtProgress, view);
            if (txtProgress != null) {
                ConstraintLayout root = (ConstraintLayout) view;

                lyricsCallback = txtProgress;

                Lazy appViewModel = viewModel;
                // Starts the download only when there is no saved state. After recreation from a
                // bundle, the coroutine is not launched again and only the collectors are
                // attached.
                if (bundle == null) {
                    AppViewModel vm = (AppViewModel) appViewModel.getValue();
                    ReelsVideo vid = video;
                    // On a fresh creation with no video, the method returns here, before
                    // setCancelable and before any flow is collected.
                    if (vid == null) {
                        return;
                    }
                    // viewModelScope ties the coroutine to the view model rather than to this
                    // view, so it outlives view recreation.
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, (scope, completion) -> new unnamed.StartDownloadCoroutine(vm, vid).run((Continuation) completion), 3);
                }
                // Back presses and outside touches cannot close the dialog; showResult is what
                // dismisses it.
                setCancelable(false);

                AppViewModel vm2 = (AppViewModel) appViewModel.getValue();
                kotlin.jvm.functions.Function2<DownloadState, Continuation<? super Unit>, Object> listener1 = (state, completion) -> { showState(state); return Unit.INSTANCE; };
                StateFlow uiStateFlow = vm2.uiState;
                kotlinx.coroutines.flow.Flow flowCollector1 = FlowKt.onEach(uiStateFlow, listener1);
                LifecycleOwner lifecycle1 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycle1, "getViewLifecycleOwner(...)");
                // Collected in the view lifecycle scope, so collection stops when the view is
                // destroyed. Being a StateFlow, uiState gives the new collector its current value
                // at once.
                FlowKt.launchIn(flowCollector1, LifecycleOwnerKt.getLifecycleScope(lifecycle1));

                AppViewModel vm3 = (AppViewModel) appViewModel.getValue();
                kotlin.jvm.functions.Function2<String, Continuation<? super Unit>, Object> listener2 = (message, completion) -> { showResult(message); return Unit.INSTANCE; };
                SharedFlow eventFlow = vm3.eventFlow;
                kotlinx.coroutines.flow.Flow flowCollector2 = FlowKt.onEach(eventFlow, listener2);
                LifecycleOwner lifecycle2 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycle2, "getViewLifecycleOwner(...)");
                // Every message from eventFlow closes the dialog through showResult.
                FlowKt.launchIn(flowCollector2, LifecycleOwnerKt.getLifecycleScope(lifecycle2));

                return;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        String msg = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(msg);
    }

    /**
     * Shows the download's percent progress, or the message of the error that stopped it.
     */
    public final void showState(DownloadState state) {
        AppCompatTextView txtProgress = lyricsCallback;
        if (txtProgress != null) {
            // A non-null message wins over progress; otherwise a progress of 42 shows as "42%".
            txtProgress.setText(state.getMessage() != null ? state.getMessage() : state.getProgress() + "%");
        }
    }

    /**
     * A finished download sends the saved file's path, or the error's message: shows it and
     * closes the dialog.
     */
    public final void showResult(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        // Allows dismissal after instance state has been saved, where dismiss would throw.
        dismissAllowingStateLoss();
    }
}
