/*
 * Runnable that carries five untyped slots and a kind selector, and on run casts each slot to the
 * type its branch needs. Kind 0 flushes and releases an AudioTrack, then does its cleanup in a
 * finally block. Kinds 1 and 2 forward the slots to static methods in imported packages, and any
 * other kind forwards to y4.i. A slot means something different for each kind, so callers must put
 * each argument in the position its branch casts.
 */
package android;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MediationServiceImpl;

import org.json.JSONObject;

public final class CleanupRunnable implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    
    public CleanupRunnable(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    
    @Override
    public final void run() {
        // Kind is fixed at construction. Any value other than 0, 1 or 2 takes the default branch.
        switch (this.kind) {
            case 0: {
                final AudioTrack audioTrack = (AudioTrack)this.first;
                final DelegateHolder3 delegateHolder3 = (DelegateHolder3)this.second;
                final Handler handler = (Handler)this.third;
                final TrackConfig config = (TrackConfig)this.fourth;
                final ReleaseLock lock = (ReleaseLock)this.fifth;
                // The cleanup sits in finally so it still runs when flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                }
                finally {
                    // The kind-14 DispatchRunnable is posted only when a delegate exists and the
                    // handler's looper thread is still alive. Otherwise the post is skipped.
                    if (delegateHolder3 != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchRunnable(delegateHolder3, 14, config));
                    }
                    // The lock is released on every path, including when the track calls throw.
                    lock.release();
                    // The shared count is decremented under AudioPool.LOCK. A drop from 2 to 1
                    // keeps the executor running; a drop from 1 to 0 shuts it down and sets it to
                    // null.
                    synchronized (AudioPool.LOCK) {
                        if (--AudioPool.refCount == 0) {
                            AudioPool.executor.shutdown();
                            AudioPool.executor = null;
                        }
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 uses all five slots, in the order the static method expects.
                final Activity activity = (Activity)this.fourth;
                final com.applovin.impl.mediation.ads.a.a_2 listener = (com.applovin.impl.mediation.ads.a.a_2)this.fifth;
                MediationServiceImpl.e((MediationServiceImpl)this.first, (com.applovin.impl.ie)this.second,
                        (com.applovin.impl.mediation.g)this.third, activity, listener);
                return;
            }
            case 2: {
                // The fourth slot is passed through without a cast.
                final Object value = this.fourth;
                final JSONObject json = (JSONObject)this.fifth;
                com.applovin.impl.ma.a((com.applovin.impl.ma)this.first, (String)this.second,
                        (com.applovin.impl.la)this.third, value, json);
                return;
            }
            default: {
                // The default branch also uses all five slots, casting second to View and fourth
                // to ViewTreeObserver.
                final FrameLayout frameLayout = (FrameLayout)this.third;
                final LayoutListener listener = (LayoutListener)this.fifth;
                com.applovin.impl.y4.i((com.applovin.impl.y4)this.first, (View)this.second, frameLayout, (ViewTreeObserver)this.fourth, listener);
                return;
            }
        }
    }
}
