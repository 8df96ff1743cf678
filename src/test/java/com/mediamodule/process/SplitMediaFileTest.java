/*
 * Builds a 2-second clip whose video is a test pattern and whose audio is a 440 Hz sine, runs
 * split on it, and probes the result for MP3 format and codec.
 */
package com.mediamodule.process;

import static org.junit.Assert.assertEquals;

import com.audiotools.app.MediaFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** SplitMediaFile's stand-in writes a video's audio track to the given path + ".mp3". */
@RunWith(RobolectricTestRunner.class)
public class SplitMediaFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void extractsTheAudioTrackIntoANewFolder() throws Exception {
        File video = MediaFiles.make("-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-shortest",
                new File(folder.getRoot(), "clip.mp4").getPath());
        String out = new File(folder.getRoot(), "Download/提取_1").getPath();
        // The middle argument is null, and the output path has no extension and a Download parent
        // the test never creates.
        new SplitMediaFile().split(video.getPath(), null, out);
        File mp3 = new File(out + ".mp3");
        assertEquals("mp3", MediaFiles.probe(mp3, "format=format_name"));
        assertEquals("mp3", MediaFiles.probe(mp3, "stream=codec_name"));
    }
}
