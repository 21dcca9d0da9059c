package android;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lornerex.music.ArtistActivity;
import com.lornerex.music.TrackActivity;
import com.lornerex.music.TracksActivity;
import com.lornerex.videoplayer.extra.MyApplication;

/**
 * One listener class shared by several screens. kind fixes the type target must have: 0
 * ArtistActivity, 1 FragmentHolder2, 2 ViewHolderBinder, any other value TracksActivity. A
 * mismatch throws ClassCastException only when a gesture arrives.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public GestureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Intrinsics.n(e2, "e2");
                // Without a start event there is no distance to measure, so the default handling
                // is used.
                if (e1 == null) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                // Screen y grows downward, so an upward swipe gives a negative delta. For example,
                // y=800 to y=200 gives -600.
                float deltaY = e2.getY() - e1.getY();
                MyApplication myApplication = MyApplication.instance;
                MyApplication application = AppProvider.getApplication();
                // an upward swipe opens the track screen
                if (Math.abs(deltaY) > application.maxCacheSize && Math.abs(velocityY) > application.maxRetries && !(deltaY > 0.0f)) {
                    ArtistActivity artistActivity = (ArtistActivity) target;
                    artistActivity.startActivity(new Intent(artistActivity, TrackActivity.class));
                }
                // The default result is returned whether or not the track screen was opened, so
                // the fling is never reported as consumed here.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 1: {
                Intrinsics.n(e2, "e2");
                if (e1 == null) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                float deltaY = e2.getY() - e1.getY();
                MyApplication myApplication = MyApplication.instance;
                MyApplication application = AppProvider.getApplication();
                // Same rule as kind 0: the distance must exceed maxCacheSize, the speed must
                // exceed maxRetries, and the swipe must go upward.
                if (Math.abs(deltaY) > application.maxCacheSize && Math.abs(velocityY) > application.maxRetries && !(deltaY > 0.0f)) {
                    FragmentHolder2 fragmentHolder2 = (FragmentHolder2) target;
                    // A fragment has no context of its own, so the intent is built from its
                    // hosting activity.
                    fragmentHolder2.startActivity(new Intent(fragmentHolder2.requireActivity(), TrackActivity.class));
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 2:
                ((ViewHolderBinder) target).getClass();
                // Kind 2 never consumes a fling. Returning false leaves the fling to other
                // handlers.
                return false;
            default: {
                Intrinsics.n(e2, "e2");
                if (e1 == null) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                float deltaY = e2.getY() - e1.getY();
                MyApplication myApplication = MyApplication.instance;
                MyApplication application = AppProvider.getApplication();
                // Same thresholds and direction test as the other screens.
                if (Math.abs(deltaY) > application.maxCacheSize && Math.abs(velocityY) > application.maxRetries && !(deltaY > 0.0f)) {
                    TracksActivity tracksActivity = (TracksActivity) target;
                    tracksActivity.startActivity(new Intent(tracksActivity, TrackActivity.class));
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            // Only kind 2 reacts to a long press. It forwards the binder's view to its listener
            // and does nothing when no listener is set.
            case 2:
                ViewHolderBinder viewHolderBinder = (ViewHolderBinder) this.target;
                View.OnLongClickListener onLongClickListener = viewHolderBinder.longClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(viewHolderBinder.view);
                    return;
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }
}
