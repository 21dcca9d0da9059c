/*
 * Starts a shimmer animation on the lock screen's indicator text view, then returns Unit at once
 * without suspending. The shimmer starts with a 1000 ms duration and no start delay. Afterwards,
 * the same Shimmer object is set to 1500 ms with a 300 ms delay.
 */
package android;

import com.lornerex.music.LockscreenActivity;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShimmerCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LockscreenActivity activity;

    public ShimmerCoroutine(LockscreenActivity lockscreenActivity) {
        this.activity = lockscreenActivity;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Shimmer shimmer = new Shimmer();
        shimmer.setDuration(1000L);
        shimmer.setStartDelay(0L);
        AlbumArtBinding albumArtBinding = activity.binding;
        // If the activity has not set binding yet, this throws before any view is touched.
        if (albumArtBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Start right away once the view is set up, otherwise wait for its setup callback
        // (Shimmer.start does both, and does nothing while its animator runs).
        ShimmerTextView textView = (ShimmerTextView) albumArtBinding.indicatorView;
        shimmer.start(textView);
        shimmer.setDuration(1500L);
        shimmer.setStartDelay(300L);
        return Unit.INSTANCE;
    }
}
