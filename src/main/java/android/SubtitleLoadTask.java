/*
 * Parses a subtitle file line by line into timed cues in doInBackground, then hands the finished
 * list to SubtitleManager.show in onPostExecute on the main thread. A timing line opens a cue, the
 * text lines after it fill the cue, and a blank line or the end of the file closes it. Any read or
 * parse failure turns the result into null, so show is not called.
 */
package android;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a subtitle file off the main thread; type 0 reads SubRip (.srt) and hands its lines to
 * the subtitle manager. A file that cannot be read shows nothing.
 */
public final class SubtitleLoadTask extends AsyncTask<String, Void, List<SubtitleManager.Cue>> {
    /**
     * Groups 1-4 are the start's hours, minutes, seconds and fraction, and groups 5-8 the end's; a
     * comma or a dot may come before the fraction, and find lets the timing sit anywhere in the
     * line.
     */
    private static final Pattern TIMES = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{1,3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{1,3})");

    public final SubtitleManager subtitles;
    public final int type;

    public SubtitleLoadTask(SubtitleManager subtitles, int type) {
        this.subtitles = subtitles;
        this.type = type;
    }

    @Override
    protected List<SubtitleManager.Cue> doInBackground(String... paths) {
        List<SubtitleManager.Cue> cues = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(paths[0]), StandardCharsets.UTF_8))) {
            String line;
            // start stays -1 outside a cue, so the index number line before each timing line is
            // skipped.
            long start = -1;
            long end = -1;
            StringBuilder text = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                Matcher matcher = TIMES.matcher(line);
                if (matcher.find()) {
                    start = millis(matcher, 1);
                    end = millis(matcher, 5);
                    text.setLength(0);
                } else if (line.trim().isEmpty()) {
                    // A blank line ends the block.
                    if (start >= 0) {
                        cues.add(new SubtitleManager.Cue(start, end, text.toString()));
                    }
                    start = -1;
                } else if (start >= 0) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    // Tags such as <i> are stripped, and the text lines of one cue are joined with
                    // newlines.
                    text.append(line.replaceAll("<[^>]*>", ""));
                }
            }
            // Closes the last cue when the file ends without a blank line.
            if (start >= 0) {
                cues.add(new SubtitleManager.Cue(start, end, text.toString()));
            }
        } catch (Exception e) {
            return null;
        }
        return cues;
    }

    private static long millis(Matcher matcher, int group) {
        String fraction = matcher.group(group + 3);
        // "5" after the comma is 500 ms, as in "00:00:01,5".
        while (fraction.length() < 3) {
            fraction = fraction + "0";
        }
        // For 01:02:03,5 read from group 1, the fraction becomes 500, then
        // ((1*60+2)*60+3)*1000+500 gives 3723500 ms.
        return ((Long.parseLong(matcher.group(group)) * 60 + Long.parseLong(matcher.group(group + 1))) * 60
                + Long.parseLong(matcher.group(group + 2))) * 1000 + Long.parseLong(fraction);
    }

    @Override
    protected void onPostExecute(List<SubtitleManager.Cue> cues) {
        if (cues != null) {
            subtitles.show(cues);
        }
    }
}
