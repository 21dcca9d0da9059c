package android;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The blocks that MusicLibraryViewModel launches. A load block reads the whole library on the IO
 * dispatcher (MusicLibraryViewModel.collectArtistSongs) and appends the songs to songs when that
 * is given. A publish block sets each list on its live value, on the dispatcher it was launched
 * with (Main).
 */
public final class LibraryPostBlock implements Function2 {
    public final MusicLibraryViewModel model;
    public final Context context;
    public final ArrayList songs;
    public final MutableLiveData[] targets;
    public final Object[] values;

    public LibraryPostBlock(MusicLibraryViewModel model, Context context, ArrayList songs) {
        this.model = model;
        this.context = context;
        this.songs = songs;
        this.targets = null;
        this.values = null;
    }

    public LibraryPostBlock(MutableLiveData[] targets, Object[] values) {
        this.model = null;
        this.context = null;
        this.songs = null;
        this.targets = targets;
        this.values = values;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.targets != null) {
            for (int i = 0; i < this.targets.length; i++) {
                this.targets[i].setValue(this.values[i]);
            }
            return Unit.INSTANCE;
        }
        Function2 load = (loadScope, loadContinuation) -> {
            ArrayList loaded = MusicLibraryViewModel.collectArtistSongs(this.model, this.context);
            if (this.songs != null) {
                this.songs.addAll(loaded);
            }
            return Unit.INSTANCE;
        };
        return BuildersKt.withContext(Dispatchers.getIO(), load, (Continuation) continuation);
    }
}
