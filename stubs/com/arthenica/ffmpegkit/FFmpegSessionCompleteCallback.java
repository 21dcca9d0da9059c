/*
 * Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback: told when an FFmpegKit session ends.
 */
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {

    void apply(FFmpegSession session);
}
