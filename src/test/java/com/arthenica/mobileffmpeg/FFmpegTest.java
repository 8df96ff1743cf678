package com.arthenica.mobileffmpeg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.audiotools.app.MediaFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/** mobile-ffmpeg's stand-in runs ffmpeg on a shell-like command line and returns its exit code. */
@RunWith(RobolectricTestRunner.class)
public class FFmpegTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void executeConvertsWavToMp3AtQuotedPathsWithSpaces() throws Exception {
        File wav = MediaFiles.make("-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                new File(folder.getRoot(), "my tone.wav").getPath());
        File mp3 = new File(folder.getRoot(), "my tone.mp3");
        // The form AudioProcessor.convert builds.
        int rc = FFmpeg.execute("-y -i '" + wav + "' -acodec libmp3lame '" + mp3 + "'");
        assertEquals(Config.getLastCommandOutput(), Config.RETURN_CODE_SUCCESS, rc);
        assertEquals("mp3", MediaFiles.probe(mp3, "format=format_name"));
    }

    @Test
    public void commandLineSplitsLikeAShell() {
        assertArrayEquals(new String[]{"-y", "-i", "concat:/a b.mp3|/c.mp3", "-c", "copy", "/o u't.mp3", ""},
                FFmpeg.split(" -y  -i \"concat:/a b.mp3|/c.mp3\" -c copy '/o u'\\''t'.mp3 ''"));
    }

    @Test
    public void executeAsyncReportsFailureOnTheMainThread() throws Exception {
        AtomicInteger code = new AtomicInteger(-1);
        FFmpeg.executeAsync(new String[]{"-i", "/no/such.wav", "/tmp/out.mp3"}, (id, returnCode) -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            code.set(returnCode);
        });
        MediaFiles.idleUntil(() -> code.get() != -1);
        assertTrue(code.get() != Config.RETURN_CODE_SUCCESS);
        assertTrue(Config.getLastCommandOutput().contains("No such file"));
    }
}
