package android;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.lornerex.music.LockscreenActivity;
import com.romainpiel.shimmer.ShimmerTextView;

public final class ShimmerCoroutine extends uO0 implements XQ {
    public final LockscreenActivity activity;

    public ShimmerCoroutine(LockscreenActivity lockscreenActivity, vr continuation) {
        super(2, continuation);
        this.activity = lockscreenActivity;
    }

    @Override
    public final vr e(vr continuation, Object obj) {
        return new ShimmerCoroutine(activity, continuation);
    }

    @Override
    public final Object j(Object obj) {
        Qp1.z(obj);
        r70 shimmer = new r70();
        shimmer.b = 1000L;
        shimmer.c = 0L;
        AlbumArtBinding albumArtBinding = activity.binding;
        if (albumArtBinding == null) {
            WZ.L("binding");
            throw null;
        }
        Animator animator = (ObjectAnimator) shimmer.d;
        if (animator == null || !animator.isRunning()) {
            ShimmerTextView textView = (ShimmerTextView) albumArtBinding.progressBar;
            gR startTask = new gR(20, shimmer, textView, false);
            // Start right away once the view is set up, otherwise wait for its setup callback
            if (!textView.b.i) {
                textView.setAnimationSetupCallback(new hg0(startTask, 8));
            } else {
                startTask.run();
            }
        }
        shimmer.b = 1500L;
        shimmer.c = 300L;
        return zX0.a;
    }

    @Override
    public final Object q(Object p1, Object p2) {
        final Yr coroutineScope = (Yr) p1;
        ShimmerCoroutine coroutine = (ShimmerCoroutine) e((vr) p2, coroutineScope);
        zX0 unit = zX0.a;
        coroutine.j(unit);
        return unit;
    }
}
