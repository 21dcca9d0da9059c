package android;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.lornerex.music.LockscreenActivity;
import kotlin.Unit;

public final class LockscreenSetupTask extends SuspendLambda implements PairHandler {
    public final Context artworkSource;
    public final LockscreenActivity context;
    public final Track artworkFile;

    public LockscreenSetupTask(LockscreenActivity context, Context context2, Track artworkFile, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
        this.artworkSource = context2;
        this.artworkFile = artworkFile;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new LockscreenSetupTask(this.context, this.artworkSource, this.artworkFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        LockscreenActivity lockscreenActivity = this.context;
        LockscreenBinding binding = lockscreenActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) binding.secondaryButton).post(new TaggedRunnable(17, this.artworkSource, this.artworkFile, lockscreenActivity));
        return Unit.INSTANCE;
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        LockscreenSetupTask lockscreenSetupTask = (LockscreenSetupTask) create((Continuation2) obj2, (MenuProvider) obj);
        Unit unit = Unit.INSTANCE;
        lockscreenSetupTask.invokeSuspend(unit);
        return unit;
    }
}
