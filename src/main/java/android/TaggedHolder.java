/*
 * Holds an integer tag and two untyped objects, and works as an RxJava Function that maps each
 * emitted value to a sleep-timer countdown string. apply casts primary to the player controls and
 * secondary to the timer state, so the four-argument constructor must supply those two objects in
 * that order.
 */
package android;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.reactivex.functions.Function;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class TaggedHolder implements Function {

    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * The arguments cross over: second goes to secondary and first goes to primary, and flag is
     * ignored.
     */
    public TaggedHolder(int tag, Object second, Object first, boolean flag) {
        this.tag = tag;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Returns the countdown text and marks the timer as run out (active) once it has; the tick
     * then reaches SleepTimerTick, which pauses and stops the timer (stopping it here would drop
     * that tick). Any exception leaves "00:00". Without padding, 5 minutes and 3 seconds reads
     * "5:3".
     */
    @Override
    public Object apply(Object value) {
        String text = "00:00";
        VideoPlayerControls controller = (VideoPlayerControls) primary;
        RetryScheduler state = (RetryScheduler) secondary;
        try {
            // In end-of-video mode the countdown runs to the end of the current video instead of
            // to a clock time.
            if (state.endOfVideo) {
                IjkVideoView videoView = controller.videoView;
                long remaining = videoView.getDuration() - videoView.getCurrentPosition();
                // When playbackState equals 4, the timer is marked active and the text stays
                // "00:00".
                if (4 == controller.playbackState) {
                    state.active = true;
                } else {
                    text = VideoPlayerControls.formatTime(remaining);
                }
            } else {
                DateTime now = DateTime.now();
                DateTime end = new DateTime(state.endTimeMillis);
                Period period = new Period(now, end, PeriodType.dayTime());
                // Days are folded into minutes, so 1 day, 2 hours and 3 minutes gives (24 + 2) *
                // 60 + 3 = 1563.
                int minutes = (period.getDays() * 24 + period.getHours()) * 60 + period.getMinutes();
                int seconds = period.getSeconds();
                // After the end time has passed the period fields turn negative, so this branch
                // marks the timer active.
                if (minutes >= 0 && seconds >= 0) {
                    text = minutes + ":" + seconds;
                } else {
                    state.active = true;
                }
            }
        } catch (Exception e) {
            // fall back to the default text
        }
        return text;
    }

    /**
     * Both primary and secondary stay null.
     */
    public TaggedHolder(int tag, boolean flag) {
        this.tag = tag;
    }

    /**
     * Only the button and the frame layout are kept, and the constraint layout is dropped.
     */
    public TaggedHolder(ConstraintLayout constraintLayout, MaterialButton materialButton, FrameLayout frameLayout) {
        this.tag = 2;
        this.primary = materialButton;
        this.secondary = frameLayout;
    }

    /**
     * Only the two edit texts are kept, and the card and both buttons are dropped.
     */
    public TaggedHolder(MaterialCardView view1, MaterialButton materialButton1, MaterialButton materialButton11, AppCompatEditText editText, AppCompatEditText editText1) {
        this.tag = 8;
        this.primary = editText;
        this.secondary = editText1;
    }

}
