/*
 * Builds the pattern-lock screen. It inflates the layout, checks that each required child view
 * exists, wraps them in a binding, and then wires the toolbar, the pattern view and the reset
 * text. The saved gesture set from shared preferences and the isEditPattern intent extra choose
 * the title. The same two values are handed to both the pattern listener and the reset listener,
 * so the listeners see the state the title was chosen from. Any failure during setup, checked or
 * not, leaves onCreate through rethrow.
 */
package com.lornerex.videoplayer.homePrivate;

import android.ActivityClickListener;
import android.ActivitypatternBinding;
import android.BaseThemeActivity;
import android.ClickHandler2;
import kotlin.jvm.internal.Intrinsics;
import android.PatternListener;
import android.PrefsAdRequestHelper;
import android.TaskDispatcher;
import android.ViewFinder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.itsxtt.patternlock.PatternLockView;
import com.ixvivia.R;

import java.util.ArrayList;
import java.util.Set;

public final class PatternActivity extends BaseThemeActivity {
  public static final int DEFAULT_FLAG = 0;
  public ActivitypatternBinding binding;
  public ArrayList selectedPattern;
  /**
   * Registered as a field initializer so it exists before the activity starts; AndroidX requires
   * result launchers to be registered before the STARTED state.
   */
  public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(this, 0));

  @Override
  public final void onCreate(Bundle bundle) {
    try {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(R.layout.activity_pattern, null, false);
      // missingId always holds the ID about to be looked up, so when a lookup returns null the
      // exception at the end names that view; a missing toolbar, for example, leaves missingId at
      // R.id.toolbar.
      int missingId = R.id.flForNativeAd;
      FrameLayout flForNativeAd = (FrameLayout) ViewFinder.findChildViewById(R.id.flForNativeAd, view);
      if (flForNativeAd != null) {
        missingId = R.id.patternLockView;
        PatternLockView patternLockView = (PatternLockView) ViewFinder.findChildViewById(R.id.patternLockView, view);
        if (patternLockView != null) {
          missingId = R.id.toolbar;
          MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
          if (toolbar != null) {
            missingId = R.id.tvReset;
            MaterialTextView tvReset = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvReset, view);
            if (tvReset != null) {
              missingId = R.id.tvTitle;
              MaterialTextView tvTitle = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
              if (tvTitle != null) {
                // The inflated root is itself the ConstraintLayout, and all five children were
                // found, so the binding is complete before setContentView.
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new ActivitypatternBinding(root, flForNativeAd, patternLockView, toolbar, tvReset, tvTitle);
                setContentView(root);

                // Each use re-reads binding and checks it for null; it was assigned just above, so
                // the uninitialized-property exception is not reached on this path.
                ActivitypatternBinding currentBinding = this.binding;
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
                ((MaterialToolbar) currentBinding.toolbar).setNavigationOnClickListener(new ClickHandler2(this, 24));

                // Preferences are a shared static set up elsewhere; when unset, a checked
                // Exception is thrown and rethrow carries it out of onCreate.
                SharedPreferences prefs = PrefsAdRequestHelper.prefs;
                if (prefs == null) {
                  throw new Exception("prefs not initialize");
                }
                // A null set means no gesture has been saved, so the title switches to the create
                // prompt; otherwise the layout's own title text stays.
                Set<String> savedPattern = prefs.getStringSet("SAVED_Gesture_KEY", null);
                if (savedPattern == null) {
                  currentBinding = this.binding;
                  if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  ((MaterialTextView) currentBinding.tvTitle).setText(getString(R.string.create_your_pattern));
                }

                // Checked after the saved-pattern branch, so in edit mode the change-pattern title
                // overrides the create title even when no pattern is saved.
                boolean isEditPattern = getIntent().getBooleanExtra("isEditPattern", false);
                if (isEditPattern) {
                  currentBinding = this.binding;
                  if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  ((MaterialTextView) currentBinding.tvTitle).setText(getString(R.string.change_your_pattern));
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                ((PatternLockView) currentBinding.patternLockView).setOnPatternListener(new PatternListener(5, this, savedPattern, isEditPattern));

                currentBinding = this.binding;
                if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                ((MaterialTextView) currentBinding.tvReset).setOnClickListener(new ActivityClickListener(savedPattern, this, isEditPattern));
                return;
              }
            }
          }
        }
      }
      // Reached only when a lookup above returned null; getResourceName turns missingId into a
      // readable name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it, so checked exceptions can leave onCreate.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
