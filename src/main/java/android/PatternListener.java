package android;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textview.MaterialTextView;
import com.itsxtt.patternlock.PatternLockView;
import com.ixvivia.R;
import com.lornerex.videoplayer.homePrivate.PatternActivity;
import com.lornerex.videoplayer.homePrivate.PinActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * PatternActivity's listener on its pattern grid. With a stored pattern and not in edit mode, a
 * drawn pattern is checked against it, and the right one opens the PIN reset. Otherwise the title
 * tells the first drawing (create or change title) from its confirmation; a confirmed pattern is
 * stored under SAVED_Gesture_KEY, each dot as "position:id", and the screen closes.
 */
public final class PatternListener implements PatternLockView.OnPatternListener {
    public final int kind;
    public final PatternActivity activity;
    public final Set<String> savedPattern;
    public final boolean isEditPattern;

    public PatternListener(int kind, PatternActivity activity, Set<String> savedPattern, boolean isEditPattern) {
        this.kind = kind;
        this.activity = activity;
        this.savedPattern = savedPattern;
        this.isEditPattern = isEditPattern;
    }

    private static Set<String> toStored(ArrayList<Integer> ids) {
        Set<String> stored = new HashSet<>();
        for (int i = 0; i < ids.size(); i++) {
            stored.add(i + ":" + ids.get(i));
        }
        return stored;
    }

    @Override
    public boolean onComplete(ArrayList<Integer> ids) {
        MaterialTextView title = (MaterialTextView) activity.binding.tvTitle;
        if (savedPattern != null && !isEditPattern) {
            if (savedPattern.equals(toStored(ids))) {
                Intent intent = new Intent(activity, PinActivity.class);
                intent.putExtra("isResetPin", true);
                activity.resultLauncher.launch(intent);
                return true;
            }
            title.setText(R.string.wrong_pattern);
            return false;
        }
        String shown = title.getText().toString();
        if (shown.equals(activity.getString(R.string.create_your_pattern)) || shown.equals(activity.getString(R.string.change_your_pattern))) {
            activity.selectedPattern = ids;
            title.setText(R.string.confirm_your_pattern);
            ((MaterialTextView) activity.binding.tvReset).setVisibility(View.VISIBLE);
            return true;
        }
        if (!ids.equals(activity.selectedPattern)) {
            Toast.makeText(activity, R.string.pattern_not_match, Toast.LENGTH_SHORT).show();
            return false;
        }
        PrefsAdRequestHelper.getPrefs().edit().putStringSet("SAVED_Gesture_KEY", toStored(ids)).commit();
        Toast.makeText(activity, R.string.pattern_saved, Toast.LENGTH_SHORT).show();
        activity.finish();
        return true;
    }
}
