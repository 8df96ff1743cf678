package com.mediamodule.process;

import android.util.Log;

import java.io.File;

/**
 * Stand-in for the media-splitting library (not served by any registry), written from this app's
 * calls: split() runs the ffmpeg program (system property ffmpeg.path, default /usr/bin/ffmpeg) and
 * returns when it is done. It writes the video track to videoOutNoExt + ".mp4" (skipped when null)
 * and the audio track to audioOutNoExt + ".mp3" (skipped when null), creating their folders.
 */
public class SplitMediaFile {

    public void split(String source, String videoOutNoExt, String audioOutNoExt) {
        if (videoOutNoExt != null) {
            run(source, videoOutNoExt + ".mp4", "-an", "-c:v", "copy");
        }
        if (audioOutNoExt != null) {
            run(source, audioOutNoExt + ".mp3", "-vn", "-c:a", "libmp3lame");
        }
    }

    private static void run(String source, String out, String... options) {
        File parent = new File(out).getParentFile();
        if (parent != null) parent.mkdirs();
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"),
                "-y", "-i", source);
        builder.command().addAll(java.util.List.of(options));
        builder.command().add(out);
        try {
            int exitCode = builder.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .redirectInput(new File("/dev/null")).start().waitFor();
            if (exitCode != 0) Log.w("SplitMediaFile", "ffmpeg exit code " + exitCode + " for " + out);
        } catch (Exception e) {
            Log.w("SplitMediaFile", "ffmpeg did not run for " + out, e);
        }
    }
}
