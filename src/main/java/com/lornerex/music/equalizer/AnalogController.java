/*
 * Draws a rotary knob with a ring of 19 dots and a needle, and turns circular drags into a level.
 * The internal progressValue runs from 3 to 21 on a 24-position circle, leaving positions 0 to 2
 * and 22 to 23 empty at the bottom; the public progress is that value minus 2, so 1 to 19.
 * onTouchEvent maps touch angles onto the same 24 sectors, moves progressValue by the sector
 * change, clamps it and invalidates, and onDraw renders from that value.
 */
package com.lornerex.music.equalizer;

import android.ColorResolver;
import android.IntCallback;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvivia.R;

public class AnalogController extends View {
    public float centerX;
    public float centerY;
    public float currentSector;
    public Paint dotPaint;
    public IntCallback listener;
    public float lastSector;
    public Paint needlePaint;
    public Paint progressPaint;
    public float progressValue = 3.0f;
    public Paint textPaint;
    public String label;
    public int progressColor;
    public int lineColor;
    public boolean enabled = true;
    /**
     * Field initializers run after the View super constructor and before each constructor body, so
     * getContext works here and both colors exist when initPaints reads enabledColor.
     */
    public final int enabledColor = ColorResolver.getColor(getContext(), R.color.equalizer_purple);
    public final int disabledColor = ColorResolver.getColor(getContext(), R.color.eq_disabled);

    public final void initPaints() {
        this.textPaint = new Paint();
        this.textPaint.setColor(-1);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(32.0f);
        this.textPaint.setFakeBoldText(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.dotPaint = new Paint();
        this.dotPaint.setColor(Color.parseColor("#222222"));
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.progressPaint = new Paint();
        this.progressPaint.setColor(enabledColor);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.needlePaint = new Paint();
        this.needlePaint.setColor(enabledColor);
        this.needlePaint.setStrokeWidth(7.0f);
        this.label = "Label";
    }

    public AnalogController(Context context) {
        super(context);
        initPaints();
    }

    public AnalogController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AnalogController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public boolean getEnable() {
        return this.enabled;
    }

    public String getLabel() {
        return this.label;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    public int getProgress() {
        // Truncates the stored value minus 2; for example, progressValue 10 gives 8.
        return (int) ((this.progressValue - 2.0f));
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        this.centerX = (float) (c.getWidth() / 2);
        this.centerY = (float) (c.getHeight() / 2);
        // Dots sit on a circle of 0.90625 of the smaller half-size; a 320×200 view gives min(160,
        // 100) = 100 and a radius of 90 after the int cast.
        int radius = (int) (Math.min(this.centerX, this.centerY) * 0.90625f);
        int min = 3;
        // Unfilled dots run from max(3, progressValue) to 21 and filled ones from 3 to
        // min(progressValue, 21), so the dot at the current value is drawn twice, and the filled
        // pass ends up on top.
        int min2 = (int) Math.min(this.progressValue, 21);
        int min3 = (int) Math.max(3, this.progressValue);
        while (true) {
            int progressNumber = min3;
            if (progressNumber >= 22) {
                break;
            }
            // Position n sits at angle (1 - n/24)·2π, with sin for x and cos for y; on screen,
            // n=12 lands straight above the centre, n=3 at lower left and n=21 at lower right, so
            // values climb clockwise.
            float insideX = this.centerX + ((float) (Math.sin((1.0d - progressNumber / 24.0f) * 6.283185307179586d) * radius));
            float insideY = this.centerY + ((float) (Math.cos((1.0d - progressNumber / 24.0f) * 6.283185307179586d) * radius));
            // The shared dotPaint is recolored before each use, because it also draws the two knob
            // discs below.
            this.dotPaint.setColor(Color.parseColor("#707683"));
            c.drawCircle(insideX, insideY, radius / 15.0f, this.dotPaint);
            min3 = progressNumber + 1;
        }
        while (min <= min2) {
            c.drawCircle(this.centerX + ((float) (Math.sin((1.0d - ((float) min) / 24.0f) * 6.283185307179586d) * radius)), this.centerY + ((float) (Math.cos((1.0d - ((float) min) / 24.0f) * 6.283185307179586d) * radius)), radius / 15.0f, this.progressPaint);
            min++;
        }
        // The needle uses the same angle formula and spans 0.4 to 0.6 of the radius, inside the
        // inner disc at 0.733, so the discs must be drawn before the line.
        float progressPercentage = this.progressValue / 24.0f;
        float startX = this.centerX + ((float) (Math.sin((1.0d - progressPercentage) * 6.283185307179586d) * (0.4f * radius)));
        float startY = this.centerY + ((float) (Math.cos((1.0d - progressPercentage) * 6.283185307179586d) * (0.4f * radius)));
        float stopX = this.centerX + ((float) (Math.sin((1.0d - progressPercentage) * 6.283185307179586d) * (0.6f * radius)));
        float stopY = this.centerY + ((float) (Math.cos((1.0d - progressPercentage) * 6.283185307179586d) * (0.6f * radius)));
        this.dotPaint.setColor(Color.parseColor("#2F3440"));
        c.drawCircle(this.centerX, this.centerY, 0.8666667f * radius, this.dotPaint);
        this.dotPaint.setColor(Color.parseColor("#1A1E24"));
        c.drawCircle(this.centerX, this.centerY, 0.73333335f * radius, this.dotPaint);
        // The label baseline sits 1.1 radius below centre, under the gap in the dot ring.
        c.drawText(this.label, this.centerX, this.centerY + ((float) (radius * 1.1d)), this.textPaint);
        c.drawLine(startX, startY, stopX, stopY, this.needlePaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.enabled) {
            // Fires on every enabled event before this event moves the value, so the listener gets
            // the previous value; a listener must be set before the first touch while enabled.
            this.listener.accept((int) (this.progressValue - 2.0f));

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // atan2 on screen axes minus 90 measures clockwise from straight down, and is
                // shifted into 0 to 360 and split into 24 sectors of 15 degrees that match the
                // dial positions; a touch left of centre gives 180 - 90 = 90, sector 6.
                this.lastSector = (float) (Math.atan2((double) (event.getY() - this.centerY), (double) (event.getX() - this.centerX)) * 180.0d / 3.141592653589793d) - 90.0f;
                if (this.lastSector < 0.0f) {
                    this.lastSector += 360.0f;
                }
                this.lastSector = (float) Math.floor((double) (this.lastSector / 15.0f));
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                this.currentSector = (float) (Math.atan2((double) (event.getY() - this.centerY), (double) (event.getX() - this.centerX)) * 180.0d / 3.141592653589793d) - 90.0f;
                if (this.currentSector < 0.0f) {
                    this.currentSector += 360.0f;
                }
                this.currentSector = (float) Math.floor((double) (this.currentSector / 15.0f));
                // Crossing between sectors 23 and 0 through the bottom counts as one step, not as
                // a jump of 23.
                if (this.currentSector == 0.0f && this.lastSector == 23.0f) {
                    this.progressValue += 1.0f;
                    if (this.progressValue > 21.0f) {
                        this.progressValue = 21.0f;
                    }
                    this.lastSector = this.currentSector;
                } else if (this.currentSector == 23.0f && this.lastSector == 0.0f) {
                    this.progressValue -= 1.0f;
                    if (this.progressValue < 3.0f) {
                        this.progressValue = 3.0f;
                    }
                    this.lastSector = this.currentSector;
                } else {
                    // Otherwise the value moves by the sector difference and is then clamped;
                    // lastSector 5, currentSector 8 and progressValue 10 give 13.
                    this.progressValue = this.currentSector - this.lastSector + this.progressValue;
                    if (this.progressValue > 21.0f) {
                        this.progressValue = 21.0f;
                    }
                    if (this.progressValue < 3.0f) {
                        this.progressValue = 3.0f;
                    }
                    this.lastSector = this.currentSector;
                }
                String.valueOf(this.progressValue);
                invalidate();
                return true;
            }

        }

        // Up is consumed even when disabled; other events while disabled go to the default View
        // handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    public void setEnable(boolean enable) {
        // Only the paint colors change here, and the stored value is kept.
        this.enabled = enable;
        if (enable) {
            this.progressPaint.setColor(enabledColor);
            this.needlePaint.setColor(enabledColor);
            this.textPaint.setColor(Color.WHITE);
        } else {
            this.progressPaint.setColor(disabledColor);
            this.needlePaint.setColor(disabledColor);
            this.textPaint.setColor(disabledColor);
        }
        invalidate();

    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public void setOnProgressChangedListener(IntCallback callback) {
        this.listener = callback;
    }

    public void setProgress(int progress) {
        // Stores progress plus 2 without clamping, so 1 to 19 maps onto the drawn range 3 to 21.
        this.progressValue = (float) (progress + 2);
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
    }
}
