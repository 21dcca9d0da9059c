/*
 * Number picker view. It reads min, max, initial value, step unit, layout and focusability from
 * XML attributes, clamps the value into range, inflates the layout, and passes the buttons, limits
 * and itself as callbacks to a NumberPickerController. setValue rejects out-of-range values by
 * notifying the limit listener and logging. changeValue adds a delta and notifies the
 * value-changed listener only when the value actually moved. The EditText always shows the stored
 * value after a successful set.
 */
package com.ixvivia.helpLibs.numberpicker;

import android.aa0;
import android.content.Context;
import android.content.res.TypedArray;
import android.fd1;
import android.fo0;
import android.m5;
import android.rs0;
import android.sn;
import android.tn;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivia.R;


public class NumberPicker extends LinearLayout implements NumberPickerController.Callbacks {

    public Button decrementButton;
    public Button incrementButton;

    public EditText displayEditText;
    /**
     * Step size; the attribute default is 50.
     */
    public int unit;
    public int value;
    public int maxValue;
    public int minValue;
    public boolean displayFocusable;
    public int layoutResId;
    public aa0 limitExceededListener;
    public fd1 valueChangedListener;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                rs0.a,
                0,
                0);

        // Defaults when the attributes are absent are -99999, 99999, 0 and 50.
        minValue = typedArray.getInteger(3, -99999);
        maxValue = typedArray.getInteger(2, 99999);
        value = typedArray.getInteger(5, 0);
        unit = typedArray.getInteger(4, 50);
        layoutResId = typedArray.getResourceId(0, R.layout.number_picker_layout);
        displayFocusable = typedArray.getBoolean(1, false);

        // Max is applied before min, so if min exceeds max the value ends at min; e.g. min 10, max
        // 5, value 7 becomes 5, then 10.
        if (value > maxValue) {
            value = maxValue;
        }

        if (value < minValue) {
            value = minValue;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(layoutResId, this, true);

        // The inflated layout must contain the ids decrement, increment and display; otherwise
        // updateDisplay throws a NullPointerException.
        decrementButton = findViewById(R.id.decrement);
        incrementButton = findViewById(R.id.increment);
        displayEditText = findViewById(R.id.display);

        // Initialize controller
        NumberPickerController.Builder builder = new NumberPickerController.Builder();
        builder.incrementButton = incrementButton;
        builder.decrementButton = decrementButton;
        builder.minValue = minValue;
        builder.maxValue = maxValue;
        builder.repeatable = true;
        builder.repeatInterval = 100;
        builder.unit = unit;
        builder.callbacks = this;
        // Built from the builder and null; the result is not kept in a field here.
        new NumberPickerController(builder, null);

        // Both listeners are set before updateDisplay runs, so setValue can call them without a
        // null check.
        setLimitExceededListener(new m5(4));
        setValueChangedListener(new fo0(8));
        setOnFocusChangeListener(new tn(this));
        setOnEditorActionListener(new sn(this));

        setDisplayFocusable(displayFocusable);
        updateDisplay();
    }

    public void setValue(int value) {
        // Both limits are inclusive.
        boolean isWithinLimits = value >= minValue && value <= maxValue;
        if (!isWithinLimits) {
            // Values below min report min and everything else reports max; with min 0 and max 10,
            // 12 reports 10 and -3 reports 0.
            int limitReceived = value >= minValue ? maxValue : minValue;
            // The installed listener is told the limit and the rejected value.
            limitExceededListener.a(limitReceived, value);
            String message = String.format("NumberPicker cannot set to %d because the limit is %d.", value, limitReceived);
            Log.v(m5.class.getSimpleName(), message);
            return;
        }

        this.value = value;
        updateDisplay();
    }

    /**
     * actionId is used as a signed delta added to the current value.
     */
    public final void changeValue(int actionId) {
        int previousValue = getValue();
        setValue(value + actionId);

        if (valueChangedListener == null) {
            return;
        }

        int currentValue = getValue();
        // Reached when setValue rejected the value or the delta was 0, so no callback fires.
        if (previousValue == currentValue) {
            return;
        }

        // A zero delta never gets this far; any negative delta counts as DECREMENT.
        ChangeAction action = actionId > 0
                ? ChangeAction.INCREMENT
                : ChangeAction.DECREMENT;

        valueChangedListener.a(currentValue, action);
    }

    public void updateDisplay() {
        String displayText = Integer.toString(value);
        displayEditText.setText(displayText);
    }

    @Override
    public void clearFocus() {
        // Clears only the EditText's focus and does not call super.
        displayEditText.clearFocus();
    }

    /*
     * Getters
     * */
    public aa0 getLimitExceededListener() {
        return limitExceededListener;
    }

    public int getMax() {
        return maxValue;
    }

    public int getMin() {
        return minValue;
    }

    public int getUnit() {
        return unit;
    }

    public int getValue() {
        return value;
    }

    public fd1 getValueChangedListener() {
        return valueChangedListener;
    }

    /*
     * Setters
     * */
    public void setDisplayFocusable(boolean displayFocusable) {
        displayEditText.setFocusable(displayFocusable);
        // Focusable-in-touch-mode is only ever turned on, so passing false after true leaves it
        // set.
        if (displayFocusable) {
            displayEditText.setFocusableInTouchMode(true);
        }
    }

    public void setLimitExceededListener(aa0 listener) {
        limitExceededListener = listener;
    }

    /**
     * Neither setMax nor setMin re-clamps the current value or refreshes the display.
     */
    public void setMax(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMin(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Attaches to the EditText, not to the layout itself; setOnFocusChangeListener below does the
     * same.
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        displayEditText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        displayEditText.setOnFocusChangeListener(listener);
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setValueChangedListener(fd1 listener) {
        valueChangedListener = listener;
    }
}
