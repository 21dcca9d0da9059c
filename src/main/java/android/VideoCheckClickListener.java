/*
 * Handles clicks on one video list row; mode picks one of two behaviours. Both first require the
 * captured adapter, video data and row view to be non-null, then either toggle the item through
 * the adapter with its checkbox or forward the click to the adapter's clickListener. Mode 0
 * toggles only when selectionEnabled and closeOnClear are both true, and otherwise passes
 * EmptyItems.instance. Any other mode toggles on closeOnClear alone and otherwise passes the
 * adapter's current list converted by CollectionUtils.toList.
 */
package android;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCheckClickListener implements View.OnClickListener
{
    // Selects which of the two click behaviours applies.
    public final int mode;
    public final VideoListAdapter adapter;
    public final MediaFileInfo videoData;
    public final MaterialCheckBox checkBox;
    public final View view;
    /**
     * Fixed at construction and forwarded unchanged with each click.
     */
    public final int position;
    
    public VideoCheckClickListener(final VideoListAdapter adapter, final MediaFileInfo videoData, final MaterialCheckBox checkBox, final View view, final int position, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.videoData = videoData;
        this.checkBox = checkBox;
        this.view = view;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View clicked) {
        switch (this.mode) {
            default: {
                final VideoListAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                final MediaFileInfo data = this.videoData;
                Intrinsics.checkNotNullParameter(data, "$videoData");
                final View itemView = this.view;
                Intrinsics.checkNotNullParameter(itemView, "$view");
                if (adapter.closeOnClear) {
                    final MaterialCheckBox box = this.checkBox;
                    // The checkbox may be null at construction; checkNotNull throws only when the
                    // toggle path actually needs it.
                    Intrinsics.checkNotNull(box);
                    adapter.toggleItem(data, box);
                }
                else {
                    final List currentList = adapter.i.f;
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    adapter.clickListener.onItemClick(itemView, data, this.position, CollectionUtils.toList((Iterable) currentList));
                }
                return;
            }
            case 0: {
                final VideoListAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                final MediaFileInfo data = this.videoData;
                Intrinsics.checkNotNullParameter(data, "$videoData");
                final View itemView = this.view;
                Intrinsics.checkNotNullParameter(itemView, "$view");
                // Both flags must be true here, whereas the default mode checks closeOnClear
                // alone.
                if (adapter.selectionEnabled && adapter.closeOnClear) {
                    final MaterialCheckBox box = this.checkBox;
                    Intrinsics.checkNotNull(box);
                    adapter.toggleItem(data, box);
                }
                else {
                    adapter.clickListener.onItemClick(itemView, data, this.position, EmptyItems.instance);
                }
            }
        }
    }
}
