package com.lornerex.videoplayer.videoPlayer.other;

import android.ToolbarViews;

/**
 * Has no members of its own; all its behaviour comes from ToolbarViews.
 */
public class MyGlideModule extends ToolbarViews {
}
