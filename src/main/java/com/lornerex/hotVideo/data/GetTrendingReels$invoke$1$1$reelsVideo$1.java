/*
 * Gson type token that keeps the element type List<ReelsVideo> for parsing a reels JSON array.
 */
package com.lornerex.hotVideo.data;

import com.lornerex.hotVideo.models.ReelsVideo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GetTrendingReels$invoke$1$1$reelsVideo$1 extends TypeToken<List<? extends ReelsVideo>> {
}
