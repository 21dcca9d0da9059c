/*
 * Implements a two-argument suspend lambda that, when resumed, rethrows any failure carried in its
 * result and then stores its item list in the view model's genres holder. create copies the
 * captured view model and list into a new instance bound to the given continuation. handle runs
 * that copy with Unit as the result.
 */
package android;

import java.util.ArrayList;
import kotlin.Unit;

public final class ItemsContinuation extends SuspendLambda implements PairHandler {
    public final MusicLibraryViewModel repository;
    public final ArrayList items;

    public ItemsContinuation(MusicLibraryViewModel musicLibraryViewModel, ArrayList arrayList, Continuation2 continuation) {
        super(2, continuation);
        this.repository = musicLibraryViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ItemsContinuation(this.repository, this.items, continuation);
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        return ((ItemsContinuation) create((Continuation2) obj2, (MenuProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.repository.genres.setValue(this.items);
        return Unit.INSTANCE;
    }
}
