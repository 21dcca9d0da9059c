/*
 * Gson type token that keeps the element type List<String> at runtime.
 */
package com.lornerex.hotVideo.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GetTrendingReels$invoke$1$categoryList$1 extends TypeToken<List<? extends String>> {
}
