package android;

import android.content.Intent;
import android.os.Bundle;

import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;
import com.lornerex.hotVideo.ui.pager.PagerActivity;
import com.lornerex.hotVideo.ui.pager.host.PagerFragment;
import com.lornerex.hotVideo.ui.see.SeeAllReelsActivity;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * 1: the pager's "download_video" result downloads the reel on screen. 3: a reel tapped in
 * "see all" opens the pager on it, with the category it belongs to.
 */
public final class ReelActionHandler implements Function2, ReelPairHandler {
    public final Object owner;
    public final int action;

    public ReelActionHandler(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onItemClick(Object first, Object second) {
        invoke(first, second);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.action == 1) {
            PagerFragment fragment = (PagerFragment) this.owner;
            PagerButtonListener.downloadShownReel(fragment, fragment.requireView());
        } else {
            SeeAllReelsActivity activity = (SeeAllReelsActivity) this.owner;
            ReelsCategory category = ((SeeAllReelsViewModel) activity.viewModelLazy.getValue()).category;
            Intent intent = new Intent(activity, PagerActivity.class);
            Bundle bundle = new Bundle();
            // PagerActivity reads the same "ReelsCategory" and "ReelsVideo" keys.
            bundle.putParcelable("ReelsCategory", category);
            bundle.putParcelable("ReelsVideo", (ReelsVideo) first);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
