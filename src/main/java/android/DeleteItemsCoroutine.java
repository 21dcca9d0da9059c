/*
 * Coroutine body that publishes a list as the new value of a view model's folders holder. handle
 * builds a fresh copy bound to the given continuation through create, then runs invokeSuspend once
 * with Unit, so each call works on its own instance. The body has no suspension points and
 * finishes in a single step.
 */
package android;

import java.util.ArrayList;
import kotlin.Unit;

public final class DeleteItemsCoroutine extends SuspendLambda implements PairHandler {
    public final MusicLibraryViewModel scope;
    public final ArrayList items;

    public DeleteItemsCoroutine(MusicLibraryViewModel musicLibraryViewModel, ArrayList arrayList, Continuation2 continuation2) {
        super(2, continuation2);
        this.scope = musicLibraryViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new DeleteItemsCoroutine(this.scope, this.items, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.scope.folders.setValue(this.items);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        // The TaskScope goes into create as its second argument, but create keeps only the scope,
        // items and continuation.
        DeleteItemsCoroutine coroutine = (DeleteItemsCoroutine) create((Continuation2) obj2, taskScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
