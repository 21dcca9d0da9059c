/*
 * Builds the equalizer screen. onCreate attaches an Equalizer, BassBoost and PresetReverb to audio
 * sessions and applies the band levels and preset kept in ViewFinder's static state. onCreateView
 * collects every required view into an EqualizerBinding, and onViewCreated fills the two dials,
 * five band bars and preset spinner from either the live effects or that stored state.
 * ViewFinder.initialized picks the source: the first view reads the effects and saves band levels
 * back, and later views restore the saved values. onDestroy releases only what this instance
 * created.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lornerex.music.equalizer.AnalogController;
import com.lornerex.music.services.MusicService;
import com.google.android.material.textview.MaterialTextView;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.List;

public class EqualizerFragment extends Fragment {
    /**
     * Either MusicService's shared equalizer or one built in onCreate; ownsEqualizer records
     * which, and that decides whether onDestroy releases it.
     */
    public Equalizer equalizer;
    /**
     * Assigned only in onCreateView once every required view is found; onViewCreated,
     * clearEqualizerSettings and applyEnabledState use it without null checks.
     */
    public EqualizerBinding binding;
    public BassBoost bassBoost;
    public PresetReverb reverb;
    /**
     * Per-band bar progress stored as level minus the range minimum, so index i holds band i on
     * the bar's 0-based scale.
     */
    public float[] bandLevels;
    /**
     * Set to 5 in onViewCreated, matching the five layout bars and the length of seekBars.
     */
    public short bandCount;
    /**
     * 3D dial position on a 0..19 scale, derived from the reverb preset or from
     * ViewFinder.reverbLevel.
     */
    public int reverbProgress = 0;
    public Paint paint;
    /**
     * Set in onAttach, which runs before onCreate and onViewCreated, so the spinner adapter built
     * later has a context.
     */
    public Context context;
    public int audioSessionId;
    /**
     * Non-null only when onCreate had to create a player because MusicService had none; onDestroy
     * then releases it.
     */
    private MediaPlayer ownedPlayer;
    private boolean ownsEqualizer;
    /**
     * Filled by onViewCreated with the layout's five band bars in band order, so
     * clearEqualizerSettings can reset them by index.
     */
    public final VerticalSeekBar[] seekBars = new VerticalSeekBar[5];
    /**
     * Static, so one value colors the dials of every instance; onViewCreated also uses it for a
     * button background.
     */
    public static int accentColor = Color.parseColor("#B24242");
    /**
     * Labels drawn on the bass and 3D dials; static like accentColor, so a change applies to views
     * created afterwards.
     */
    public static String bassLabel = "BASS";
    public static String surroundLabel = "3D";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session id argument is optional. Without it, audioSessionId stays 0, and the bass
        // and reverb effects below are created on session 0.
        if (getArguments() != null && getArguments().containsKey("audio_session_id")) {
            audioSessionId = getArguments().getInt("audio_session_id");
        }
        // Shared state is created only while null, with no reverb preset and a bass strength of
        // 52; later fragments reuse whatever values it holds then.
        if (ViewFinder.equalizerState == null) {
            ViewFinder.equalizerState = new EqualizerState();
            ViewFinder.equalizerState.reverbPreset = PresetReverb.PRESET_NONE;
            ViewFinder.equalizerState.bassStrength = 52;
        }
        // Prefer the service's equalizer. Otherwise build one on the service player's session, or
        // on a fresh player's session when the service has no player, and mark what was built for
        // release in onDestroy.
        equalizer = MusicService.equalizer;
        if (equalizer == null) {
            MediaPlayer mediaPlayer = MusicService.mediaPlayer;
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                ownedPlayer = mediaPlayer;
            }
            equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
            ownsEqualizer = true;
        }
        // Any exception from reading or enabling the equalizer is ignored so the rest of setup
        // still runs.
        try {
            if (!equalizer.getEnabled()) {
                equalizer.setEnabled(true);
            }
        } catch (Exception ignored) {
        }
        // Strength is set through a Settings copy: the current properties are rebuilt from their
        // toString form, only strength is replaced, and the copy is written back.
        bassBoost = new BassBoost(0, audioSessionId);
        bassBoost.setEnabled(ViewFinder.enabled);
        BassBoost.Settings settings = bassBoost.getProperties();
        BassBoost.Settings settings1 = new BassBoost.Settings(settings.toString());
        settings1.strength = ViewFinder.equalizerState.bassStrength;
        bassBoost.setProperties(settings1);
        // Reverb creation can throw; reverb then stays null, which onViewCreated and onDestroy
        // check before using it.
        try {
            reverb = new PresetReverb(0, audioSessionId);
            reverb.setPreset(ViewFinder.equalizerState.reverbPreset);
            reverb.setEnabled(ViewFinder.enabled);
        } catch (Exception ignored) {
        }
        // presetIndex 0 means Custom, so each stored band level is applied in turn; the per-band
        // catch keeps one failing band from skipping the rest.
        if (ViewFinder.presetIndex == 0) {
            for (short i = 0; i < equalizer.getNumberOfBands(); ++i) {
                try {
                    equalizer.setBandLevel(i, (short) ViewFinder.bandLevels[i]);
                } catch (Exception ignored) {
                }
            }
        } else {
            // Spinner position p maps to equalizer preset p - 1 because position 0 is the Custom
            // entry; for example, presetIndex 3 applies preset 2.
            try {
                equalizer.usePreset((short) (ViewFinder.presetIndex - 1));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are checked in a fixed order while id tracks the one being looked up, so the first
        // null lookup stops the chain and its id names the view in the exception. For example, a
        // missing textView3 leaves id at R.id.textView3.
        View view = inflater.inflate(R.layout.fragment_equalizer, container, false);
        int id = R.id.clAnalog;
        if (ViewFinder.findView(R.id.clAnalog, view) != null) {
            id = R.id.clTop;
            if (ViewFinder.findView(R.id.clTop, view) != null) {
                id = R.id.controller3D;
                AnalogController controller3D = (AnalogController) ViewFinder.findView(R.id.controller3D, view);
                if (controller3D != null) {
                    id = R.id.controllerBass;
                    AnalogController controllerBass = (AnalogController) ViewFinder.findView(R.id.controllerBass, view);
                    if (controllerBass != null) {
                        id = R.id.equalizerContainer;
                        if (ViewFinder.findView(R.id.equalizerContainer, view) != null) {
                            id = R.id.equalizerPresetSpinner;
                            Spinner equalizerPresetSpinner = (Spinner) ViewFinder.findView(R.id.equalizerPresetSpinner, view);
                            if (equalizerPresetSpinner != null) {
                                id = R.id.flDisabled;
                                FrameLayout flDisabled = (FrameLayout) ViewFinder.findView(R.id.flDisabled, view);
                                if (flDisabled != null) {
                                    id = R.id.flDisabled1;
                                    FrameLayout flDisabled1 = (FrameLayout) ViewFinder.findView(R.id.flDisabled1, view);
                                    if (flDisabled1 != null) {
                                        id = R.id.llSeek1;
                                        if (ViewFinder.findView(R.id.llSeek1, view) != null) {
                                            id = R.id.llSeek2;
                                            if (ViewFinder.findView(R.id.llSeek2, view) != null) {
                                                id = R.id.llSeek3;
                                                if (ViewFinder.findView(R.id.llSeek3, view) != null) {
                                                    id = R.id.llSeek4;
                                                    if (ViewFinder.findView(R.id.llSeek4, view) != null) {
                                                        id = R.id.llSeek5;
                                                        if (ViewFinder.findView(R.id.llSeek5, view) != null) {
                                                            id = R.id.llSeekProgress;
                                                            if (ViewFinder.findView(R.id.llSeekProgress, view) != null) {
                                                                id = R.id.llTop;
                                                                if (ViewFinder.findView(R.id.llTop, view) != null) {
                                                                    id = R.id.mainVerticalSeekBar;
                                                                    VerticalSeekBar mainVerticalSeekBar = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar, view);
                                                                    if (mainVerticalSeekBar != null) {
                                                                        id = R.id.mainVerticalSeekBar2;
                                                                        VerticalSeekBar mainVerticalSeekBar2 = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar2, view);
                                                                        if (mainVerticalSeekBar2 != null) {
                                                                            id = R.id.mainVerticalSeekBar3;
                                                                            VerticalSeekBar mainVerticalSeekBar3 = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar3, view);
                                                                            if (mainVerticalSeekBar3 != null) {
                                                                                id = R.id.mainVerticalSeekBar4;
                                                                                VerticalSeekBar mainVerticalSeekBar4 = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar4, view);
                                                                                if (mainVerticalSeekBar4 != null) {
                                                                                    id = R.id.mainVerticalSeekBar5;
                                                                                    VerticalSeekBar mainVerticalSeekBar5 = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar5, view);
                                                                                    if (mainVerticalSeekBar5 != null) {
                                                                                        id = R.id.rlEq;
                                                                                        if (ViewFinder.findView(R.id.rlEq, view) != null) {
                                                                                            id = R.id.spinner_dropdown_icon;
                                                                                            AppCompatImageView spinnerDropdownIcon = (AppCompatImageView) ViewFinder.findView(R.id.spinner_dropdown_icon, view);
                                                                                            if (spinnerDropdownIcon != null) {
                                                                                                id = R.id.tbBass;
                                                                                                ToggleButton tbBass = (ToggleButton) ViewFinder.findView(R.id.tbBass, view);
                                                                                                if (tbBass != null) {
                                                                                                    id = R.id.tbEqualizer;
                                                                                                    ToggleButton tbEqualizer = (ToggleButton) ViewFinder.findView(R.id.tbEqualizer, view);
                                                                                                    if (tbEqualizer != null) {
                                                                                                        id = R.id.tbVirtualize;
                                                                                                        ToggleButton tbVirtualize = (ToggleButton) ViewFinder.findView(R.id.tbVirtualize, view);
                                                                                                        if (tbVirtualize != null) {
                                                                                                            id = R.id.textView1;
                                                                                                            MaterialTextView textView1 = (MaterialTextView) ViewFinder.findView(R.id.textView1, view);
                                                                                                            if (textView1 != null) {
                                                                                                                id = R.id.textView2;
                                                                                                                MaterialTextView textView2 = (MaterialTextView) ViewFinder.findView(R.id.textView2, view);
                                                                                                                if (textView2 != null) {
                                                                                                                    id = R.id.textView3;
                                                                                                                    MaterialTextView textView3 = (MaterialTextView) ViewFinder.findView(R.id.textView3, view);
                                                                                                                    if (textView3 != null) {
                                                                                                                        id = R.id.textView4;
                                                                                                                        MaterialTextView textView4 = (MaterialTextView) ViewFinder.findView(R.id.textView4, view);
                                                                                                                        if (textView4 != null) {
                                                                                                                            id = R.id.textView5;
                                                                                                                            MaterialTextView textView5 = (MaterialTextView) ViewFinder.findView(R.id.textView5, view);
                                                                                                                            if (textView5 != null) {
                                                                                                                                id = R.id.tv0;
                                                                                                                                MaterialTextView tv0 = (MaterialTextView) ViewFinder.findView(R.id.tv0, view);
                                                                                                                                if (tv0 != null) {
                                                                                                                                    id = R.id.tv15;
                                                                                                                                    MaterialTextView tv15 = (MaterialTextView) ViewFinder.findView(R.id.tv15, view);
                                                                                                                                    if (tv15 != null) {
                                                                                                                                        id = R.id.tvm15;
                                                                                                                                        MaterialTextView tvm15 = (MaterialTextView) ViewFinder.findView(R.id.tvm15, view);
                                                                                                                                        if (tvm15 != null) {
                                                                                                                                            // Reached only when every required view exists; the
                                                                                                                                            // root is cast to ConstraintLayout, so the layout's
                                                                                                                                            // root must be one.
                                                                                                                                            binding = new EqualizerBinding((ConstraintLayout) view,
                                                                                                                                                    controller3D, controllerBass, equalizerPresetSpinner,
                                                                                                                                                    flDisabled, flDisabled1, mainVerticalSeekBar,
                                                                                                                                                    mainVerticalSeekBar2, mainVerticalSeekBar3,
                                                                                                                                                    mainVerticalSeekBar4, mainVerticalSeekBar5,
                                                                                                                                                    spinnerDropdownIcon, tbBass, tbEqualizer, tbVirtualize,
                                                                                                                                                    textView1, textView2, textView3, textView4, textView5,
                                                                                                                                                    tv0, tv15, tvm15);

                                                                                                                                            return view;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown instead of returning a view, so binding is never left partly built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only the effects created here are released. The equalizer is released only when it was
     * created here, since otherwise it is the instance held by MusicService.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (ownsEqualizer && equalizer != null) {
            equalizer.release();
        }
        // ownedPlayer is set only when onCreate built its own player, so a player held by
        // MusicService is never released here.
        if (ownedPlayer != null) {
            ownedPlayer.release();
        }
        if (bassBoost != null) {
            bassBoost.release();
        }
        if (reverb != null) {
            reverb.release();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int l = 0;

        binding.spinnerDropdownIcon.setOnClickListener(new ClickHandler2(this, 11));

        paint = new Paint();

        // Dial labels and colors come from the static fields; invalidate makes each dial redraw
        // with the new paint colors.
        binding.controllerBass.setLabel(bassLabel);
        binding.controller3D.setLabel(surroundLabel);

        binding.controllerBass.progressPaint.setColor(accentColor);
        binding.controllerBass.needlePaint.setColor(accentColor);
        binding.controllerBass.invalidate();

        binding.controller3D.progressPaint.setColor(accentColor);
        binding.controller3D.needlePaint.setColor(accentColor);
        binding.controller3D.invalidate();

        // The bass dial's enabled look follows the bass toggle's current checked state.
        binding.controllerBass.setEnable(binding.tbBass.isChecked());

        // On the first view, dial positions come from the live effects; after that, they come from
        // ViewFinder.bassLevel and ViewFinder.reverbLevel.
        if (!ViewFinder.initialized) {
            if (bassBoost != null) {
                try {
                    // Maps the 0..1000 strength onto a 0..19 dial using integer division. For
                    // example, strength 52 gives 19*52/1000 = 988/1000 = 0, and 1000 gives 19.
                    l = 19 * bassBoost.getRoundedStrength() / 1000;
                } catch (Exception e) {
                    // A failed read leaves l at its initial 0, so the bass dial shows 1.
                    e.printStackTrace();
                }
            }

            if (reverb != null) {
                try {
                    // Reverb presets 0..6 map onto the same 0..19 scale: preset 3 gives 57/6 = 9,
                    // and preset 6 gives 19.
                    reverbProgress = 19 * reverb.getPreset() / 6;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The dials are never set to 0; a computed 0 is shown as 1.
            if (l == 0) {
                binding.controllerBass.setProgress(1);
            } else {
                binding.controllerBass.setProgress(l);
            }
            if (reverbProgress == 0) {
                binding.controller3D.setProgress(1);
            } else {
                binding.controller3D.setProgress(reverbProgress);
            }

        } else {
            // Same scaling as the first-view branch, applied to the values saved in ViewFinder.
            l = ViewFinder.bassLevel * 19 / 1000;
            reverbProgress = ViewFinder.reverbLevel * 19 / 6;

            if (l == 0) {
                binding.controllerBass.setProgress(1);
            } else {
                binding.controllerBass.setProgress(l);
            }
            if (reverbProgress == 0) {
                binding.controller3D.setProgress(1);
            } else {
                binding.controller3D.setProgress(reverbProgress);
            }

        }

        // The 3D dial shows the position computed above, with 0 shown as 1.
        binding.controller3D.setProgress(reverbProgress == 0 ? 1 : reverbProgress);
        binding.controller3D.invalidate();

        // These listeners are attached only after the dials' initial progress is set, so those
        // setProgress calls never reach DialProgressListener.
        binding.tbBass.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        binding.tbVirtualize.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        binding.controllerBass.setOnProgressChangedListener(new DialProgressListener(this, 0));

        binding.controller3D.setOnProgressChangedListener(new DialProgressListener(this, 1));

        TextView presetTextView = new TextView(getContext());
        presetTextView.setText(R.string.eq);
        presetTextView.setTextSize(20);
        presetTextView.setGravity(Gravity.CENTER_HORIZONTAL);

        // Five bands are shown, matching seekBars and the five bars in the layout.
        bandCount = 5;
        bandLevels = new float[bandCount];

        // Band levels are in millibels. With a range of -1500..1500, for example, the bars run
        // 0..3000 and a flat band sits at 1500.
        final short minEQ = equalizer.getBandLevelRange()[0];
        final short maxEQ = equalizer.getBandLevelRange()[1];

        for (short band = 0; band < bandCount; band++) {
            final TextView freqTextView;

            freqTextView = new TextView(getContext());
            freqTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            freqTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            freqTextView.setTextColor(Color.parseColor("#FFFFFF"));

            // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz; 60000 becomes 60Hz.
            // This text is copied onto the layout label further down.
            freqTextView.setText((equalizer.getCenterFreq(band) / 1000) + "Hz");

            final LinearLayout minMaxRow = new LinearLayout(getContext());
            minMaxRow.setOrientation(LinearLayout.VERTICAL);

            final TextView min = new TextView(getContext());
            min.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            min.setTextColor(Color.parseColor("#FFFFFF"));
            // Millibels divided by 100 give whole dB, truncated toward zero; -1500 shows as -15dB.
            min.setText((minEQ / 100) + "dB");

            final TextView max = new TextView(getContext());
            min.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            max.setTextColor(Color.parseColor("#FFFFFF"));
            max.setText((maxEQ / 100) + "dB");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.weight = 1;

            // Only placeholders: every band 0..4 matches a case below, so both are replaced by the
            // layout's bar and label.
            VerticalSeekBar verticalSeekBar = new VerticalSeekBar(requireContext());
            TextView tv = new TextView(getContext());

            switch (band) {
                case 0:
                    verticalSeekBar = binding.mainVerticalSeekBar;
                    tv = view.findViewById(R.id.textView1);
                    break;
                case 1:
                    verticalSeekBar = binding.mainVerticalSeekBar2;
                    tv = view.findViewById(R.id.textView2);
                    break;
                case 2:
                    verticalSeekBar = binding.mainVerticalSeekBar3;
                    tv = view.findViewById(R.id.textView3);
                    break;
                case 3:
                    verticalSeekBar = binding.mainVerticalSeekBar4;
                    tv = view.findViewById(R.id.textView4);
                    break;
                case 4:
                    verticalSeekBar = binding.mainVerticalSeekBar5;
                    tv = view.findViewById(R.id.textView5);
                    break;

            }

            // The bar's view id is set to its band index.
            seekBars[band] = verticalSeekBar;
            verticalSeekBar.setId(band);
            // Progress is level minus minEQ, so the bar spans the whole range from 0 to maxEQ -
            // minEQ.
            verticalSeekBar.setMaxValue(maxEQ - minEQ);

            tv.setText(freqTextView.getText());
            tv.setTextColor(Color.WHITE);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            // Later views restore the saved levels. The first view reads the equalizer and stores
            // its raw levels in ViewFinder.bandLevels for those later views.
            if (ViewFinder.initialized) {
                bandLevels[band] = ViewFinder.bandLevels[band] - minEQ;

                verticalSeekBar.setProgress(ViewFinder.bandLevels[band] - minEQ);
            } else {
                bandLevels[band] = equalizer.getBandLevel(band) - minEQ;

                verticalSeekBar.setProgress(equalizer.getBandLevel(band) - minEQ);

                ViewFinder.bandLevels[band] = equalizer.getBandLevel(band);
            }

            // Each bar's change listener receives this fragment, its band, minEQ and the bar
            // itself; press and release listeners are attached as well.
            verticalSeekBar.setOnProgressChangeListener(new BandProgressListener(this, band, minEQ, verticalSeekBar, 0));

            verticalSeekBar.setOnPressListener(new UiActionHandler(this, 4));
            verticalSeekBar.setOnReleaseListener(new MultiCaseFunction(4));
        }

        // Set only after the loop, so every band has been read or restored before later views rely
        // on the stored levels.
        ViewFinder.initialized = true;

        // The adapter keeps this list, so entries added after it is built still appear in the
        // spinner. Here, context is the one saved in onAttach.
        final List<String> equalizerPresets = new ArrayList<>();
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                context, R.layout.spinner_item, equalizerPresets);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Custom takes position 0 and the equalizer presets follow, which gives the p - 1 mapping
        // used in onCreate.
        equalizerPresets.add("Custom");

        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            equalizerPresets.add(equalizer.getPresetName(i));
        }

        binding.equalizerPresetSpinner.setAdapter(spinnerAdapter);

        // initialized was set true just above, so only presetIndex decides whether the spinner
        // moves off Custom; 0 keeps the first item.
        if (ViewFinder.initialized) {
            if (!(ViewFinder.presetIndex == 0)) {
                binding.equalizerPresetSpinner.setSelection(ViewFinder.presetIndex);
            }
        }

        binding.equalizerPresetSpinner.setOnItemSelectedListener(new PresetSelectionListener(this, 0));

        paint.setColor(Color.parseColor("#555555"));
        paint.setStrokeWidth((float) 1.1);

        Button resetBtn = new Button(getContext());
        resetBtn.setBackgroundColor(accentColor);
        resetBtn.setTextColor(Color.WHITE);

        // The toggle is set and the controls styled before its listener is attached, so this
        // initial setChecked does not reach CheckedChangeListener case 2.
        binding.tbEqualizer.setChecked(ViewFinder.enabled);

        applyEnabledState(binding.tbEqualizer.isChecked());
        binding.tbEqualizer.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        // Both overlay frames get TouchConsumer listeners; the frames are visible only while
        // applyEnabledState shows them.
        binding.flDisabled.setOnTouchListener(new TouchConsumer( 0));
        binding.flDisabled1.setOnTouchListener(new TouchConsumer( 0));
    }
    /**
     * Goes back to the custom setting with every band flat, as the activity's reverb buttons do
     * before they write their own levels.
     */
    public final void clearEqualizerSettings() {
        ViewFinder.presetIndex = 0;
        // Position 0 is the Custom entry.
        binding.equalizerPresetSpinner.setSelection(0);
        for (short band = 0; band < bandCount; band++) {
            // Progress -minEQ equals level 0, because progress is level minus minEQ; with a -1500
            // minimum, each bar goes to 1500.
            seekBars[band].setProgress(-equalizer.getBandLevelRange()[0]);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Kept for the spinner adapter, which onViewCreated builds after this runs.
        this.context = context;
    }

    /**
     * Switches the two overlay frames, the thumb drawable, the label color and the bar gradient
     * between an enabled look and a disabled look. It changes only views, not the audio effects.
     */
    public final void applyEnabledState(boolean enabled) {
        int disabledInt = 0;
        Drawable disabledOverlay = null;
        if (enabled) {
            // Hide disabled overlays
            binding.flDisabled.setVisibility(View.GONE);
            binding.flDisabled1.setVisibility(View.GONE);
            // Enabled: normal thumb, white text
            disabledOverlay = ContextCompat.getDrawable(requireContext(), R.drawable.eq_seek_thumb);
            disabledInt = Color.WHITE;
        } else {
            // Show disabled overlays
            binding.flDisabled.setVisibility(View.VISIBLE);
            binding.flDisabled1.setVisibility(View.VISIBLE);
            // Disabled: disabled thumb and text color
            disabledInt = ContextCompat.getColor(requireContext(), R.color.eq_disabled);
            disabledOverlay = ContextCompat.getDrawable(requireContext(), R.drawable.eq_seek_thumb_disabled);
        }

        // When disabled, both gradient ends use the same color, so each bar shows one flat color.
        int progressStartColor = enabled ? Color.parseColor("#AA78FF") : Color.parseColor("#343B49");
        int progressEndColor = enabled ? Color.parseColor("#5686FF") : Color.parseColor("#343B49");

        binding.mainVerticalSeekBar.setBarProgressStartColor(progressStartColor);
        binding.mainVerticalSeekBar.setBarProgressEndColor(progressEndColor);
        binding.mainVerticalSeekBar2.setBarProgressStartColor(progressStartColor);
        binding.mainVerticalSeekBar2.setBarProgressEndColor(progressEndColor);
        binding.mainVerticalSeekBar3.setBarProgressStartColor(progressStartColor);
        binding.mainVerticalSeekBar3.setBarProgressEndColor(progressEndColor);
        binding.mainVerticalSeekBar4.setBarProgressStartColor(progressStartColor);
        binding.mainVerticalSeekBar4.setBarProgressEndColor(progressEndColor);
        binding.mainVerticalSeekBar5.setBarProgressStartColor(progressStartColor);
        binding.mainVerticalSeekBar5.setBarProgressEndColor(progressEndColor);

        // The five band labels and the three scale labels share one color.
        binding.textView1.setTextColor(disabledInt);
        binding.textView2.setTextColor(disabledInt);
        binding.textView3.setTextColor(disabledInt);
        binding.textView4.setTextColor(disabledInt);
        binding.textView5.setTextColor(disabledInt);
        binding.tv15.setTextColor(disabledInt);
        binding.tv0.setTextColor(disabledInt);
        binding.tvm15.setTextColor(disabledInt);


        // The same drawable, normal or disabled, becomes the thumb of all five bars.
        binding.mainVerticalSeekBar.setThumbPlaceholderDrawable(disabledOverlay);
        binding.mainVerticalSeekBar2.setThumbPlaceholderDrawable(disabledOverlay);
        binding.mainVerticalSeekBar3.setThumbPlaceholderDrawable(disabledOverlay);
        binding.mainVerticalSeekBar4.setThumbPlaceholderDrawable(disabledOverlay);
        binding.mainVerticalSeekBar5.setThumbPlaceholderDrawable(disabledOverlay);
    }

}
