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

public final class SaveFileCoroutine extends uO0 implements XQ {
    public final WAActivity activity;
    public final FileInfo2 source;
    public Object scope;
    public final File file;
    public final ty0 destination;
    public final View view;

    public SaveFileCoroutine(WAActivity activity, FileInfo2 state, final ty0 destination, final File outputFile, View view, vr continuation) {
        super(2, continuation);
        this.activity = activity;
        this.source = state;
        this.destination = destination;
        this.file = outputFile;
        this.view = view;
    }

    @Override
    public final vr e(vr continuation, Object obj) {
        SaveFileCoroutine saveFileCoroutine = new SaveFileCoroutine(activity, source, destination, file, view, continuation);
        saveFileCoroutine.scope = obj;
        return saveFileCoroutine;
    }

    @Override
    public final Object j(Object obj) {
        File file = this.file;
        WAActivity activity = this.activity;
        Qp1.z(obj);
        Yr coroutineScope = (Yr) this.scope;
        final ty0 files = this.destination;
        boolean success;
        try {
            int i = Build.VERSION.SDK_INT;
            InputStream inputStream = i >= 29 ? activity.getContentResolver().openInputStream(Uri.parse(source.getPath())) : new FileInputStream(source.getPath());
            OutputStream outputStream;
            if (i >= 29) {
                ContentResolver contentResolver = activity.getContentResolver();
                Object uri = files.b;
                WZ.k(uri);
                outputStream = contentResolver.openOutputStream((Uri) uri);
            } else {
                outputStream = new FileOutputStream(file);
            }
            int value = ri.a;
            inputStream.getClass();
            outputStream.getClass();
            byte[] bArr = new byte[8192];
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
            success = false;
        } catch (Throwable throwable) {
            // Non-exception throwables are wrapped and treated like a completed copy
            Qp1.h(throwable);
            success = true;
        }
        View view = this.view;
        if (success) {
            int n = WAActivity.n;
            activity.openFile(file, view);
        } else {
            VideoUtils videoUtils = VideoUtils.INSTANCE;
            String string = activity.getString(com.ixvivia.R.string.please_try_again);
            WZ.m(string, "getString(...)");
            VideoUtils.showSnackbar(view, string);
        }
        return zX0.a;
    }

    @Override
    public final Object q(Object p1, Object p2) {
        final Yr coroutineScope = (Yr) p1;
        SaveFileCoroutine coroutine = (SaveFileCoroutine) e((vr) p2, coroutineScope);
        zX0 unit = zX0.a;
        coroutine.j(unit);
        return unit;
    }
}
