/*
 * Tests the GIF and join screens of module_hp_video_format, using inputs that ffmpeg generates in
 * a temporary folder and checking the outputs with ffprobe. made builds each input and wraps it in
 * a LocalMedia as the picker would. run passes the list to the activity's onPicked and polls the
 * main looper until hp_video_path shows a path. probe reads one ffprobe entry. TemporaryFolder
 * deletes the inputs after each test.
 */
package com.example.module_hp_video_format.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.example.module_hp_video_format.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HpVideoFormatTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A file made by ffmpeg from lavfi sources, handed over as the picker does: a LocalMedia with its real path. */
    private LocalMedia made(String name, String... sources) throws Exception {
        // Inputs live in the rule's folder, which is removed after the test.
        File file = new File(folder.getRoot(), name);
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y"));
        // Each source becomes its own lavfi input, so a video source and a sine source give a file
        // with both streams.
        for (String source : sources) {
            command.addAll(Arrays.asList("-f", "lavfi", "-i", source));
        }
        // .png names get a single frame (-frames:v 1); other names are cut to 1 s (-t 1), which
        // bounds lavfi sources like testsrc that were given no duration.
        command.addAll(Arrays.asList(name.endsWith(".png") ? "-frames:v" : "-t", "1", file.getPath()));
        // inheritIO shows ffmpeg's errors in the test output, and any non-zero exit fails the test
        // here.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        LocalMedia media = new LocalMedia();
        // Only realPath is set; path stays unset.
        media.setRealPath(file.getPath());
        return media;
    }

    /** Picks the media, waits for the result and returns the saved file that the screen shows. */
    private File run(HpVideoFormatActivity activity, LocalMedia... picked) throws Exception {
        activity.onPicked(Arrays.asList(picked));
        TextView path = activity.findViewById(R.id.hp_video_path);
        // Up to 1200 rounds of 50 ms, about 60 s, for ffmpeg to finish and the path to appear.
        for (int i = 0; i < 1200 && path.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The prefix before the path is removed; if the wait ran out, the empty text gives a File
        // with an empty path.
        return new File(path.getText().toString().replace("文件地址：", ""));
    }

    private static String probe(File file, String entry) throws Exception {
        // -count_frames decodes the whole stream so that nb_read_frames is a real count, and
        // nw=1:nk=1 prints only the values, one per line.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-count_frames", "-show_entries", entry,
                "-of", "default=nw=1:nk=1", file.getPath()).start();
        String out = new String(probe.getInputStream().readAllBytes()).trim();
        // The output is read before waitFor, so the child cannot stall on a full pipe.
        probe.waitFor();
        return out;
    }

    @Test
    public void threeImagesBecomeAGifOfThreeFrames() throws Exception {
        HpVideoImgToGifActivity activity = Robolectric.buildActivity(HpVideoImgToGifActivity.class).setup().get();
        // The three images differ in size, so the GIF is made from unequal frames and must still
        // have three.
        File gif = run(activity, made("a.png", "color=c=red:s=64x48"), made("b.png", "color=c=green:s=48x64"),
                made("c.png", "color=c=blue:s=32x32"));
        assertTrue(gif.getName().endsWith(".gif"));
        // The GIF must be saved in a folder named Download.
        assertEquals("Download", gif.getParentFile().getName());
        assertEquals("3", probe(gif, "stream=nb_read_frames"));
    }

    @Test
    public void twoOneSecondVideosOfTwoRatesAreJoinedIntoTwoSeconds() throws Exception {
        HpVideoPinJieActivity activity = Robolectric.buildActivity(HpVideoPinJieActivity.class).setup().get();
        // The clips differ in size, frame rate and audio sample rate; 1 s + 1 s must give about 2
        // s, accepted between 1.9 and 2.2.
        File joined = run(activity, made("a.mp4", "testsrc=size=160x120:rate=25", "sine=duration=1"),
                made("b.mp4", "testsrc=size=120x160:rate=30", "sine=frequency=880:sample_rate=48000:duration=1"));
        double seconds = Double.parseDouble(probe(joined, "format=duration"));
        assertTrue("duration " + seconds, seconds > 1.9 && seconds < 2.2);
    }

    @Test
    public void fewerThanTwoPickedGivesTheMessageAndMakesNothing() throws Exception {
        HpVideoImgToGifActivity activity = Robolectric.buildActivity(HpVideoImgToGifActivity.class).setup().get();
        // onPicked is called directly with one image, so the check runs without the picker.
        activity.onPicked(List.of(made("a.png", "color=c=red:s=64x48")));
        assertEquals("请选择最少2张图片", ShadowToast.getTextOfLatestToast());
        // No dialog at all means no job was started.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
