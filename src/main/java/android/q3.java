package android;

import com.lornerex.hotVideo.ui.pager.host.PagerFragment;

import kotlin.jvm.functions.Function1;

/**
 * The page shown becomes the pager's page, which the download button and a recreated pager use.
 */
public final class q3 implements Function1 {
    public final PagerFragment fragment;

    public q3(PagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position) {
        this.fragment.getViewModel().d = ((Integer) position).intValue();
        return Unit.INSTANCE;
    }
}
