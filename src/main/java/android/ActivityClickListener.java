/*
 * Runs one of three click behaviors, chosen by kind, which is fixed by the constructor used: kind
 * 0 serves a video folder fragment, kind 1 a language screen and kind 2 a pattern screen. Each
 * constructor stores two objects in extraData and hostContext, and onClick casts them back to the
 * types its kind expects, so what those fields mean depends on kind. The branches read a view
 * binding or static preferences, and these must already be set when the click arrives. A throwable
 * from any branch, checked or not, leaves onClick unwrapped through sneakyThrow.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.HowToActivity;
import com.lornerex.videoplayer.LanguageActivity;
import com.lornerex.videoplayer.homePrivate.PatternActivity;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements android.view.View.OnClickListener {

    /**
     * Holds the MediaFileInfo for kind 0, the LanguageActivity for kind 1 and the PatternActivity
     * for kind 2.
     */
    public final Object hostContext;
    /**
     * Holds the VideoFolderFragment for kind 0, the LanguageSelection for kind 1 and the Set for
     * kind 2, which may be null.
     */
    public final Object extraData;
    /**
     * For kind 0 it decides whether the folder is opened. For kind 1, false shows a dialog and
     * restarts Home, and true opens HowTo. For kind 2, true switches the title to the
     * change-pattern text.
     */
    public final boolean flag;
    /**
     * The constructors set 0, 1 or 2, and onClick sends every value other than 0 and 1 to the
     * pattern branch.
     */
    public final int kind;

    public ActivityClickListener(boolean flag, VideoFolderFragment videoFolderFragment, MediaFileInfo container) {
        this.kind = 0;
        this.flag = flag;
        this.extraData = videoFolderFragment;
        this.hostContext = container;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            boolean flag = this.flag;
            Object extraData = this.extraData;
            Object hostContext = this.hostContext;
            switch (this.kind) {
                case 0:
                    {
                        VideoFolderFragment videoFolderFragment = (VideoFolderFragment) extraData;
                        Intrinsics.checkNotNullParameter(videoFolderFragment, "this$0");
                        MediaFileInfo container = (MediaFileInfo) hostContext;
                        Intrinsics.checkNotNullParameter(container, "$videoData");
                        if (flag) {
                            // The path is scanned first, and then only its last segment is added
                            // to the breadcrumb, so text "Home" with path "/storage/Movies"
                            // becomes "Home Movies >".
                            FileRepository fileRepository = videoFolderFragment.viewModel.getValue();
                            String str = container.path;
                            fileRepository.scanPath(str);
                            String name = new File(str).getName();
                            MediaInfoHolder fragmentFileBinding = videoFolderFragment.binding;
                            // The binding is null until the fragment's view is set up, so a click
                            // before that throws instead of touching the title.
                            if (fragmentFileBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MaterialTextView materialTextView = (MaterialTextView) fragmentFileBinding.registry;
                            materialTextView.setText(materialTextView.getText() + " " + name + " >");
                        }
                        return;
                    }
                case 1:
                    {
                        LanguageSelection holder = (LanguageSelection) extraData;
                        Intrinsics.checkNotNullParameter(holder, "$lastSelectLanguage");
                        Context context = (LanguageActivity) hostContext;
                        Intrinsics.checkNotNullParameter(context, "this$0");
                        // The selection's value must be a non-null String. Otherwise the cast or
                        // the check throws before anything is written.
                        String language = (String) holder.value;
                        Intrinsics.checkNotNullParameter(language, "value");
                        // The static prefs must be set up before any click. Otherwise this throws
                        // a checked Exception, which leaves through sneakyThrow.
                        SharedPreferences prefs = PrefsAdRequestHelper.prefs;
                        if (prefs == null) {
                            throw new Exception("prefs not initialize");
                        }
                        SharedPreferences.Editor editor = prefs.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                        editor.putString("selectedLanguage", language);
                        // commit writes synchronously, so the new language is stored before Home
                        // is started below.
                        editor.commit();
                        if (!flag) {
                            // The progress layout is bound by hand. missingId always holds the id
                            // being looked up, so if a lookup fails the error below names the
                            // first view that is absent.
                            DialogBuilder dialogBuilder = new DialogBuilder(context, 0);
                            View progressView = LayoutInflater.from(context)
                                    .inflate(com.ixvivia.R.layout.progress, null, false);
                            int missingId = com.ixvivia.R.id.progressBar;
                            if ((ProgressBar) ViewFinder.findChildViewById(com.ixvivia.R.id.progressBar, progressView) != null) {
                                missingId = com.ixvivia.R.id.tvMessage;
                                TextView messageView = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvMessage, progressView);
                                if (messageView != null) {
                                    missingId = com.ixvivia.R.id.tvTitle;
                                    MaterialTextView titleView = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvTitle, progressView);
                                    if (titleView != null) {
                                        ConstraintLayout layout = (ConstraintLayout) progressView;
                                        String title = context.getString(com.ixvivia.R.string.please_wait);
                                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                        titleView.setVisibility(View.VISIBLE);
                                        titleView.setText(title);
                                        String message = context.getString(com.ixvivia.R.string.loading) + "...";
                                        Intrinsics.checkNotNullParameter(message, "msg");
                                        messageView.setText(message);
                                        dialogBuilder.setView(layout);
                                        dialogBuilder.create().show();
                                        // Home starts a new task, made again in the chosen language; the
                                        // screens below (this one with its dialog) would come back.
                                        context.startActivity(new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        return;
                                    }
                                }
                            }
                            // Reached only when one of the three child lookups returned null.
                            String resourceName = progressView.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // When flag is true no dialog is shown and HowTo opens on top of this
                        // screen.
                        context.startActivity(new Intent(context, HowToActivity.class));
                        return;
                    }
                default:
                    {
                        PatternActivity activity = (PatternActivity) hostContext;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // A null set gives the create title first. If flag is also true, the block
                        // below runs after it and replaces that with the change title.
                        if ((Set) extraData == null) {
                            ActivitypatternBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String string = activity.getString(com.ixvivia.R.string.create_your_pattern);
                            ((MaterialTextView) binding.tvTitle).setText(string);
                        }
                        if (flag) {
                            ActivitypatternBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String string = activity.getString(com.ixvivia.R.string.change_your_pattern);
                            ((MaterialTextView) binding.tvTitle).setText(string);
                        }
                        // The reset control is hidden in every case, whichever title was set.
                        ActivitypatternBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialTextView) binding.tvReset).setVisibility(View.INVISIBLE);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached, and the catch still ends
            // in a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a kind 2 listener for the pattern screen.
     */
    public ActivityClickListener(Set<String> diffViewState, PatternActivity patternActivity, boolean isExists) {
        this.kind = 2;
        this.extraData = diffViewState;
        this.flag = isExists;
        this.hostContext = patternActivity;
    }

    /**
     * Builds a kind 1 listener for the language screen.
     */
    public ActivityClickListener(LanguageSelection value, boolean z, LanguageActivity languageActivity) {
        this.kind = 1;
        this.extraData = value;
        this.flag = z;
        this.hostContext = languageActivity;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
