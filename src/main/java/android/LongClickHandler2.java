/*
 * Handles long clicks on a player fragment's text views by showing that view's current text as a
 * toast. The int chosen at construction picks the view: 0 the title, 1 the artist, and any other
 * value does nothing. The owner must be a PlayingFragment2 for types 0 and 1, or the cast fails.
 */
package android;

import android.content.Context;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickHandler2 implements View.OnLongClickListener {

	public final int type;

	public final Object owner;

	public LongClickHandler2(Object obj, int i) {

		this.type = i;
		this.owner = obj;
	}

	@Override
	public final boolean onLongClick(View view) {

		switch (type) {
			case 0: {
				PlayingFragment2 fragment = (PlayingFragment2) owner;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Context requireContext = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
				// A null binding means the fragment's view is not set up yet. The Kotlin helper
				// below then throws, so the following throw null never runs.
				ViewBinding2 binding = fragment.binding;
				if (binding != null) {
					// The title view the long click was set on.
					MaterialTextView tvTrackTitle = binding.titleText;
					Intrinsics.checkNotNullExpressionValue(tvTrackTitle, "tvTrackTitle");
					ToastUtils.showText(requireContext, String.valueOf(tvTrackTitle.getText()));
					// Returning true consumes the long click, so no plain click follows.
					return true;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			case 1: {
				PlayingFragment2 fragment = (PlayingFragment2) owner;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Context requireContext = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
				ViewBinding2 binding2 = fragment.binding;
				if (binding2 != null) {
					MaterialTextView activityTrackArtist = binding2.artistText;
					Intrinsics.checkNotNullExpressionValue(activityTrackArtist, "activityTrackArtist");
					ToastUtils.showText(requireContext, String.valueOf(activityTrackArtist.getText()));
					return true;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			default: {
				// Any other type was AppLovin's ad view long-click lambda (another SDK version, no
				// public route, built nowhere here): the long click is left unconsumed.
				return false;
			}
		}
	}
}
