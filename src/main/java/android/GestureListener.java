package android;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.lornerex.music.TrackActivity;
import com.lornerex.videoplayer.extra.MyApplication;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class shared by several screens. kind fixes the type target must have: 0
 * ArtistActivity, 1 FragmentHolder2, 2 ViewHolderBinder, 3 VideoPlayerControls, any other value
 * TracksActivity. A mismatch throws ClassCastException only when a gesture arrives.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public GestureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The player's gestures. */
    public GestureListener(VideoPlayerControls controls) {
        this(controls, 3);
    }

    // The player's gesture in progress: a swipe is a seek when it starts sideways, else a volume
    // change on the right half of the screen and a brightness change on the left.
    public boolean firstTouch;
    public boolean toSeek;
    public boolean volumeControl;

    @Override
    public final boolean onDown(MotionEvent e) {
        if (this.kind == 3) {
            firstTouch = true;
        }
        return super.onDown(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (this.kind != 3 || e1 == null) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        VideoPlayerControls controls = (VideoPlayerControls) this.target;
        // While the screen is locked, or with "Control gesture" turned off in the settings, swipes
        // change nothing.
        if (controls.isLocked || !PrefsAdRequestHelper.getBoolPref("KeyControlGesture", true)) {
            return true;
        }
        float deltaX = e1.getX() - e2.getX();
        float deltaY = e1.getY() - e2.getY();
        if (firstTouch) {
            toSeek = Math.abs(distanceX) >= Math.abs(distanceY);
            volumeControl = e1.getX() > controls.screenWidth * 0.5f;
            firstTouch = false;
        }
        View view = controls.videoView;
        if (toSeek) {
            controls.seekBy(-deltaX / view.getWidth(), false);
        } else {
            float percent = deltaY / view.getHeight();
            if (volumeControl) {
                slideVolume(controls, percent);
            } else {
                slideBrightness(controls, percent);
            }
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (this.kind != 3) {
            return super.onSingleTapUp(e);
        }
        VideoPlayerControls controls = (VideoPlayerControls) this.target;
        if (controls.controlsVisible) {
            controls.hideControlsNow(false);
        } else {
            controls.showControls(3000);
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        if (this.kind != 3) {
            return super.onDoubleTap(e);
        }
        VideoPlayerControls controls = (VideoPlayerControls) this.target;
        if (!controls.isLocked) {
            // "Double tap to seek" (on unless turned off in the settings): the controls' step seek,
            // 10 s on from the right half of the screen, 10 s back from the left.
            if (PrefsAdRequestHelper.getBoolPref("KeyDoubleTapToSeek", true)) {
                controls.seekBy(e.getX() > controls.screenWidth * 0.5f ? 1.0f : -1.0f, true);
                controls.resetSeekState();
            } else {
                controls.applyAspectRatio();
            }
        }
        return true;
    }

    /** Changes the music volume by the swiped share of its range, from where the swipe began. */
    private static void slideVolume(VideoPlayerControls controls, float percent) {
        if (controls.seekPosition == -1) {
            controls.seekPosition = Math.max(controls.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
        }
        int index = (int) (percent * controls.maxVolume) + controls.seekPosition;
        index = Math.max(0, Math.min(controls.maxVolume, index));
        controls.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        LayoutBinding vh = controls.viewHelper;
        vh.select(com.ixvivia.R.id.app_video_volume_icon);
        vh.setImageResource(index == 0 ? com.ixvivia.R.drawable.ic_volume_off_white_36dp : com.ixvivia.R.drawable.ic_volume_up_white_36dp);
        vh.select(com.ixvivia.R.id.app_video_brightness_box);
        vh.hide();
        vh.select(com.ixvivia.R.id.app_video_volume_box);
        vh.show();
    }

    /** Changes the window's brightness by the swiped share, kept between 0.01 and 1. */
    private static void slideBrightness(VideoPlayerControls controls, float percent) {
        WindowManager.LayoutParams attributes = controls.activity.getWindow().getAttributes();
        if (controls.brightnessLevel < 0) {
            controls.brightnessLevel = attributes.screenBrightness;
            // An unset (negative) brightness starts from the middle.
            if (controls.brightnessLevel <= 0.0f) {
                controls.brightnessLevel = 0.5f;
            } else if (controls.brightnessLevel < 0.01f) {
                controls.brightnessLevel = 0.01f;
            }
        }
        attributes.screenBrightness = Math.max(0.01f, Math.min(1.0f, controls.brightnessLevel + percent));
        controls.activity.getWindow().setAttributes(attributes);
        LayoutBinding vh = controls.viewHelper;
        vh.select(com.ixvivia.R.id.app_video_volume_box);
        vh.hide();
        vh.select(com.ixvivia.R.id.app_video_brightness_box);
        vh.show();
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(e2, "e2");
                // Without a start event there is no distance to measure, so the default handling
                // is used.
                if (e1 == null) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                // Screen y grows downward, so an upward swipe gives a negative delta. For example,
                // y=800 to y=200 gives -600.
                float deltaY = e2.getY() - e1.getY();
                MyApplication myApplication = MyApplication.instance;
                MyApplication application = MyApplication.instance;
                // an upward swipe opens the track screen
                if (Math.abs(deltaY) > application.maxCacheSize && Math.abs(velocityY) > application.maxRetries && !(deltaY > 0.0f)) {
                    Activity artistActivity = (Activity) target;
                    artistActivity.startActivity(new Intent(artistActivity, TrackActivity.class));
                }
                // The default result is returned whether or not the track screen was opened, so
                // the fling is never reported as consumed here.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(e2, "e2");
                if (e1 == null) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                float deltaY = e2.getY() - e1.getY();
                MyApplication myApplication = MyApplication.instance;
                MyApplication application = MyApplication.instance;
                // Same rule as kind 0: the distance must exceed maxCacheSize, the speed must
                // exceed maxRetries, and the swipe must go upward.
                if (Math.abs(deltaY) > application.maxCacheSize && Math.abs(velocityY) > application.maxRetries && !(deltaY > 0.0f)) {
                    Fragment fragmentHolder2 = (Fragment) target;
                    // A fragment has no context of its own, so the intent is built from its
                    // hosting activity.
                    fragmentHolder2.startActivity(new Intent(fragmentHolder2.requireActivity(), TrackActivity.class));
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 3:
                return super.onFling(e1, e2, velocityX, velocityY);
            case 2:
                ((View) target).getClass();
                // Kind 2 never consumes a fling. Returning false leaves the fling to other
                // handlers.
                return false;
            default: {
                Intrinsics.checkNotNullParameter(e2, "e2");
                if (e1 == null) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                float deltaY = e2.getY() - e1.getY();
                MyApplication myApplication = MyApplication.instance;
                MyApplication application = MyApplication.instance;
                // Same thresholds and direction test as the other screens.
                if (Math.abs(deltaY) > application.maxCacheSize && Math.abs(velocityY) > application.maxRetries && !(deltaY > 0.0f)) {
                    Activity tracksActivity = (Activity) target;
                    tracksActivity.startActivity(new Intent(tracksActivity, TrackActivity.class));
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            // Kind 2 forwards the binder's view to its listener
            // and does nothing when no listener is set.
            case 2:
                // The image view's own long-click listener, if any, receives the view.
                ((View) this.target).performLongClick();
                return;
            case 3: {
                // "Long press to speed up" (on unless turned off in the settings): double speed
                // until the finger lifts (TouchListener).
                VideoPlayerControls controls = (VideoPlayerControls) this.target;
                if (!controls.isLocked && PrefsAdRequestHelper.getBoolPref("KeyLongPressToSpeed", true)) {
                    controls.speedBeforePress = controls.videoView.speed;
                    controls.setSpeed(2.0f);
                }
                return;
            }
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }
}
