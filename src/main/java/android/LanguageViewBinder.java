/*
 * Binds one language row. The holder is a MaterialCardView containing a tvLanguage text view, and
 * the item is a LanguageItem whose name is shown. The row whose code equals the selection's
 * current value is drawn bold at 16.5 with the selected colors; every other row is drawn normal at
 * 16 with the default colors. Each bind attaches a new ClickHandler carrying the selection, the
 * item and the activity to the card.
 */
package android;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lornerex.videoplayer.LanguageActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewBinder implements Callback5 {
    /**
     * Its value is read on every bind, so rows bound after the value changes show the new choice.
     */
    public final LanguageSelection selectedLanguage;
    public final int selectedColor;
    public final int selectedTextColor;
    public final LanguageActivity activity;
    /**
     * defaultColor is a color resource id resolved through the activity at bind time, while
     * selectedColor is applied directly as a color.
     */
    public final int defaultColor;
    public final int defaultTextColor;

    public LanguageViewBinder(LanguageSelection languageSelection, int selectedColor, int selectedTextColor, LanguageActivity languageActivity, int defaultColor, int defaultTextColor) {
        this.selectedLanguage = languageSelection;
        this.selectedColor = selectedColor;
        this.selectedTextColor = selectedTextColor;
        this.activity = languageActivity;
        this.defaultColor = defaultColor;
        this.defaultTextColor = defaultTextColor;
    }

    @Override
    public final Object bind(Object holder, Object item, Object unused) {
        int marker = LanguageActivity.initMarker;
        LanguageSelection languageSelection = this.selectedLanguage;
        Intrinsics.checkNotNullParameter(languageSelection, "$lastSelectLanguage");
        LanguageActivity languageActivity = this.activity;
        Intrinsics.checkNotNullParameter(languageActivity, "");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(unused, "<unused var>");
        View view = (View) holder;
        int viewId = com.ixvivia.R.id.tvLanguage;
        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findRequiredView(viewId, view);
        // A null lookup result leads to the NullPointerException at the end, which names the
        // missing id's resource.
        if (materialTextView != null) {
            MaterialCardView materialCardView = (MaterialCardView) view;
            LanguageItem languageItem = (LanguageItem) item;
            materialTextView.setText(languageItem.name);
            // Intrinsics.areEqual compares null-safely, so a null selection value matches only a
            // null item code.
            if (Intrinsics.areEqual(languageSelection.value, languageItem.code)) {
                materialTextView.setTypeface(null, Typeface.BOLD);
                materialTextView.setTextSize(16.5f);
                materialCardView.setCardBackgroundColor(this.selectedColor);
                materialTextView.setTextColor(this.selectedTextColor);
            } else {
                materialTextView.setTypeface(null, Typeface.NORMAL);
                materialTextView.setTextSize(16.0f);
                materialCardView.setCardBackgroundColor(ContextCompat.getColor(languageActivity, this.defaultColor));
                materialTextView.setTextColor(this.defaultTextColor);
            }
            // Replacing the listener on every bind keeps a recycled card pointing at the item it
            // now shows.
            materialCardView.setOnClickListener(new ClickHandler(6, languageSelection, languageItem, languageActivity));
            // Unit is returned to satisfy the callback's Object result.
            return Unit.INSTANCE;
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
