package android;

import android.content.Intent;
import android.os.Bundle;

import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.ui.see.SeeAllReelsActivity;

/**
 * A category's "see all" opens SeeAllReelsActivity on it; the position is not used.
 */
public final class HotFragmentCallback implements ReelPairHandler {
    public final HotFragment fragment;

    public HotFragmentCallback(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Object category, Object position) {
        Intent intent = new Intent(this.fragment.requireActivity(), SeeAllReelsActivity.class);
        Bundle bundle = new Bundle();
        // SeeAllReelsActivity reads the same "ReelsCategory" key.
        bundle.putParcelable("ReelsCategory", (ReelsCategory) category);
        intent.putExtras(bundle);
        this.fragment.requireActivity().startActivity(intent);
    }
}
