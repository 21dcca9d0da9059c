/*
 * Handles clicks on the equalizer screen's controls. The action code given at construction chooses
 * the behavior: 0 closes the activity, 1 switches to the equalizer panel, and any other code
 * switches to the volume panel. A switch shows one of the two frames, hides the other and swaps
 * the backgrounds of the two tab buttons, so the active tab gets eq_bg_color and the other gets
 * eq_bg_black. Each read of the activity's binding is checked on its own and throws if the binding
 * has not been assigned yet.
 */
package android;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.lornerex.music.EqualizerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EqualizerClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Each control gets its own listener with its own action code, and all of
     * them share the same activity.
     */
    public final int action;
    public final EqualizerActivity activity;

    public EqualizerClickListener(EqualizerActivity equalizerActivity, int i) {
        this.action = i;
        this.activity = equalizerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EqualizerActivity this$0 = this.activity;
        // Runs once per click; every case ends in return or a throw, so no case falls through.
        switch (this.action) {
            case 0:
                int i = EqualizerActivity.initTrigger;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closes the screen without touching the binding, so this action works even before
                // the binding is assigned.
                this$0.finish();
                return;
            case 1:
                int i2 = EqualizerActivity.initTrigger;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The binding is read into a fresh local for each step, and each local is
                // null-checked before use.
                AlbumBinding binding = this$0.binding;
                if (binding == null) {
                    // The Kotlin helper always throws UninitializedPropertyAccessException naming
                    // the property, so the throw null after it is never reached. The same pair
                    // guards every later read.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!(((FrameLayout) binding.eqFrame).getVisibility() == 0)) {
                    AlbumBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (((FrameLayout) binding2.eqFrame).getVisibility() == 0) {
                        AlbumBinding binding3 = this$0.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding3.eqFrame).setVisibility(8);
                        AlbumBinding binding4 = this$0.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding4.flVolume).setVisibility(0);
                        AlbumBinding binding5 = this$0.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatButton) binding5.btEqualizer).setBackgroundResource(com.ixvivia.R.drawable.eq_bg_black);
                        AlbumBinding binding6 = this$0.binding;
                        if (binding6 != null) {
                            ((AppCompatButton) binding6.btVolume).setBackgroundResource(com.ixvivia.R.drawable.eq_bg_color);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // The equalizer frame is hidden here. Show it (0), hide the volume frame
                        // (8 is View.GONE), then mark the equalizer button as the active one.
                        AlbumBinding binding7 = this$0.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding7.eqFrame).setVisibility(0);
                        AlbumBinding binding8 = this$0.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding8.flVolume).setVisibility(8);
                        AlbumBinding binding9 = this$0.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatButton) binding9.btEqualizer).setBackgroundResource(com.ixvivia.R.drawable.eq_bg_color);
                        AlbumBinding binding10 = this$0.binding;
                        if (binding10 != null) {
                            ((AppCompatButton) binding10.btVolume).setBackgroundResource(com.ixvivia.R.drawable.eq_bg_black);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            // Mirrors action 1 with the two frames swapped. Every code other than 0 and 1 lands
            // here, so an unexpected action code behaves like the volume tab.
            default:
                int i3 = EqualizerActivity.initTrigger;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same guard as action 1: an unassigned binding throws before any view changes.
                AlbumBinding binding11 = this$0.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!(((FrameLayout) binding11.flVolume).getVisibility() == 0)) {
                    AlbumBinding binding12 = this$0.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (((FrameLayout) binding12.flVolume).getVisibility() == 0) {
                        AlbumBinding binding13 = this$0.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding13.flVolume).setVisibility(8);
                        AlbumBinding binding14 = this$0.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding14.eqFrame).setVisibility(0);
                        AlbumBinding binding15 = this$0.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatButton) binding15.btEqualizer).setBackgroundResource(com.ixvivia.R.drawable.eq_bg_color);
                        AlbumBinding binding16 = this$0.binding;
                        if (binding16 != null) {
                            ((AppCompatButton) binding16.btVolume).setBackgroundResource(com.ixvivia.R.drawable.eq_bg_black);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // The volume frame is hidden here. Show it, hide the equalizer frame and
                        // move the active background to the volume button.
                        AlbumBinding binding17 = this$0.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding17.flVolume).setVisibility(0);
                        AlbumBinding binding18 = this$0.binding;
                        if (binding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding18.eqFrame).setVisibility(8);
                        AlbumBinding binding19 = this$0.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatButton) binding19.btEqualizer).setBackgroundResource(com.ixvivia.R.drawable.eq_bg_black);
                        AlbumBinding binding20 = this$0.binding;
                        if (binding20 != null) {
                            ((AppCompatButton) binding20.btVolume).setBackgroundResource(com.ixvivia.R.drawable.eq_bg_color);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
        }
    }
}
