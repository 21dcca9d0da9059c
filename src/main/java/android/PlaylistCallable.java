/*
 * Builds a LoadResult from a Presenter2 each time it is called. It takes the client from the
 * presenter's session, calls buildList afresh, and pairs both with the presenter's context and a
 * fixed 0. The work runs on whichever thread invokes call().
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlaylistCallable implements Callable {
    public final int kind;
    public final Presenter2 source;

    public PlaylistCallable(Presenter2 presenter, int i) {
        this.kind = i;
        this.source = presenter;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        // Both branches do identical work, so the kind value does not change the result.
        if (i == 0) {
            Presenter2 presenter = this.source;
            // The cast throws ClassCastException if the session is not a Session2.
            zzq client = ((Session2) presenter.session).client;
            ArrayList list = presenter.buildList();
            Context context = presenter.context;
            return new LoadResult(context, client, list, 0);
        } else {
            Presenter2 presenter2 = this.source;
            zzq client2 = ((Session2) presenter2.session).client;
            ArrayList list2 = presenter2.buildList();
            Context context2 = presenter2.context;
            return new LoadResult(context2, client2, list2, 0);
        }
    }
}
