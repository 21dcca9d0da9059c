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
import kotlin.io.FilesKt;

/**
 * The local web server that hands the playing video to a cast device. NanoHTTPD does the HTTP
 * work; b is the listening socket, c the set of open client sockets (guarded by this), d the
 * listener thread and e the runner of the client handlers. Every path serves the one file.
 */
public class Bd extends NanoHTTPD {
    public volatile Object b;
    public Object c = new HashSet<Socket>();
    public volatile Object d;
    public Object e;
    public final String path;

    /**
     * Port 0 lets the system pick a free port; getListeningPort() tells which once started.
     */
    public Bd(int port, String path) {
        super(port);
        this.path = path;
        this.e = this.asyncRunner;
        setServerSocketFactory(() -> {
            ServerSocket serverSocket = new ServerSocket();
            this.b = serverSocket;
            return serverSocket;
        });
    }

    @Override
    protected ServerRunnable createServerRunnable(int timeout) {
        return new ServerRunnable(timeout) {
            @Override
            public void run() {
                Bd.this.d = Thread.currentThread();
                super.run();
            }
        };
    }

    @Override
    protected ClientHandler createClientHandler(Socket socket, InputStream inputStream) {
        synchronized (this) {
            ((HashSet<Socket>) this.c).add(socket);
        }
        return new ClientHandler(inputStream, socket) {
            @Override
            public void run() {
                try {
                    super.run();
                } finally {
                    synchronized (Bd.this) {
                        ((HashSet<Socket>) Bd.this.c).remove(socket);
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
        File file = new File(this.path);
        String mimeType = "*/" + FilesKt.getExtension(file);
        Response response;
        try {
            String etag = Integer.toHexString((file.getAbsolutePath() + file.lastModified() + file.length()).hashCode());
            String range = headers.get("range");
            long startFrom = 0L;
            long endAt = -1L;
            if (range != null && range.startsWith("bytes=")) {
                range = range.substring(6);
                int minus = range.indexOf('-');
                if (minus > 0) {
                    try {
                        startFrom = Long.parseLong(range.substring(0, minus));
                        endAt = Long.parseLong(range.substring(minus + 1));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            long length = file.length();
            if (range != null && startFrom >= 0L) {
                if (startFrom >= length) {
                    response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                    response.addHeader("Accept-Ranges", "bytes");
                    response.addHeader("Content-Range", "bytes 0-0/" + length);
                    response.addHeader("ETag", etag);
                } else {
                    if (endAt < 0L) {
                        endAt = length - 1L;
                    }
                    long newLength = endAt - startFrom + 1L;
                    if (newLength < 0L) {
                        newLength = 0L;
                    }
                    FileInputStream stream = new FileInputStream(file);
                    stream.skip(startFrom);
                    response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mimeType, stream, newLength);
                    response.addHeader("Accept-Ranges", "bytes");
                    response.addHeader("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + length);
                    response.addHeader("ETag", etag);
                }
            } else if (etag.equals(headers.get("if-none-match"))) {
                response = newFixedLengthResponse(Response.Status.NOT_MODIFIED, mimeType, "");
                response.addHeader("Accept-Ranges", "bytes");
            } else {
                response = newFixedLengthResponse(Response.Status.OK, mimeType, new FileInputStream(file), length);
                response.addHeader("Accept-Ranges", "bytes");
                response.addHeader("ETag", etag);
            }
        } catch (IOException ioException) {
            response = newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "FORBIDDEN: Reading file failed.");
            response.addHeader("Accept-Ranges", "bytes");
        }
        return response;
    }
}
