/*
 * One TextWatcher class serves several unrelated text fields, chosen by the kind passed with its
 * target at construction. Kind 0 hands the edited text to a Callback4 after each change. Kind 1
 * drives a PIN screen: it either checks a typed PIN against the one saved in shared preferences,
 * or takes a new PIN twice and saves it once both entries match. Kind 2 forwards changes to an
 * appcompat SearchView by reflection, kind 3 toggles a material SearchView's clear button, and any
 * other kind passes the text to a StringCallback. Every exception from onTextChanged is rethrown
 * unchanged through sneakyThrow.
 */
package android;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lornerex.videoplayer.homePrivate.PinActivity;
import com.lornerex.videoplayer.otptextview.ItemView;
import com.lornerex.videoplayer.otptextview.OtpTextView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeDispatcher implements TextWatcher {
    /**
     * Selects the branch in each callback and must match the runtime type of target; a mismatch
     * fails with a ClassCastException on the first event that casts it.
     */
    public final int kind;
    public final Object target;

    public TextChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // String.valueOf picks the Object overload, so a null editable arrives as the text
                // "null" rather than as null.
                String string = String.valueOf(editable);
                Callback4 callback4 = (Callback4) this.target;
                callback4.invoke(string);
                return;
            default:
                return;
        }
    }

    private final void ignoreAfterEditA(Editable editable) {
    }

    private final void ignoreAfterEditB(Editable editable) {
    }

    private final void ignoreAfterEditC(Editable editable) {
    }

    private final void ignoreAfterEditD(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // Kotlin's Intrinsics.checkNotNullParameter throws when charSequence is null; for
                // kind 0 this check is all that happens here and in onTextChanged, and the real
                // work is done in afterTextChanged.
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                return;
        }
    }

    private final void ignoreBeforeChangeA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeChangeB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeChangeC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBeforeChangeD(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The try covers every kind, so checked exceptions such as the plain prefs Exception or
        // the reflection exceptions can leave this interface method.
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(charSequence, "s");
                    return;
                case 1:
                    OtpTextView otpTextView = (OtpTextView) this.target;
                    // A null text skips the view update but still reaches the listener check,
                    // where it never counts as a full entry.
                    if (charSequence != null) {
                        otpTextView.setOTP(charSequence);
                        OtpTextView.updateLength(otpTextView, charSequence.length());
                    }
                    OtpListener otpListener = otpTextView.getOtpListener();
                    if (otpListener != null) {
                        // Only a complete entry is acted on: with a length of 4, the fourth digit
                        // triggers the checks below while earlier digits only update the view.
                        if (charSequence != null && charSequence.length() == otpTextView.getLength()) {
                            String obj = charSequence.toString();
                            OtpListenerImpl otpListenerImpl = (OtpListenerImpl) otpListener;
                            Intrinsics.checkNotNullParameter(obj, "passcode");
                            SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
                            // The static prefs must be set up before any full entry; otherwise
                            // this plain Exception is thrown and rethrown by the catch below.
                            if (sharedPreferences == null) {
                                throw new Exception("prefs not initialize");
                            }
                            // A missing saved passcode reads back as "0", and "0" is then treated
                            // as no passcode set, which sends the flow to the create-and-confirm
                            // branches.
                            String valueOf = String.valueOf(sharedPreferences.getString("saved_passcode_key", "0"));
                            PinActivity pinActivity = otpListenerImpl.activity;
                            PlayingFragmentBinding searchTransitionController = pinActivity.binding;
                            if (searchTransitionController != null) {
                                // Checking against the saved PIN happens only outside reset mode
                                // with a saved passcode; otherwise the create-and-confirm branches
                                // run, and their step is told apart by the title text.
                                if (!pinActivity.isResetMode && !Intrinsics.areEqual(valueOf, "0")) {
                                    if (!Intrinsics.areEqual(valueOf, obj)) {
                                        // Wrong PIN: every item view is set to state -1 and
                                        // ResetPasscodeRoutine is launched on the activity's
                                        // lifecycle scope.
                                        ArrayList<ItemView> arrayList = ((OtpTextView) searchTransitionController.otpTextView).itemViews;
                                        if (arrayList != null) {
                                            Iterator<ItemView> it = arrayList.iterator();
                                            while (it.hasNext()) {
                                                it.next().setViewState(-1);
                                            }
                                        }
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pinActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasscodeRoutine(pinActivity, null));
                                        // The failure count lives in the listener's IntRef, so it
                                        // persists across entries; going from 2 to 3 resets it to
                                        // 0 and opens the forgot-password dialog, so the dialog
                                        // appears on every third wrong entry since the last reset.
                                        Ref.IntRef attemptCounter = otpListenerImpl.counter;
                                        int i4 = attemptCounter.element + 1;
                                        attemptCounter.element = i4;
                                        if (i4 == 3) {
                                            attemptCounter.element = 0;
                                            pinActivity.showForgotPasswordDialog();
                                            return;
                                        }
                                        return;
                                    }
                                    // Correct PIN: the item views go to state 2 and a Flash
                                    // animation plays, with OtpAnimationEndListener kind 3
                                    // handling its end.
                                    ArrayList<ItemView> arrayList2 = ((OtpTextView) searchTransitionController.otpTextView).itemViews;
                                    if (arrayList2 != null) {
                                        Iterator<ItemView> it2 = arrayList2.iterator();
                                        while (it2.hasNext()) {
                                            it2.next().setViewState(2);
                                        }
                                    }
                                    YoYo.AnimationComposer animate = YoYo.with(Techniques.Flash).onEnd(new OtpAnimationEndListener(pinActivity, 3));
                                    // binding is re-read before each use; an unset binding ends in
                                    // Kotlin's UninitializedPropertyAccessException.
                                    PlayingFragmentBinding searchTransitionController2 = pinActivity.binding;
                                    if (searchTransitionController2 != null) {
                                        animate.playOn((OtpTextView) searchTransitionController2.otpTextView);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (Intrinsics.areEqual(((MaterialTextView) searchTransitionController.tvPinTitle).getText().toString(), pinActivity.getString(R.string.create_your_pin))) {
                                    // First entry of a new PIN, recognised by the title still
                                    // reading create_your_pin: the title switches to the confirm
                                    // hint, the entry is kept in pinHolder and
                                    // CreatePasscodeRoutine is launched, so the next full entry
                                    // takes one of the two branches below.
                                    searchTransitionController = pinActivity.binding;
                                    if (searchTransitionController != null) {
                                        ((MaterialTextView) searchTransitionController.tvPinTitle).setText(R.string.confirm_password_hint);
                                        otpListenerImpl.pinHolder.element = obj;
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pinActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatePasscodeRoutine(pinActivity, null));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (!Intrinsics.areEqual(otpListenerImpl.pinHolder.element, obj)) {
                                    // The confirmation differs from the kept entry: the item views
                                    // go to state -1, a toast and a 700 ms Shake animation play,
                                    // pinHolder is emptied and the title goes back to
                                    // create_your_pin.
                                    PlayingFragmentBinding searchTransitionController3 = pinActivity.binding;
                                    if (searchTransitionController3 != null) {
                                        ArrayList<ItemView> arrayList3 = ((OtpTextView) searchTransitionController3.otpTextView).itemViews;
                                        if (arrayList3 != null) {
                                            Iterator<ItemView> it3 = arrayList3.iterator();
                                            while (it3.hasNext()) {
                                                it3.next().setViewState(-1);
                                            }
                                        }
                                        VideoUtils.INSTANCE.showToast(pinActivity, R.string.password_not_match);
                                        YoYo.AnimationComposer onEnd = YoYo.with(Techniques.Shake).duration(700L).onEnd(new OtpAnimationEndListener(pinActivity, 1));
                                        PlayingFragmentBinding searchTransitionController4 = pinActivity.binding;
                                        if (searchTransitionController4 != null) {
                                            onEnd.playOn((OtpTextView) searchTransitionController4.otpTextView);
                                            otpListenerImpl.pinHolder.element = "";
                                            // Restoring the title is what routes the next full
                                            // entry back to the first-entry branch above.
                                            PlayingFragmentBinding searchTransitionController5 = pinActivity.binding;
                                            if (searchTransitionController5 != null) {
                                                ((MaterialTextView) searchTransitionController5.tvPinTitle).setText(R.string.create_your_pin);
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    // The confirmation matches: the PIN is stored under
                                    // saved_passcode_key, so later entries outside reset mode are
                                    // checked against it.
                                    SharedPreferences sharedPreferences2 = PrefsAdRequestHelper.prefs;
                                    if (sharedPreferences2 != null) {
                                        SharedPreferences.Editor edit = sharedPreferences2.edit();
                                        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                                        edit.putString("saved_passcode_key", obj);
                                        // commit writes synchronously, before the success feedback
                                        // below is shown.
                                        edit.commit();
                                        PlayingFragmentBinding searchTransitionController6 = pinActivity.binding;
                                        if (searchTransitionController6 != null) {
                                            ArrayList<ItemView> arrayList4 = ((OtpTextView) searchTransitionController6.otpTextView).itemViews;
                                            if (arrayList4 != null) {
                                                Iterator<ItemView> it4 = arrayList4.iterator();
                                                while (it4.hasNext()) {
                                                    it4.next().setViewState(2);
                                                }
                                            }
                                            VideoUtils.INSTANCE.showToast(pinActivity, R.string.password_created);
                                            YoYo.AnimationComposer onEnd2 = YoYo.with(Techniques.Flash).duration(700L).onEnd(new OtpAnimationEndListener(pinActivity, 2));
                                            PlayingFragmentBinding searchTransitionController7 = pinActivity.binding;
                                            if (searchTransitionController7 != null) {
                                                onEnd2.playOn((OtpTextView) searchTransitionController7.otpTextView);
                                                // pinHolder is emptied once the PIN is saved; the
                                                // title is not changed here.
                                                otpListenerImpl.pinHolder.element = "";
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        throw new Exception("prefs not initialize");
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Reached when a listener is set but the entry length differs from
                        // getLength().
                        return;
                    }
                    // Reached when no OtpListener is set; the view was still updated above.
                    return;
                case 2:
                    // A copy of appcompat SearchView's own text watcher, whose fields and methods
                    // are private there: the change is handed on to SearchView.onTextChanged.
                    Method textChanged = SearchView.class.getDeclaredMethod("onTextChanged", CharSequence.class);
                    // setAccessible is needed because the method is private. The lookup repeats on
                    // every change, and an exception raised inside onTextChanged arrives wrapped
                    // in InvocationTargetException.
                    textChanged.setAccessible(true);
                    textChanged.invoke(this.target, charSequence);
                    return;
                // The clear button is visible only while the text is non-empty.
                case 3:
                    ((com.google.android.material.search.SearchView) this.target).findViewById(com.google.android.material.R.id.open_search_view_clear_button).setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                    return;
                // Every kind not handled above, negative ones included, needs a StringCallback
                // target, which receives the whole current text as a String.
                default:
                    ((StringCallback) this.target).onResult(charSequence.toString());
                    return;
            }
        } catch (Throwable throwable) {
            // The same Throwable object is rethrown rather than wrapped, so the caller of
            // onTextChanged sees its original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. At the call site T is inferred
        // as RuntimeException, which lets a checked exception pass through a method that declares
        // none.
        throw (T) thrown;
    }
}
