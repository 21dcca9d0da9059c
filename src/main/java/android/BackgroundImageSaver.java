/*
 * Captures the activity's main layout as it is currently drawn and saves it as one image file in
 * the activity's sandbox directory. handle builds a fresh instance through create and calls
 * invokeSuspend, which runs synchronously: it draws the view into a bitmap, encodes it, writes it,
 * asks the media scanner to index the path, then frees the bitmap.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornerex.music.SetImageThemeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundImageSaver {
    public final SetImageThemeActivity activity;
    public final Context context;

    public BackgroundImageSaver(Continuation2 continuation2, Context context, SetImageThemeActivity setImageThemeActivity) {
        // Run once by ApplyThemeCoroutine on the IO dispatcher; continuation2 is unused.
        this.activity = setImageThemeActivity;
        this.context = context;
    }

    // A copy bound to another continuation.
    public final BackgroundImageSaver create(Continuation2 continuation2, Object obj) {
        return new BackgroundImageSaver(continuation2, this.context, this.activity);
    }

    // Renders the main layout into a bitmap, writes it to the sandbox directory and registers it with the media scanner.
    // Returns the saved file.
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmapDrawToBitmap;
        // Rethrows if the resumed value is a failure result, so the capture runs only on a normal
        // resume.
        ResultUtils.throwOnFailure(obj);
        AlbumItemBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.holderLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "flMain");
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // An unmeasured view has zero size, which Bitmap.createBitmap would reject, so a clearer
        // error is raised first.
        if (!constraintLayout.isLaidOut()) {
            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
        }
        bitmapDrawToBitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), config);
        Canvas canvas = new Canvas(bitmapDrawToBitmap);
        // Negative scroll offsets put the visible area at the bitmap origin; e.g. with scrollY
        // 200, content row 200 is drawn at bitmap row 0.
        canvas.translate(-(float) constraintLayout.getScrollX(), -(float) constraintLayout.getScrollY());
        constraintLayout.draw(canvas);
        File file = new File(TrackActionsKt.getSandboxDir(this.activity), "final_music_back_img.jpg");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmapDrawToBitmap, "bitmap");
        try {
            // createNewFile leaves an existing file in place and the FileOutputStream then
            // truncates it, so each run overwrites the last image.
            file.createNewFile();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The image is fully encoded in memory before any file write; PNG ignores the quality
            // argument 0.
            bitmapDrawToBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(byteArray);
            fileOutputStream.flush();
            fileOutputStream.close();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } catch (Exception e) {
            // Failures are only printed; the file is still returned and may be missing or partial.
            e.printStackTrace();
        }
        bitmapDrawToBitmap.recycle();
        return file;
    }

    // Creates a fresh copy and runs it.
    public final Object handle(Object obj, Object obj2) {
        return create((Continuation2) obj2, obj).invokeSuspend(Unit.INSTANCE);
    }
}
