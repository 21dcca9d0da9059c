/*
 * Gives Gson a TypeToken for Track by subclassing TypeToken.
 */
package com.lornerex.music.playingFragments;

import android.Track;

import com.google.gson.reflect.TypeToken;

public final class Playing3Fragment$onCreateView$trackType$1 extends TypeToken<Track> {
}
