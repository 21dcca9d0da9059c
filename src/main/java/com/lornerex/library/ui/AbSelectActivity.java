package com.lornerex.library.ui;

import android.VideoPlayerControls;
import android.VideoStorageUtils;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.util.List;

/**
 * The A-B range screen (android.FilePicker opens it on a video): a range of the video, in whole
 * seconds, picked on a slider over its length. The result carries lastMinValue and lastMaxValue
 * (seconds) and filePathOriginal; cutVideo says whether the player cuts the range out as a new
 * video or repeats it (A-B repeat).
 */
public class AbSelectActivity extends AppCompatActivity {
    public RangeSlider rangeSlider;
    public MaterialTextView rangeLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ab_select);
        String path = getIntent().getStringExtra("filePathOriginal");
        // A video whose length cannot be read still gets a one-second slider.
        long seconds = Math.max(VideoStorageUtils.getVideoDuration(path) / 1000L, 1L);
        rangeSlider = findViewById(R.id.rangeSlider);
        rangeLabel = findViewById(R.id.tvRange);
        rangeSlider.setValueFrom(0f);
        rangeSlider.setValueTo(seconds);
        rangeSlider.setStepSize(1f);
        rangeSlider.setValues(0f, (float) seconds);
        rangeSlider.addOnChangeListener((slider, value, fromUser) -> showRange());
        showRange();
        MaterialButton done = findViewById(R.id.btnDone);
        done.setText(getIntent().getBooleanExtra("cutVideo", false) ? R.string.ab_cut : R.string.ab_repeat);
        done.setOnClickListener(v -> {
            List<Float> values = rangeSlider.getValues();
            Intent result = new Intent();
            result.putExtra("lastMinValue", values.get(0).longValue());
            result.putExtra("lastMaxValue", values.get(1).longValue());
            result.putExtra("filePathOriginal", path);
            setResult(RESULT_OK, result);
            finish();
        });
    }

    /** "A 00:20 - B 00:30": the range as the player's A-B sheet shows it. */
    public final void showRange() {
        List<Float> values = rangeSlider.getValues();
        rangeLabel.setText("A " + VideoPlayerControls.formatTimeLong(values.get(0).longValue())
                + " - B " + VideoPlayerControls.formatTimeLong(values.get(1).longValue()));
    }
}
