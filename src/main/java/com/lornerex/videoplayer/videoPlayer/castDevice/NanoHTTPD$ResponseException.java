/*
 * Exception carrying an HTTP response status: the caller supplies it, except when an IOException
 * is wrapped, where it is fixed to INTERNAL_ERROR.
 */
package com.lornerex.videoplayer.videoPlayer.castDevice;

import fi.iki.elonen.NanoHTTPD.Response.Status;

import java.io.IOException;

public final class NanoHTTPD$ResponseException extends Exception {

    public final Status status;

    public NanoHTTPD$ResponseException( Status status, String message) {
        super(message);
        this.status = status;
    }

    public NanoHTTPD$ResponseException( String message, IOException cause) {
        super(message, cause);
        Status internalError = Status.INTERNAL_ERROR;
        this.status = internalError;
    }

}
