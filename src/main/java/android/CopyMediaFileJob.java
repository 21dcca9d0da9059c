/*
 * Copies one media file inside a coroutine body and then reports the outcome on the given view. On
 * API 29 and above both ends are opened through the activity's ContentResolver: the source path is
 * parsed as a Uri and the destination is read from the holder's value. Below 29, plain file
 * streams on the source path and destFile are used. Bytes move in 8 KB chunks. Afterwards the user
 * sees a retry snackbar if an Exception was caught, a share of destFile when publicStorage is set,
 * or a saved snackbar otherwise.
 */
package android;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lornerex.videoplayer.waSaver.ViewWAMediaActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class CopyMediaFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the object passed in as the scope; invokeSuspend casts it to CoroutineScope
     * but reads nothing from it.
     */
    public Object receivedValue;
    public final ViewWAMediaActivity activity;
    public final FileInfo2 sourceFile;
    public final FormattedValueHolder destination;
    public final File destFile;
    public final boolean publicStorage;
    public final View anchorView;

    public CopyMediaFileJob(ViewWAMediaActivity componentActivity, FileInfo2 file, FormattedValueHolder fileCallback, File file2, boolean z, View view, Continuation continuation) {
        super(2, continuation);
        this.activity = componentActivity;
        this.sourceFile = file;
        this.destination = fileCallback;
        this.destFile = file2;
        this.publicStorage = z;
        this.anchorView = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a new job with the same captured fields and the given continuation, so each run
        // gets its own receivedValue.
        CopyMediaFileJob job = new CopyMediaFileJob(this.activity, this.sourceFile, this.destination, this.destFile, this.publicStorage, this.anchorView, continuation2);
        job.receivedValue = obj;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InputStream openInputStream;
        OutputStream openOutputStream;
        boolean z = false;
        ResultUtils.checkResult(obj);
        CoroutineScope scope = (CoroutineScope) this.receivedValue;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                openInputStream = this.activity.getContentResolver().openInputStream(Uri.parse(this.sourceFile.getPath()));
            } else {
                openInputStream = new FileInputStream(this.sourceFile.getPath());
            }
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver contentResolver = this.activity.getContentResolver();
                Object target = this.destination.value;
                // On API 29 and above, destination.value must already hold a Uri. A null fails
                // checkNotNull with a NullPointerException and a non-Uri fails the cast; both are
                // Exceptions, so the handler below turns them into the retry snackbar.
                Intrinsics.checkNotNull(target);
                openOutputStream = contentResolver.openOutputStream((Uri) target);
            } else {
                openOutputStream = new FileOutputStream(this.destFile);
            }
            byte[] buffer = new byte[8192];
            while (true) {
                // read returns -1 only at end of stream, and write takes only the count just read,
                // so a 20,000-byte file goes out as 8192, 8192 and 3616 bytes.
                int read = openInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                openOutputStream.write(buffer, 0, read);
            }
            openInputStream.close();
            openOutputStream.close();
        } catch (Exception unused) {
            z = true;
        } catch (Throwable throwable) {
            // non-Exception throwables are only wrapped as a failed result; the copy is still reported as done
            ResultUtils.failure(throwable);
        }
        if (z) {
            Snackbar.make(this.anchorView, "Please try again", Snackbar.LENGTH_SHORT).show();
        } else if (this.publicStorage) {
            this.activity.shareFile(this.destFile);
        } else {
            this.activity.showSavedSnackbar(this.destFile, this.anchorView);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke calls invokeSuspend directly, so the blocking copy and the snackbar or share all
        // happen on whichever thread calls invoke.
        CopyMediaFileJob job = (CopyMediaFileJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
