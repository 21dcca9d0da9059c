package com.lornerex.videoplayer.videoPlayer.other;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Has no members of its own; all its behaviour comes from AppGlideModule.
 */
public class MyGlideModule extends AppGlideModule {
}
