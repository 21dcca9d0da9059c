package android;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The "share_video" result shares the page's reel, as its share button does.
 */
public final class ShareResultListener implements Function2 {
    public final VideoDetailFragment fragment;

    public ShareResultListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        new VideoActionClickListener(this.fragment, 0).onClick(this.fragment.getView());
        return Unit.INSTANCE;
    }
}
