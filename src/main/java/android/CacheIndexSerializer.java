package android;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of activity_verify_question: the stored question, the answer field and the confirm
 * button.
 */
public final class CacheIndexSerializer {
    public final Object root;
    public final Object toolbar;
    public final Object tvQuestion;
    public final Object etAnswer;
    public final Object confirmButton;

    public CacheIndexSerializer(LinearLayout root, MaterialToolbar toolbar, MaterialTextView tvQuestion,
                                AppCompatEditText etAnswer, MaterialButton confirmButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvQuestion = tvQuestion;
        this.etAnswer = etAnswer;
        this.confirmButton = confirmButton;
    }
}
