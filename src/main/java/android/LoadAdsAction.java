package android;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Waits, for a NativeAdFragment that holds no ad, on the map of loaded native ads: the first ad
 * in it is held in the fragment's view model and shown; later maps change nothing.
 */
public final class LoadAdsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final NativeAdFragment fragment;

    public LoadAdsAction(NativeAdFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadAdsAction loadAdsAction = new LoadAdsAction(this.fragment, continuation);
        loadAdsAction.result = obj;
        return loadAdsAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwIfFailure(obj);
        SettingsHolder2 holder = (SettingsHolder2) this.fragment.viewModel.getValue();
        if (holder.settings == null) {
            for (Object ad : ((Map) this.result).values()) {
                if (ad != null) {
                    holder.settings = (ItemInfo) ad;
                    this.fragment.bindAd((ItemInfo) ad);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadAdsAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
