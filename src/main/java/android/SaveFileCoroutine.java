/*
 * Copies the file at source's path to a save location, then opens the saved file or shows a retry
 * snackbar. From API 29 on, both ends go through the ContentResolver: the source path is parsed as
 * a Uri, and the destination is the Uri held in destination.value. On older systems, plain file
 * streams read the path and write to file. invoke makes a new instance through create and runs
 * invokeSuspend straight away, so the whole copy runs on the caller's thread.
 */
package android;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lornerex.videoplayer.waSaver.WAActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WAActivity activity;
    public final FileInfo2 source;
    public Object scope;
    public final File file;
    public final FormattedValueHolder destination;
    public final View view;

    public SaveFileCoroutine(WAActivity activity, FileInfo2 state, final FormattedValueHolder destination, final File outputFile, View view, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.source = state;
        this.destination = destination;
        this.file = outputFile;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, holding the same inputs plus the scope object it was
        // started with.
        SaveFileCoroutine saveFileCoroutine = new SaveFileCoroutine(activity, source, destination, file, view, continuation);
        saveFileCoroutine.scope = obj;
        return saveFileCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file = this.file;
        WAActivity activity = this.activity;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final FormattedValueHolder files = this.destination;
        boolean success;
        try {
            int i = Build.VERSION.SDK_INT;
            InputStream inputStream = i >= 29 ? activity.getContentResolver().openInputStream(Uri.parse(source.getPath())) : new FileInputStream(source.getPath());
            OutputStream outputStream;
            if (i >= 29) {
                ContentResolver contentResolver = activity.getContentResolver();
                Object uri = files.value;
                // A null destination Uri throws here and ends in the Exception branch, so the user
                // gets the retry snackbar.
                Intrinsics.checkNotNull(uri);
                outputStream = contentResolver.openOutputStream((Uri) uri);
            } else {
                outputStream = new FileOutputStream(file);
            }
            int value = kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE;
            inputStream.getClass();
            outputStream.getClass();
            byte[] bArr = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1, so a 20000-byte file takes writes
            // of 8192, 8192 and 3616 bytes.
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            inputStream.close();
            outputStream.close();
            success = true;
        } catch (Exception e) {
            // Any exception from opening, reading, writing or closing leads to the snackbar
            // instead of openFile.
            success = false;
        } catch (Throwable throwable) {
            // Non-exception throwables are wrapped and treated like a completed copy
            ResultUtils.failure(throwable);
            success = true;
        }
        View view = this.view;
        if (success) {
            int n = WAActivity.n;
            // openFile receives the File field and the view in both API branches.
            activity.openFile(file, view);
        } else {
            VideoUtils videoUtils = VideoUtils.INSTANCE;
            String string = activity.getString(com.ixvivia.R.string.please_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            VideoUtils.showSnackbar(view, string);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final CoroutineScope coroutineScope = (CoroutineScope) p1;
        SaveFileCoroutine coroutine = (SaveFileCoroutine) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and ignores its return value, and invoke returns Unit in
        // every case.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
