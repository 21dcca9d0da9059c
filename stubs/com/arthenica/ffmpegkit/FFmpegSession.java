/*
 * Stand-in for ffmpeg-kit's FFmpegSession: one run of FFmpegKit (see FFmpegKit's note), with its
 * arguments, return code and fail stack trace.
 */
package com.arthenica.ffmpegkit;

public class FFmpegSession {

    private final String[] arguments;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    void complete(ReturnCode returnCode, String failStackTrace) {
        this.failStackTrace = failStackTrace;
        this.returnCode = returnCode;
    }

    public String[] getArguments() {
        return arguments;
    }

    /** Null while the session runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
