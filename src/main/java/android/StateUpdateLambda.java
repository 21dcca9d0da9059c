/*
 * Renders each MainState into the HotFragment's views. The loading row shows while loading. The
 * retry row shows when not loading and the error text is non-empty. The no-data text shows only
 * when idle, without error and with no categories. The categories then always go to the adapter.
 * create stores the emitted state in result, and invoke builds a fresh instance and runs
 * invokeSuspend at once. Every binding access re-reads owner.binding and throws if it is still
 * null.
 */
package android;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object result;
  public final HotFragment owner;
  public final FeaturedVideoAdapter adapter;

  public StateUpdateLambda(HotFragment owner,
      FeaturedVideoAdapter adapter, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
    this.adapter = adapter;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.owner, this.adapter, continuation);
    stateUpdateLambda.result = obj;
    return stateUpdateLambda;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultUtils.throwIfFailure(obj);
    // The state comes from result, set by create, and not from obj, which invoke passes as Unit.
    MainState state = (MainState) this.result;
    HotFragment owner = this.owner;
    FragmentHotBinding binding = owner.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View loading = (LinearLayout) binding.llLoading;
    Intrinsics.checkNotNullExpressionValue(loading, "llLoading");
    loading.setVisibility(state.loading ? View.VISIBLE : View.GONE);
    binding = owner.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View retry = (LinearLayout) binding.llRetry;
    Intrinsics.checkNotNullExpressionValue(retry, "llRetry");
    boolean isLoading = state.loading;
    CharSequence error = state.error;
    // Example: loading=false with error "Timeout" shows the retry row; loading=true hides it
    // whatever the error is.
    retry.setVisibility(!isLoading && error.length() > 0 ? View.VISIBLE : View.GONE);
    binding = owner.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((MaterialTextView) binding.txtRetry).setText(error);
    binding = owner.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View noData = (MaterialTextView) binding.txtNoData;
    Intrinsics.checkNotNullExpressionValue(noData, "txtNoData");
    List categories = state.categories;
    // The empty view shows only when idle, without error and without items.
    noData.setVisibility(isLoading || !categories.isEmpty() || error.length() != 0 ? View.GONE : View.VISIBLE);
    // The list is submitted on every state, including while loading.
    this.adapter.submitList(categories);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    MainState state = (MainState) obj;
    StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) create(state, (Continuation) continuation);
    kotlin.Unit unit = Unit.INSTANCE;
    // invokeSuspend runs synchronously on the caller's thread, and Unit is returned regardless of
    // its result.
    stateUpdateLambda.invokeSuspend(unit);
    return unit;
  }
}
