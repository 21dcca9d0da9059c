/*
 * Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica:ffmpeg-kit), whose native codecs no registry
 * serves and which cannot run here. It cannot encode: a session whose input (the argument after
 * "-i") is a readable file copies that file's bytes unchanged to the output (the last argument)
 * and ends with return code 0, so the caller finds a produced file; any other session fails as
 * ffmpeg does on an unreadable input (return code 1, the reason in its fail stack trace).
 * Sessions run on a background thread and the complete callback is called there, as the
 * library's async calls do.
 */
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        executor.submit(() -> {
            run(session);
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }

    private static void run(FFmpegSession session) {
        String[] arguments = session.getArguments();
        String input = null;
        for (int i = 0; i + 1 < arguments.length; i++) {
            if ("-i".equals(arguments[i])) {
                input = arguments[i + 1];
            }
        }
        if (input == null || arguments.length == 0 || !new File(input).canRead()) {
            session.complete(new ReturnCode(1), input + ": No such file or directory");
            return;
        }
        File output = new File(arguments[arguments.length - 1]);
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            session.complete(new ReturnCode(0), null);
        } catch (Exception e) {
            session.complete(new ReturnCode(1), String.valueOf(e));
        }
    }
}
