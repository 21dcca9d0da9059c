/*
 * Mirrors the events of one download request in a post's views. Progress fills a bar and a percent
 * label, and an error hides both and shows a toast. Completion hides the progress views, shows the
 * play image, launches a coroutine and asks the media scanner to index the saved file. Other
 * downloads are told apart by comparing the request's m with the download's b. The remaining
 * callbacks only null-check their arguments, and onResumed does not even do that.
 */
package android;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.widget.ProgressBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textview.MaterialTextView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadListener implements FetchListener {

    /**
     * Holds pbPost, tvDownloadProgress and ivPlayImage, the only views these callbacks change.
     */
    public final PostBinding binding;

    /**
     * Handed to ShareAlertAction when a download completes.
     */
    public final StatusMedia settings;

    /**
     * Source of the lifecycle scope used for the coroutine launched on completion.
     */
    public final LifecycleProvider fragmentContext;

    public final Activity activity;

    /**
     * Path given to the media scanner after completion, so it must name the downloaded file.
     */
    public final String fileName;

    /**
     * Its m is matched against each download's b to ignore events meant for other downloads.
     */
    public final Request request;

    public DownloadListener(
        PostBinding binding,
        StatusMedia settings,
        LifecycleProvider fragmentContext,
        FragmentActivity activity,
        String fileName,
        Request request
    ) {
        this.binding = binding;
        this.settings = settings;
        this.fragmentContext = fragmentContext;
        // Stored as a plain Activity and cast back to FragmentActivity in onCompleted.
        this.activity = activity;
        this.fileName = fileName;
        this.request = request;
    }

    @Override
    public void onQueued(Download download) {
        // checkNotNullParameter throws NullPointerException when a Kotlin non-null parameter
        // receives null; the other callbacks use it the same way.
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onRemoved(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onWaitingNetwork(Download download, boolean isWaitingForNetwork) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlock, "downloadBlock");
    }

    @Override
    public void onPaused(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onResumed(Download download) {
    }

    @Override
    public void onCancelled(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onDeleted(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onProgress(DownloadInfo download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");
        // The value of c() feeds both the bar and the label, so 42 shows as "42%".
        if (this.request.m == download.b) {
            int progress = download.c();
            ((ProgressBar) this.binding.pbPost).setProgress(progress);
            String progressStr = progress + "%";
            ((MaterialTextView) this.binding.tvDownloadProgress).setText(progressStr);
        }
    }

    @Override
    public void onError(Download download, DownloadErrorInfo error, Exception exception) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");
        ProgressBar progressBar = (ProgressBar) this.binding.pbPost;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbPost");
        // 8 is View.GONE.
        progressBar.setVisibility(8);
        MaterialTextView materialTextView = (MaterialTextView) this.binding.tvDownloadProgress;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "tvDownloadProgress");
        materialTextView.setVisibility(8);
        // Unlike onProgress, no request check is made here, so any error reported to this listener
        // hides the views and shows the toast.
        ToastUtils.showToast(this.activity, (Integer) com.ixvivia.R.string.something_went_wrong);
    }

    @Override
    public void onStarted(DownloadInfo download, List downloadBlocks, int totalBlocks) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onCompleted(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        // As in onProgress, only this request's download updates these views.
        if (download instanceof DownloadInfo && this.request.m != ((DownloadInfo) download).b) {
            return;
        }
        ProgressBar progressBar = (ProgressBar) this.binding.pbPost;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbPost");
        progressBar.setVisibility(8);
        ImageFilterView imageFilterView = (ImageFilterView) this.binding.ivPlayImage;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivPlayImage");
        // 0 is View.VISIBLE, so the play image takes the place of the hidden progress views.
        imageFilterView.setVisibility(0);
        MaterialTextView materialTextView = (MaterialTextView) this.binding.tvDownloadProgress;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "tvDownloadProgress");
        materialTextView.setVisibility(8);
        File statusDirectory = StatusPaths.legacyStatusesDir;
        LifecycleScope coroutineScope = LifecycleScopes.getLifecycleScope(this.fragmentContext);
        // Starts ShareAlertAction in the scope obtained from fragmentContext; the nulls and 3 are
        // passed through unchanged.
        CoroutineLauncher.launch(
            coroutineScope,
            null,
            null,
            new ShareAlertAction((FragmentActivity) this.activity, this.settings, null),
            3
        );
        // Passing null MIME types lets the scanner infer them from the file extension;
        // ScanCallback(0) receives the scan result.
        MediaScannerConnection.scanFile(this.activity, new String[]{this.fileName}, null, new ScanCallback(0));
    }

    /**
     * Overload without the waiting flag, with the same null check.
     */
    @Override
    public void onWaitingNetwork(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }
}
