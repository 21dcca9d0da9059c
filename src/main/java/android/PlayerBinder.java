/*
 * Binder that exposes a PlayerService through one public, mutable field.
 */
package android;

import android.os.Binder;

import com.lornerex.videoplayer.videoPlayer.service.PlayerService;

public final class PlayerBinder extends Binder {
    public PlayerService service;
}
