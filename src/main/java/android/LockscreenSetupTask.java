/*
 * Coroutine block for LockscreenActivity that hands its work to the UI thread and returns Unit at
 * once. The posted runnable carries the second context, the Track and the activity, and it runs
 * later when the view's queue reaches it.
 */
package android;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.lornerex.music.LockscreenActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The lock screen's art loading, launched in its lifecycle scope: posts TaggedRunnable kind 17
 * (the Glide load) to the art view. A suspend block that never suspends.
 */
public final class LockscreenSetupTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context artworkSource;
    public final LockscreenActivity context;
    public final Track artworkFile;

    public LockscreenSetupTask(LockscreenActivity context, Context context2, Track artworkFile) {
        this.context = context;
        this.artworkSource = context2;
        this.artworkFile = artworkFile;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        LockscreenActivity lockscreenActivity = this.context;
        AlbumArtBinding binding = lockscreenActivity.binding;
        // A missing binding makes the call throw UninitializedPropertyAccessException instead of
        // posting, so this must run only after the activity has set binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // View.post queues the runnable until the view is attached, so the block does not depend
        // on attachment timing.
        binding.secondImage.post(new TaggedRunnable(17, this.artworkSource, this.artworkFile, lockscreenActivity));
        return Unit.INSTANCE;
    }
}
