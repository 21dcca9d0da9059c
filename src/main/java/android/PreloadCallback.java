package android;

import kotlin.Pair;

/**
 * Keeps the full-screen ad AdPreloader fetched, with the time it arrived; either way the fetch
 * is over.
 */
public final class PreloadCallback extends FullScreenAdLoader.LoadCallback {
    @Override
    public void onAdLoaded(Object ad) {
        AdPreloader.cached.set(new Pair(ad, System.currentTimeMillis()));
        AdPreloader.fetching.set(false);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        AdPreloader.fetching.set(false);
    }
}
