package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for RxFFmpeg's subscriber (not served by any registry), written from this app's calls.
 * It runs the ffmpeg program (system property ffmpeg.path, default /usr/bin/ffmpeg) in place of the
 * command's first element and calls back on the main thread: onProgress (percent of the first
 * input's duration reached by ffmpeg's time= output, and that time in ms), then onFinish on exit
 * code 0 or onError with ffmpeg's last output line. dispose() stops a running command; after it
 * no callback arrives, so a screen may dispose in onDestroy.
 */
public abstract class RxFFmpegSubscriber {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Process process;
    private volatile boolean disposed;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    public void dispose() {
        Process running;
        synchronized (this) {
            disposed = true;
            running = process;
        }
        if (running != null) running.destroy();
    }

    void start(String[] command) {
        new Thread(() -> run(command), "rxffmpeg").start();
    }

    private void run(String[] command) {
        List<String> arguments = new ArrayList<>(List.of(command));
        arguments.set(0, System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"));
        String lastLine = "";
        int exitCode;
        try {
            Process started = new ProcessBuilder(arguments).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            synchronized (this) {
                process = started;
                if (disposed) started.destroy();
            }
            long durationMs = 0;
            StringBuilder line = new StringBuilder();
            Reader output = new InputStreamReader(started.getInputStream());
            for (int c = output.read(); ; c = output.read()) {
                if (c != -1 && c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() > 0) {
                    lastLine = line.toString();
                    line.setLength(0);
                    Matcher duration = DURATION.matcher(lastLine);
                    Matcher time = TIME.matcher(lastLine);
                    if (durationMs == 0 && duration.find()) {
                        durationMs = millis(duration);
                    } else if (durationMs > 0 && time.find()) {
                        long timeMs = millis(time);
                        int progress = (int) Math.min(100, timeMs * 100 / durationMs);
                        post(() -> onProgress(progress, timeMs));
                    }
                }
                if (c == -1) break;
            }
            exitCode = started.waitFor();
        } catch (Exception e) {
            lastLine = String.valueOf(e);
            exitCode = -1;
        }
        String message = lastLine;
        post(exitCode == 0 ? this::onFinish : () -> onError(message));
    }

    /** Delivers on the main thread unless disposed by then. */
    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (!disposed) callback.run();
        });
    }

    private static long millis(Matcher m) {
        return (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
