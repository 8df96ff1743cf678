package io.microshow.rxffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.audiotools.app.MediaFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** RxFFmpeg's stand-in runs ffmpeg on the callers' commands and reports on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RxFFmpegInvokeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records the callbacks in order. */
    static class Recording extends RxFFmpegSubscriber {
        final List<String> calls = new ArrayList<>();

        @Override public void onFinish() { calls.add("finish"); }
        @Override public void onProgress(int progress, long progressTime) { calls.add("progress"); }
        @Override public void onCancel() { calls.add("cancel"); }
        @Override public void onError(String message) { calls.add("error " + message); }

        boolean ended() {
            return calls.stream().anyMatch(c -> !c.equals("progress"));
        }
    }

    @Test
    public void convertsWavToMp3AndFinishes() throws Exception {
        File wav = MediaFiles.make("-f", "lavfi", "-i", "sine=frequency=440:duration=3",
                new File(folder.getRoot(), "tone.wav").getPath());
        File mp3 = new File(folder.getRoot(), "tone.mp3");
        Recording subscriber = new Recording();
        // The command the convert screens build (AudioUtil.transformAudio).
        RxFFmpegInvoke.getInstance().runCommandRxJava(new String[]{"ffmpeg", "-i", wav.getPath(), mp3.getPath()})
                .subscribe(subscriber);
        MediaFiles.idleUntil(subscriber::ended);
        assertEquals("finish", subscriber.calls.get(subscriber.calls.size() - 1));
        assertTrue(subscriber.calls.contains("progress"));
        assertEquals("mp3", MediaFiles.probe(mp3, "format=format_name"));
    }

    @Test
    public void failingCommandGivesErrorAndADisposedOneGivesNothing() throws Exception {
        Recording failing = new Recording();
        RxFFmpegInvoke.getInstance().runCommandRxJava(new String[]{"ffmpeg", "-i", "/no/such.wav", "out.mp3"})
                .subscribe(failing);
        MediaFiles.idleUntil(failing::ended);
        assertTrue(failing.calls.get(0), failing.calls.get(0).matches("error .*No such file.*"));

        Recording disposed = new Recording();
        // -re reads the 60 s tone in real time, so the command is still running when disposed.
        RxFFmpegInvoke.getInstance().runCommandRxJava(new String[]{"ffmpeg", "-re", "-f", "lavfi", "-i",
                "sine=duration=60", "-f", "null", "-"}).subscribe(disposed);
        Thread.sleep(500);
        disposed.dispose();
        // Neither a cancel nor the killed ffmpeg's own error reaches a screen that may be gone.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), disposed.calls);
    }
}
