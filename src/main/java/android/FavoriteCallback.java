package android;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told whether a video of a list is now a favourite. kind names the list (0 downloads, 1 the folder
 * tab's videos, 2 a folder's videos, 3 the home screen's videos); these lists rebind their favourite marker
 * themselves, so nothing more is done.
 */
public final class FavoriteCallback implements Function1<Boolean, Unit> {
    public final int kind;

    public FavoriteCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean isFavorite) {
        return Unit.INSTANCE;
    }
}
