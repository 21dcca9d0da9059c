package android;

import java.util.List;

/**
 * The videos a load found, in the order the loader listed them.
 */
public final class VideoListResult implements LoadState {
    public final List items;

    public VideoListResult(List items) {
        this.items = items;
    }
}
