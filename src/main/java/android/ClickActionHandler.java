/*
 * Turns a two-argument click callback into a handler call. onItemClick forwards straight to
 * handle. For id 0, handle casts the pair to a reel video and an Integer position. It then passes
 * them, with the category held in data, to the owning adapter's category view binder. Any other id
 * does nothing, and every path returns Unit.INSTANCE.
 */
package android;

import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;
import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionHandler implements PairHandler, ReelPairHandler {
    // Selects which of the two callbacks this instance runs.
    public final int id;
    public final Object owner;
    public final Object data;

    public ClickActionHandler(Object obj, int i, Object obj2) {
        this.id = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final void onItemClick(Object first, Object second) {
        handle(first, second);
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ReelsVideo it = (ReelsVideo) obj;
                Integer num = (Integer) obj2;
                // Unboxing throws a NullPointerException on a null position before any binding
                // happens.
                num.intValue();
                FeaturedVideoAdapter adapter = (FeaturedVideoAdapter) this.owner;
                // These checks fail fast on a null owner, category or video before bind is
                // reached.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ReelsCategory item = (ReelsCategory) this.data;
                Intrinsics.checkNotNullParameter(item, "$media");
                Intrinsics.checkNotNullParameter(it, "item");
                adapter.categoryViewBinder.bind(item, it, num);
                break;
            // The history sheet's kind (BottomSheetBinding, which stands nowhere) is dropped: nothing constructs a kind other than 0.
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
