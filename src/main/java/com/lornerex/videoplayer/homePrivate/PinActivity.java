/*
 * Drives the PIN entry screen and its forgot-password sheet. onCreate inflates the layout and
 * checks every required child view. setUpScreen then builds the binding, sets the toolbar title
 * from the isResetPin and isModifyPin extras, and gives each keypad view a click listener with its
 * own code. It also attaches an OTP listener that shares the entered PIN and an attempt counter.
 * appendOtpDigit and clearOtp edit the OTP view through the binding. isResetMode, read once in
 * setUpScreen, also hides the options menu and decides whether returnToPrivateLocker sets
 * RESULT_OK.
 */
package com.lornerex.videoplayer.homePrivate;

import android.BaseThemeActivity;
import android.ClickHandler;
import android.CoroutineLauncher;
import android.DownloadRunningBinding;
import kotlin.jvm.internal.Intrinsics;
import android.ItemAnimatorUtil;
import android.OtpAnimationEndListener;
import android.OtpListenerImpl;
import android.PinClickListener;
import android.PlayingFragmentBinding;
import android.PrefsAdRequestHelper;
import android.RecoveryOptionClickListener;
import android.ToastUtils;
import android.ViewFinder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.videoplayer.otptextview.OtpTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import kotlin.jvm.internal.Ref;

public final class PinActivity extends BaseThemeActivity {
    public static final int DEFAULT_FLAG = 0;
    public PlayingFragmentBinding binding;
    /**
     * Set from the isResetPin extra in setUpScreen and false until then; read by
     * onCreateOptionsMenu and returnToPrivateLocker.
     */
    public boolean isResetMode;
    /**
     * Registered at construction because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OtpAnimationEndListener(this, 0));

    /**
     * Takes the activity explicitly. In reset mode it sets RESULT_OK with an empty intent before
     * finish, so a caller that started this screen for a result sees success; outside reset mode
     * the result is left untouched. The OTP is cleared before the locker screen is started and
     * this one finishes.
     */
    public static final void returnToPrivateLocker(PinActivity activity) {
        if (activity.isResetMode) {
            activity.setResult(RESULT_OK, new Intent());
        }
        activity.clearOtp();
        activity.startActivity(new Intent(activity, PrivateLockerActivity.class));
        activity.finish();
    }

    public final void clearOtp() {
        PlayingFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view's inner input field may be null, in which case nothing is cleared.
        TextView otpInput = ((OtpTextView) currentBinding.otpTextView).otpInput;
        if (otpInput != null) {
            otpInput.setText("");
        }
    }

    /**
     * Hands a digit to the OTP view only while its current text is shorter than its configured
     * length. With a length of 4 and an OTP of 123, 3 < 4 so the digit goes through; at 1234 the
     * call does nothing.
     */
    public final void appendOtpDigit(String digit) {
        PlayingFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int length = ((OtpTextView) currentBinding.otpTextView).getOtp().length();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (length < ((OtpTextView) currentBinding.otpTextView).getLength()) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((OtpTextView) currentBinding.otpTextView).setOTP(digit);
        }
    }

    /**
     * Builds and shows a bottom sheet of recovery options. The three option views share one IntRef
     * holding the chosen option, starting at 1, and the OK button's handler receives that same ref
     * together with the dialog.
     */
    public final void showForgotPasswordDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomsheetDialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_forgot_password, null, false);
        // missingId follows each lookup so the thrown message names the view that was missing.
        int missingId = R.id.btnOk;
        View btnOk = (MaterialButton) ViewFinder.findChildViewById(R.id.btnOk, view);
        if (btnOk != null) {
            missingId = R.id.radioGroup;
            // The radio group only has to exist; it is not kept.
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.radioGroup, view) != null) {
                missingId = R.id.tvEmail;
                View tvEmail = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvEmail, view);
                if (tvEmail != null) {
                    missingId = R.id.tvGesture;
                    View tvGesture = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvGesture, view);
                    if (tvGesture != null) {
                        missingId = R.id.tvQuestion;
                        View tvQuestion = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvQuestion, view);
                        if (tvQuestion != null) {
                            LinearLayout root = (LinearLayout) view;
                            // The dialog binding holds just the three option views, which each
                            // option listener receives.
                            DownloadRunningBinding dialogBinding = new DownloadRunningBinding();
                            dialogBinding.tvEmail = tvEmail;
                            dialogBinding.tvGesture = tvGesture;
                            dialogBinding.tvQuestion = tvQuestion;
                            dialog.setContentView(root);
                            dialog.create();
                            dialog.show();
                            Ref.IntRef selection = new Ref.IntRef();
                            selection.element = 1;
                            // Each option listener gets the shared selection, the dialog binding
                            // and its own index of 0, 1 or 2.
                            tvEmail.setOnClickListener(new RecoveryOptionClickListener(selection, dialogBinding, 0));
                            tvGesture.setOnClickListener(new RecoveryOptionClickListener(selection, dialogBinding, 1));
                            tvQuestion.setOnClickListener(new RecoveryOptionClickListener(selection, dialogBinding, 2));
                            // The question option is shown only when both a stored question and a
                            // stored answer are non-empty. It is auto-clicked as the default only
                            // if the email option is not visible (0 is View.VISIBLE).
                            if (!CoroutineLauncher.getStringPref("KeyQuestion").equals("") && !CoroutineLauncher.getStringPref("KeyAnswer").equals("")) {
                                tvQuestion.setVisibility(View.VISIBLE);
                                if (tvEmail.getVisibility() != 0) {
                                    tvQuestion.callOnClick();
                                }
                            }
                            // The gesture option depends on a stored email being present. It is
                            // auto-clicked only when neither the email nor the question option is
                            // visible, so the default falls to email, then question, then gesture.
                            if (CoroutineLauncher.getEmail() != null) {
                                tvGesture.setVisibility(View.VISIBLE);
                                if (tvEmail.getVisibility() != 0 && tvQuestion.getVisibility() != 0) {
                                    tvGesture.callOnClick();
                                }
                            }
                            // The OK handler holds the dialog and the selection ref, so it sees
                            // whichever option was last clicked, including an auto-click above.
                            btnOk.setOnClickListener(new ClickHandler(9, dialog, selection, this));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            View view = getLayoutInflater().inflate(R.layout.activity_pin, null, false);
            // missingId follows each lookup so the thrown message names the first missing view;
            // flow and tv10 are only checked for presence and are not passed on.
            int missingId = R.id.flForNativeAd;
            FrameLayout flForNativeAd = (FrameLayout) ViewFinder.findChildViewById(R.id.flForNativeAd, view);
            if (flForNativeAd != null) {
                missingId = R.id.flow;
                if ((Flow) ViewFinder.findChildViewById(R.id.flow, view) != null) {
                    missingId = R.id.otpTextView;
                    OtpTextView otpTextView = (OtpTextView) ViewFinder.findChildViewById(R.id.otpTextView, view);
                    if (otpTextView != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                        if (toolbar != null) {
                            missingId = R.id.tv1;
                            MaterialTextView tv1 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv1, view);
                            if (tv1 != null) {
                                missingId = R.id.tv10;
                                if ((MaterialTextView) ViewFinder.findChildViewById(R.id.tv10, view) != null) {
                                    missingId = R.id.tv11;
                                    MaterialTextView tv11 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv11, view);
                                    if (tv11 != null) {
                                        missingId = R.id.tv12;
                                        FrameLayout tv12 = (FrameLayout) ViewFinder.findChildViewById(R.id.tv12, view);
                                        if (tv12 != null) {
                                            missingId = R.id.tv2;
                                            MaterialTextView tv2 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv2, view);
                                            if (tv2 != null) {
                                                missingId = R.id.tv3;
                                                MaterialTextView tv3 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv3, view);
                                                if (tv3 != null) {
                                                    missingId = R.id.tv4;
                                                    MaterialTextView tv4 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv4, view);
                                                    if (tv4 != null) {
                                                        missingId = R.id.tv5;
                                                        MaterialTextView tv5 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv5, view);
                                                        if (tv5 != null) {
                                                            missingId = R.id.tv6;
                                                            MaterialTextView tv6 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv6, view);
                                                            if (tv6 != null) {
                                                                missingId = R.id.tv7;
                                                                MaterialTextView tv7 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv7, view);
                                                                if (tv7 != null) {
                                                                    missingId = R.id.tv8;
                                                                    MaterialTextView tv8 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv8, view);
                                                                    if (tv8 != null) {
                                                                        missingId = R.id.tv9;
                                                                        MaterialTextView tv9 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv9, view);
                                                                        if (tv9 != null) {
                                                                            missingId = R.id.tvPinTitle;
                                                                            MaterialTextView tvPinTitle = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvPinTitle, view);
                                                                            if (tvPinTitle != null) {
                                                                                // Once every lookup succeeds, the rest of setup
                                                                                // moves to setUpScreen; its checked exceptions are
                                                                                // caught below and rethrown unchanged.
                                                                                setUpScreen((ConstraintLayout) view, flForNativeAd, otpTextView, toolbar,
                                                                                        tv1, tv11, tv12, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvPinTitle);
                                                                                return;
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
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the binding from the views found in onCreate and wires everything. It declares
     * Exception because the preferences store may be uninitialized, and onCreate's catch passes
     * that through rethrow. tv12 is a FrameLayout rather than a text view, but it is wired the
     * same way as the keys.
     */
    private void setUpScreen(ConstraintLayout root, FrameLayout flForNativeAd, OtpTextView otpTextView, MaterialToolbar toolbar,
                             MaterialTextView tv1, MaterialTextView tv11, FrameLayout tv12, MaterialTextView tv2,
                             MaterialTextView tv3, MaterialTextView tv4, MaterialTextView tv5, MaterialTextView tv6,
                             MaterialTextView tv7, MaterialTextView tv8, MaterialTextView tv9, MaterialTextView tvPinTitle)
            throws Exception {
        this.binding = new PlayingFragmentBinding(root, flForNativeAd, otpTextView, toolbar,
                tv1, tv11, tv12, tv2, tv3,
                tv4, tv5, tv6, tv7, tv8,
                tv9, tvPinTitle);
        setContentView(root);

        PlayingFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setSupportActionBar((MaterialToolbar) currentBinding.toolbar);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialToolbar) currentBinding.toolbar).setNavigationOnClickListener(new PinClickListener(this, 0));

        // Read once here; onCreateOptionsMenu and returnToPrivateLocker depend on this value.
        this.isResetMode = getIntent().getBooleanExtra("isResetPin", false);
        boolean isModifyPin = getIntent().getBooleanExtra("isModifyPin", false);
        if (this.isResetMode) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialToolbar) currentBinding.toolbar).setTitle(getString(R.string.reset_password));
        }
        // Applied after the reset title, so if both extras are true the modify-PIN title is the
        // one shown.
        if (isModifyPin) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialToolbar) currentBinding.toolbar).setTitle(getString(R.string.modify_pin));
        }
        // The passcode check runs only outside reset mode, so an unset preferences store fails
        // setup only there.
        if (!this.isResetMode) {
            SharedPreferences prefs = PrefsAdRequestHelper.prefs;
            if (prefs == null) {
                throw new Exception("prefs not initialize");
            }
            // When isPrefSet reports false for the saved passcode key with these arguments, the
            // title becomes the enter-PIN prompt; otherwise the layout's title stays.
            if (!ItemAnimatorUtil.isPrefSet(prefs, "saved_passcode_key", "0", "0")) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialTextView) currentBinding.tvPinTitle).setText(R.string.enter_your_pin);
            }
        }

        // Mutable holders shared with the OTP listener. The entered PIN starts empty and the
        // attempt count starts at 0, the IntRef default. The Ref objects let the listener update
        // both across callbacks.
        Ref.ObjectRef<String> enteredPin = new Ref.ObjectRef<>();
        enteredPin.element = "";
        Ref.IntRef attempts = new Ref.IntRef();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((OtpTextView) currentBinding.otpTextView).setOtpListener(new OtpListenerImpl(this, enteredPin, attempts));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv4).setOnClickListener(new PinClickListener(this, 5));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv5).setOnClickListener(new PinClickListener(this, 6));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv6).setOnClickListener(new PinClickListener(this, 7));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv7).setOnClickListener(new PinClickListener(this, 8));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv8).setOnClickListener(new PinClickListener(this, 9));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv9).setOnClickListener(new PinClickListener(this, 10));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv11).setOnClickListener(new PinClickListener(this, 11));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv1).setOnClickListener(new PinClickListener(this, 1));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv2).setOnClickListener(new PinClickListener(this, 2));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialTextView) currentBinding.tv3).setOnClickListener(new PinClickListener(this, 3));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) currentBinding.tv12).setOnClickListener(new PinClickListener(this, 4));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        if (isResetMode) {
            return false;
        }
        getMenuInflater().inflate(R.menu.menu_pin, menu);
        ToastUtils instance = ToastUtils.INSTANCE;
        int tint = instance.getThemeColor(R.attr.colorOnSurface, this);
        Drawable icon = menu.findItem(R.id.menuQuestion).getIcon();
        // The menu item may have no icon; then no tint is applied.
        if (icon != null) {
            icon.setTint(tint);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.menuQuestion) {
            if (!CoroutineLauncher.getStringPref("KeyQuestion").equals("") && !CoroutineLauncher.getStringPref("KeyAnswer").equals("") || CoroutineLauncher.getEmail() != null) {
                showForgotPasswordDialog();
            } else {
                String message = getString(R.string.you_have_not_set_up);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ToastUtils.INSTANCE.showToast(this, message);
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    // Rethrows any throwable without declaring it, so checked exceptions can leave onCreate.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
