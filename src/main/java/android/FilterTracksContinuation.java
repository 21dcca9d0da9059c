/*
 * A coroutine body that keeps the activity's tracks whose title matches the filter text, in their
 * original order, and returns them as a list. handle builds a fresh instance bound to the given
 * continuation and runs it at once. invokeSuspend contains no suspension point, so it finishes in
 * a single step.
 */
package android;

import com.lornerex.music.TracksActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class FilterTracksContinuation extends SuspendLambda implements Function2 {

    public final TracksActivity activity;
    public final String title;

    public FilterTracksContinuation(TracksActivity tracksActivity, String str, Continuation2 continuation) {
        super(2, continuation);
        this.activity = tracksActivity;
        this.title = str;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object object) {
        return new FilterTracksContinuation(this.activity, this.title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the value passed in is a failure result, its exception is rethrown before any
        // filtering.
        ResultUtils.throwOnFailure(object);
        Iterable iterable = this.activity.tracks;
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each title is checked against the filter text, with true passed as the third
            // argument, and matches are collected in iteration order.
            if (StringUtils.contains(((Track) next).title, this.title,
                true)) {
                arrayList.add(next);
            }
        }
        // Copies the collected matches into the list that becomes the coroutine's result.
        return CollectionsKt.toList((List) arrayList);
    }

    @Override
    public final Object handle(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((FilterTracksContinuation) create((Continuation2) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
