package com.lornerex.hotVideo.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stands in for the reels server that ReelsApi reads: serves the files of one folder over HTTP on
 * this machine (reels.json, reels/thumbs/..., reels/videos/...). A path that names no file answers
 * 404. Port 0 takes a free port; url() is the base address to put in the reels_base_url setting.
 * Run alone: java com.lornerex.hotVideo.server.ReelsServer folder [port]
 */
public final class ReelsServer implements Runnable {
    private final File root;
    private final ServerSocket socket;

    public ReelsServer(File root, int port) throws IOException {
        this.root = root;
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this, "ReelsServer");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public void close() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException e) {
                // A closed socket ends the loop; a broken request only drops that client.
            }
        }
    }

    private void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String request = in.readLine();
        String line;
        while ((line = in.readLine()) != null && !line.isEmpty()) {
            // The headers are read and not needed.
        }
        String path = request == null ? "" : request.split(" ")[1];
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        File file = new File(root, URLDecoder.decode(path, "UTF-8"));
        boolean inside = file.getCanonicalPath().startsWith(root.getCanonicalPath());
        OutputStream out = client.getOutputStream();
        if (!inside || !file.isFile()) {
            byte[] body = "Not found".getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 404 Not Found\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
        } else {
            byte[] body = Files.readAllBytes(file.toPath());
            String type = file.getName().endsWith(".json") ? "application/json" : file.getName().endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
        }
        out.flush();
    }

    public static void main(String[] args) throws Exception {
        ReelsServer server = new ReelsServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Serving " + args[0] + " at " + server.url());
        Thread.currentThread().join();
    }
}
