package android;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * The local web server that hands the playing video to a cast device. NanoHTTPD does the HTTP
 * work; serverSocket is the listening socket, clientSockets the set of open client sockets
 * (guarded by this), serverThread the listener thread and clientRunner the runner of the client
 * handlers. Every path serves the one file.
 */
public class CastWebServer extends NanoHTTPD {
    public volatile Object serverSocket;
    public Object clientSockets = new HashSet<Socket>();
    public volatile Object serverThread;
    public Object clientRunner;
    public final String path;

    /**
     * Port 0 lets the system pick a free port; getListeningPort() tells which once started.
     */
    public CastWebServer(int port, String path) {
        super(port);
        this.path = path;
        this.clientRunner = this.asyncRunner;
        setServerSocketFactory(() -> {
            ServerSocket serverSocket = new ServerSocket();
            this.serverSocket = serverSocket;
            return serverSocket;
        });
    }

    @Override
    protected ServerRunnable createServerRunnable(int timeout) {
        return new ServerRunnable(timeout) {
            @Override
            public void run() {
                CastWebServer.this.serverThread = Thread.currentThread();
                super.run();
            }
        };
    }

    @Override
    protected ClientHandler createClientHandler(Socket socket, InputStream inputStream) {
        synchronized (this) {
            ((HashSet<Socket>) this.clientSockets).add(socket);
        }
        return new ClientHandler(inputStream, socket) {
            @Override
            public void run() {
                try {
                    super.run();
                } finally {
                    synchronized (CastWebServer.this) {
                        ((HashSet<Socket>) CastWebServer.this.clientSockets).remove(socket);
                    }
                }
            }
        };
    }

    /**
     * A "bytes=start-end" range gets 206 with that part, a start past the end 416; a matching
     * If-None-Match gets 304, anything else the whole file. A file that cannot be read gets 403.
     */
    @Override
    public Response serve(String uri, Method method, Map<String, String> headers, Map<String, String> parms, Map<String, String> files) {
        // NanoHTTPD has parsed a PUT or POST body and the query string before this.
        String path = this.path;
        File file = new File(path);
        String mimeType = "*/" + FileUtils.getExtension(file);
        Response response;
        try {
            // A change to the path, modification time or length changes the tag, barring a hash
            // collision.
            String etag = Integer.toHexString((file.getAbsolutePath() + file.lastModified() + file.length()).hashCode());
            // The header is looked up by its lowercase name.
            String range = headers.get("range");
            long startFrom = 0L;
            long endAt = -1L;
            if (range != null && range.startsWith("bytes=")) {
                range = range.substring(6);
                // 45 is '-'. A range such as "bytes=-500" asks for the last 500 bytes, so the
                // start is counted back from the file length and the end stays -1.
                int minus = range.indexOf(45);
                if (minus == 0) {
                    try {
                        startFrom = Math.max(0L, file.length() - Long.parseLong(range.substring(1)));
                    }
                    catch (NumberFormatException numberFormatException) {
                        // a bound that does not parse keeps its default
                    }
                } else if (minus > 0) {
                    try {
                        // If the start fails to parse, the end is not tried. For "bytes=100-",
                        // only the end fails and stays -1.
                        startFrom = Long.parseLong(range.substring(0, minus));
                        endAt = Long.parseLong(range.substring(minus + 1));
                    }
                    catch (NumberFormatException numberFormatException) {
                        // a bound that does not parse keeps its default
                    }
                }
            }
            long length = file.length();
            // Any Range header takes this branch, even one whose bounds did not parse.
            if (range != null && startFrom >= 0L) {
                if (startFrom >= length) {
                    Response.Status status = Response.Status.RANGE_NOT_SATISFIABLE;
                    response = newFixedLengthResponse(status, MIME_PLAINTEXT, "");
                    response.addHeader("Accept-Ranges", "bytes");
                    response.addHeader("Content-Range", "bytes 0-0/" + length);
                    response.addHeader("ETag", etag);
                } else {
                    // With length 1000 and "bytes=200-", the end becomes 999, the length 800, and
                    // Content-Range "bytes 200-999/1000".
                    if (endAt < 0L || endAt >= length) {
                        endAt = length - 1L;
                    }
                    long newLength = endAt - startFrom + 1L;
                    // An end below the start yields an empty body rather than a negative length.
                    if (newLength < 0L) {
                        newLength = 0L;
                    }
                    FileInputStream stream = new FileInputStream(file);
                    stream.skip(startFrom);
                    Response.Status status = Response.Status.PARTIAL_CONTENT;
                    // NanoHTTPD sends newLength bytes of the stream.
                    response = newFixedLengthResponse(status, mimeType, stream, newLength);
                    response.addHeader("Accept-Ranges", "bytes");
                    response.addHeader("Content-Length", "" + newLength);
                    response.addHeader("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + length);
                    response.addHeader("ETag", etag);
                }
            } else if (etag.equals(headers.get("if-none-match"))) {
                Response.Status status = Response.Status.NOT_MODIFIED;
                response = newFixedLengthResponse(status, mimeType, "");
                response.addHeader("Accept-Ranges", "bytes");
            } else {
                Response.Status status = Response.Status.OK;
                FileInputStream stream = new FileInputStream(file);
                response = newFixedLengthResponse(status, mimeType, stream, length);
                response.addHeader("Accept-Ranges", "bytes");
                response.addHeader("Content-Length", "" + length);
                response.addHeader("ETag", etag);
            }
        }
        catch (IOException iOException) {
            Response.Status status = Response.Status.FORBIDDEN;
            response = newFixedLengthResponse(status, MIME_PLAINTEXT, "FORBIDDEN: Reading file failed.");
            response.addHeader("Accept-Ranges", "bytes");
        }
        return response;
    }
}
