package android;

import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The views of activity_recovery_set_question: the question spinner, the custom question field
 * shown for the spinner's last entry, the answer field and the confirm button.
 */
public final class RecoveryQuestionBinding {
    public final Object root;
    public final Object toolbar;
    public final Object spinnerQuestion;
    public final Object etCustom;
    public final Object etAnswer;
    public final Object btnConfirm;

    public RecoveryQuestionBinding(LinearLayout root, MaterialToolbar toolbar, Spinner spinnerQuestion,
                                   AppCompatEditText etCustom, AppCompatEditText etAnswer, MaterialButton btnConfirm) {
        this.root = root;
        this.toolbar = toolbar;
        this.spinnerQuestion = spinnerQuestion;
        this.etCustom = etCustom;
        this.etAnswer = etAnswer;
        this.btnConfirm = btnConfirm;
    }
}
