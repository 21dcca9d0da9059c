/*
 * Forwards one piece of an Owner's state to the PlayerRelease passed in as the result. The kind
 * fixed at construction picks which owner field is read and which PlayerRelease method receives
 * it. Owner fields are read inside onResult rather than copied when the dispatcher is built, so
 * each call sees the owner's state at that moment.
 */
package android;

public final class EventDispatcher2 implements Consumer {
    public final int kind;
    public final Owner source;

    public EventDispatcher2(Owner owner, int i) {
        this.kind = i;
        this.source = owner;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.kind;
        // The cast throws ClassCastException if the result is not a PlayerRelease.
        PlayerRelease playerRelease = (PlayerRelease) obj;
        // Kinds 0 through 7 each pick one field; any other kind, negative ones included, falls to
        // the default and passes the trackInfo of the owner's track holder, cast to TrackInfo.
        switch (i) {
            case 0: {
                Owner owner = this.source;
                boolean z = owner.playWhenReady;
                playerRelease.setPlayWhenReady(owner.playWhenReady);
                return;
            }
            case 1: {
                Owner owner2 = this.source;
                boolean z2 = owner2.loading;
                playerRelease.onStateChanged(owner2.playbackState, z2);
                return;
            }
            case 2:
                playerRelease.onPlaybackStateChanged(this.source.playbackState);
                return;
            case 3:
                playerRelease.onError(this.source.errorMessage);
                return;
            case 4:
                playerRelease.setPosition(this.source.getPosition());
                return;
            case 5:
                playerRelease.setVolume(this.source.volume);
                return;
            case 6:
                playerRelease.setPlaybackSpeed(this.source.playbackSpeed);
                return;
            case 7:
                playerRelease.setPitch(this.source.playbackSpeed);
                return;
            default:
                playerRelease.setTrack((TrackInfo) this.source.trackHolder.trackInfo);
                return;
        }
    }
}
