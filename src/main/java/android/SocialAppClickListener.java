/*
 * A single click handler shared by many tiles of ExploreFragment, where appIndex picks the action
 * at click time. Some cases open another installed app by package name through
 * VideoUtils.launchOtherApp. Others start an in-app activity, or start one only after checking
 * that a package is installed. Case 7 validates the link field and then either starts a URL-check
 * coroutine or requests a media permission. Every case reads the fragment's context or activity,
 * so the fragment must be attached when the click arrives.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.videoplayer.VPlayerThemesActivity;
import com.lornerex.videoplayer.downloader.DownloadsActivity;
import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity;
import com.lornerex.videoplayer.waSaver.WAActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class SocialAppClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 11 select their own case, and any other value falls to
     * the default launch.
     */
    public final int appIndex;
    /**
     * Supplies the context, activity, view binding and permission launcher used by the cases.
     * requireContext and requireActivity throw IllegalStateException if the fragment is detached.
     */
    public final ExploreFragment fragment;

    public SocialAppClickListener(ExploreFragment fragment, int i) {
        this.appIndex = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ExploreFragment exploreFragment = this.fragment;
        switch (this.appIndex) {
            case 0:
                // Each case first fails fast with a NullPointerException if the captured fragment
                // is null.
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                VideoUtils videoUtils = VideoUtils.INSTANCE;
                Context requireContext = exploreFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                VideoUtils.launchOtherApp(requireContext, "com.pinterest");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                VideoUtils videoUtils2 = VideoUtils.INSTANCE;
                Context requireContext2 = exploreFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                VideoUtils.launchOtherApp(requireContext2, "com.vimeo.android.videoapp");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                VideoUtils videoUtils3 = VideoUtils.INSTANCE;
                Context requireContext3 = exploreFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                VideoUtils.launchOtherApp(requireContext3, "com.dailymotion.dailymotion");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                VideoUtils videoUtils4 = VideoUtils.INSTANCE;
                Context requireContext4 = exploreFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                VideoUtils.launchOtherApp(requireContext4, "com.ss.android.ugc.trill");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                File file = StatusPaths.legacyStatusesDir;
                Context requireContext5 = exploreFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                try {
                    // Used as a presence test: getPackageInfo throws NameNotFoundException when
                    // the package is not installed, and flag 0 asks for no extra package details.
                    requireContext5.getPackageManager().getPackageInfo("com.whatsapp", 0);
                    // Reached only when the lookup succeeded. A missing package goes to the catch
                    // below, which shows the app_not_installed toast instead.
                    exploreFragment.startActivity(new Intent(exploreFragment.requireActivity(), WAActivity.class));
                    return;
                } catch (PackageManager.NameNotFoundException unused) {
                    Context requireContext6 = exploreFragment.requireContext();
                    String string = exploreFragment.getString(com.ixvivia.R.string.app_not_installed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    VideoUtils.showToast(requireContext6, string);
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                exploreFragment.startActivity(new Intent(exploreFragment.requireContext(), DownloadsActivity.class));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                exploreFragment.startActivity(new Intent(exploreFragment.requireActivity(), VideoMp3MainActivity.class));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // The same permission string is both checked here and, if it is not held,
                // requested through permissionLauncher further down.
                String str = PermissionNames.INSTANCE.getREAD_MEDIA();
                FragmentActivity requireActivity = exploreFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                VideoUtils permissionUtils = VideoUtils.INSTANCE;
                if (VideoUtils.hasPermission(requireActivity, str)) {
                    ExploreBinding equalizerViews = exploreFragment.binding;
                    // A null binding means the view is not available.
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw is never reached.
                    if (equalizerViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String url = String.valueOf(equalizerViews.etInputLink.getText());
                    // Skip characters up to ' ' at both ends to test whether the URL is blank
                    int end = url.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Trace of "  ab ": start moves past indexes 0 and 1 to 2 ('a'), then end
                    // moves from 4 down to 3 ('b'), leaving "ab". For "   ", start passes end, the
                    // trimmed range is empty and the text counts as blank. Every character with a
                    // code at or below the space counts as blank.
                    while (start <= end) {
                        boolean isBlank = Intrinsics.compare(url.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                    // Blank input sets the url_empty error on the field and moves focus to it; no
                    // coroutine is started.
                    if (Intrinsics.areEqual(url.subSequence(start, end + 1).toString(), "")) {
                        ExploreBinding equalizerViews2 = exploreFragment.binding;
                        if (equalizerViews2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        equalizerViews2.etInputLink.setError(exploreFragment.getString(com.ixvivia.R.string.url_empty));
                        ExploreBinding equalizerViews3 = exploreFragment.binding;
                        if (equalizerViews3 != null) {
                            equalizerViews3.etInputLink.requestFocus();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The original, untrimmed text is handed to UrlCheckCoroutine, which is
                    // launched in the fragment's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(exploreFragment), null, null, new UrlCheckCoroutine(exploreFragment, url, null), 3);
                    return;
                }
                // Without the permission, this click only starts the permission request and does
                // nothing else.
                exploreFragment.permissionLauncher.launch(str);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                exploreFragment.startActivity(new Intent(exploreFragment.requireActivity(), BrowserHomeActivity.class));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                exploreFragment.startActivity(new Intent(exploreFragment.requireActivity(), VPlayerThemesActivity.class));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                VideoUtils videoUtils5 = VideoUtils.INSTANCE;
                Context requireContext7 = exploreFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                VideoUtils.launchOtherApp(requireContext7, "com.instagram.android");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                VideoUtils videoUtils6 = VideoUtils.INSTANCE;
                Context requireContext8 = exploreFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                VideoUtils.launchOtherApp(requireContext8, "com.twitter.android");
                return;
            // Catches index 12 and any value outside 0 to 11, so an unexpected index still opens
            // an app rather than being ignored.
            default:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                VideoUtils videoUtils7 = VideoUtils.INSTANCE;
                Context requireContext9 = exploreFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext(...)");
                VideoUtils.launchOtherApp(requireContext9, "com.facebook.katana");
                return;
        }
    }
}
