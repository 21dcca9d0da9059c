/*
 * Click listener bound to a VideoDetailFragment, whose action code picks the behavior. Code 0
 * opens a share chooser with the video path as plain text. Any other code starts a download:
 * directly when ToastUtils.findDownloadUrl finds a URL, or through a VideoProgressDialog when it
 * returns null. Each click reads the current info from the fragment's view model.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lornerex.hotVideo.models.ReelsVideo;
import kotlin.jvm.internal.Intrinsics;

public final class VideoActionClickListener implements View.OnClickListener {
    public final int action;
    public final VideoDetailFragment fragment;

    public VideoActionClickListener(VideoDetailFragment reelFragment, int i) {
        this.action = i;
        this.fragment = reelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VideoDetailFragment reelFragment = this.fragment;
        // 0 shares the video link, anything else downloads the video
        switch (i) {
            case 0:
                // The Kotlin Intrinsics checks throw NullPointerException at the point where a
                // fragment, context or video path is null.
                Intrinsics.checkNotNullParameter(reelFragment, "this$0");
                Context contextRequireContext = reelFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // The video path itself is shared as the link text; no download URL lookup happens
                // on this path.
                String videoPath = reelFragment.getViewModel().info.getVideoPath();
                Intrinsics.checkNotNullParameter(videoPath, "url");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", videoPath);
                // createChooser makes the system picker, titled Share link, appear even when a
                // default share target exists.
                contextRequireContext.startActivity(Intent.createChooser(intent, "Share link"));
                break;
            default:
                Intrinsics.checkNotNullParameter(reelFragment, "this$0");
                String strO = ToastUtils.findDownloadUrl(reelFragment.getViewModel().info);
                // When no URL is found, the dialog receives the video and needsRefresh set to
                // true. It is added to the parent fragment manager under the tag
                // DownloadVideoFragment.
                if (strO == null) {
                    ReelsVideo reelsVideo = reelFragment.getViewModel().info;
                    Intrinsics.checkNotNullParameter(reelsVideo, "reelsVideo");
                    VideoProgressDialog videoProgressDialog = new VideoProgressDialog();
                    videoProgressDialog.video = reelsVideo;
                    videoProgressDialog.needsRefresh = true;
                    videoProgressDialog.show(reelFragment.getParentFragmentManager(), "DownloadVideoFragment");
                } else {
                    Context contextRequireContext2 = reelFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                    // The found URL is passed to startDownload together with the video's title.
                    ToastUtils.startDownload(contextRequireContext2, strO, reelFragment.getViewModel().info.getTitle());
                }
                break;
        }
    }
}
