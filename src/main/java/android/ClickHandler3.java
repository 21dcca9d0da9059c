/*
 * Handles clicks on an AbSelectActivity screen, and the action given at construction picks the
 * behaviour. Action 0 closes the screen. Action 1 sends the chosen min and max values and the
 * original file path back to the caller, but only when canSave is set. Every other action hands
 * the click to handleControlClick. Action 1 reads and writes the activity's latestClickTime, so
 * its debounce state lives on the activity, not in this listener.
 */
package android;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.lornerex.library.ui.AbSelectActivity;

public final class ClickHandler3 implements View.OnClickListener {
    public final int action;
    public final AbSelectActivity activity;

    public ClickHandler3(AbSelectActivity videoCutterActivity, int i) {
        this.action = i;
        this.activity = videoCutterActivity;
    }

    public final void onClick(View view) {
        AbSelectActivity abSelectActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AbSelectActivity.INIT_FLAG;
                abSelectActivity.finish();
                return;
            case 1:
                int i2 = AbSelectActivity.INIT_FLAG;
                abSelectActivity.getClass();
                // Ignores clicks that follow the previous one within 800 ms
                if (SystemClock.elapsedRealtime() - abSelectActivity.latestClickTime >= 800) {
                    // The time is stored only for accepted clicks, so every tap within 800 ms of
                    // the last accepted one is dropped; e.g. accepted at 1000, taps at 1500 and
                    // 1700 are ignored, and a tap at 1800 is accepted.
                    abSelectActivity.latestClickTime = SystemClock.elapsedRealtime();
                    // When canSave is false, no result is set and the screen stays open; a toast
                    // is shown instead.
                    if (abSelectActivity.canSave) {
                        abSelectActivity.player.w2(false);
                        try {
                            Intent intent = new Intent();
                            // The extra keys are string literals, so whatever reads this result
                            // must use exactly these names.
                            intent.putExtra("lastMaxValue", abSelectActivity.maxValue);
                            intent.putExtra("lastMinValue", abSelectActivity.minValue);
                            intent.putExtra("filePathOriginal", abSelectActivity.filePathOriginal);
                            // -1 is Activity.RESULT_OK, so the caller receives a successful result
                            // before finish() closes the screen.
                            abSelectActivity.setResult(-1, intent);
                            abSelectActivity.finish();
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    } else {
                        // The length argument 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(abSelectActivity, abSelectActivity.getString(com.ixvivia.R.string.txt_smaller) + " 0 Secs ", 0).show();
                        return;
                    }
                } else {
                    return;
                }
            // Case 2 and the default branch run the same call.
            case 2:
                int i3 = AbSelectActivity.INIT_FLAG;
                abSelectActivity.handleControlClick();
                return;
            default:
                int i4 = AbSelectActivity.INIT_FLAG;
                abSelectActivity.handleControlClick();
                return;
        }
    }
}
