/*
 * Drives the audio module's tools tab end to end under Robolectric: each test builds the real
 * activities or fragment, clicks their views and follows the intents they start through the
 * activity or application shadows. The speed and pitch test goes from the song list through the
 * tool screen to the playback screen and its share chooser, checking the converted file's duration
 * on the way. The failure test opens the tool screen directly with an undecodable file. Helpers
 * from the home module create a device song and find list rows, and tearDown calls that module's
 * forgetFileProviderRoots after every test. The ffmpeg cut helper and the Glide corner transform
 * are also called directly, without a screen.
 */
package com.example.module_lzq_daofangthree;

import static com.example.module_lzq_daofanghome.DaofangMedia.forgetFileProviderRoots;
import static com.example.module_lzq_daofanghome.DaofangMedia.row;
import static com.example.module_lzq_daofanghome.DaofangMedia.song;
import static com.audiotools.app.MediaFiles.idleUntil;
import static com.audiotools.app.MediaFiles.probe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.audiotools.app.MediaFiles;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dev.module_translate_frag.home.activity.VoiceActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjHunYinActivity;
import com.example.module_lzq_daofangthree.activity.Actiivty_Audotools;
import com.example.module_lzq_daofangthree.activity.Activity_Audio;
import com.example.module_lzq_daofangthree.activity.Activity_SongPlay;
import com.example.module_lzq_daofangthree.activity.Activity_jiaochengmore;
import com.example.module_lzq_daofangthree.adapter.Adapter_jiaox;
import com.example.module_lzq_daofangthree.fragment.Fragment_daofangthree;
import com.example.module_lzq_daofangthree.utils.AudioFFmpegTool;
import com.example.module_lzq_daofangthree.utils.GlideRoundTransform;
import com.example.module_zqc_pdf_converter.activity.PdfToOtherSelectActivity;
import com.torvato.module_video.BilibiliVideoList1Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

/** Tools tab jobs: speed and pitch of a device song, listened to and shared; the tutorials. */
@RunWith(RobolectricTestRunner.class)
public class DaofangThreeTest {
    /**
     * Runs after every test, failed ones included, so whatever forgetFileProviderRoots resets does
     * not carry into the next test.
     */
    @After
    public void tearDown() throws Exception {
        forgetFileProviderRoots();
    }

    @Test
    public void speedAndPitchWriteTheConvertedSongToListenToAndShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Puts one song on the device so the list screen built below has a row 0 to click; the
        // same file serves both passes of the loop.
        song("song");
        // The type string is passed to the list screen as its extra, and it also labels the
        // duration assertion so a failure shows which pass broke.
        for (String type : new String[]{"音频变速", "音频变调"}) {
            Activity_Audio list = Robolectric.buildActivity(Activity_Audio.class,
                    new Intent(app, Activity_Audio.class).putExtra("type", type)).setup().get();
            // Clicking the first row makes the list start the tool screen; that intent is read
            // from the list's shadow, so the tool screen gets exactly the extras the list set.
            row(list.findViewById(R.id.rlcv_yinptwo), 0).performClick();
            // The intent is replayed to build the tool screen, whose seek bar is then set to
            // progress 2, the setting the halved-duration check below relies on.
            Actiivty_Audotools tools = Robolectric.buildActivity(Actiivty_Audotools.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            ((SeekBar) tools.findViewById(R.id.seekBar_zhendongtwo)).setProgress(2);
            // Clearing the toast record first means the wait below can only be met by a toast from
            // this click, not one left from the previous pass.
            ShadowToast.reset();
            tools.findViewById(R.id.tv_audotools_zhuanhuantwo).performClick();
            // The conversion finishes later than the click, so the test polls for the completion
            // toast instead of checking right away.
            idleUntil(() -> "转换完成".equals(ShadowToast.getTextOfLatestToast()));
            // The confirm button is clicked on every poll until it starts an activity; peek leaves
            // that intent queued so getNextStartedActivity below can take it.
            idleUntil(() -> {
                tools.findViewById(R.id.tv_audotools_qdtwo).performClick();
                return shadowOf(tools).peekNextStartedActivity() != null;
            });
            Intent listen = shadowOf(tools).getNextStartedActivity();
            // The playback screen receives the converted file's path in the url extra, which is
            // then probed for its duration.
            String out = listen.getStringExtra("url");
            // twice as fast (speed), or twice the sample rate played at the old one (pitch): 2 s become 1 s
            assertEquals(type, 1.0, Double.parseDouble(probe(new File(out), "format=duration")), 0.15);

            // The tool screen's intent is replayed to build the playback screen, so it opens the
            // same url.
            Activity_SongPlay play = Robolectric.buildActivity(Activity_SongPlay.class, listen).setup().get();
            play.findViewById(R.id.tv_wanchengtwo).performClick();
            // The done button starts a chooser; the real send intent is wrapped inside it as
            // EXTRA_INTENT.
            Intent send = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // Only the file name is compared, because the stream is a content URI and not the file
            // path: for out "/a/b/c.mp3" the suffix checked is "/c.mp3".
            assertTrue(stream.toString(), stream.toString().endsWith(out.substring(out.lastIndexOf('/'))));
        }
    }

    @Test
    public void aFailedConversionSaysSoAndCanBeStartedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a song file that ffmpeg can't decode
        File broken = new File(song("song").getParent(), "broken.wav");
        // Three arbitrary bytes give the decoder nothing it can read as audio, so the conversion
        // has to fail.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        // These type strings differ from the ones the list screen passes in the first test; here
        // the tool screen is opened directly with them.
        for (String type : new String[]{"变速", "变调"}) {
            // The path, name and type extras stand in for what the list would pass, so no list
            // screen is needed.
            Actiivty_Audotools tools = Robolectric.buildActivity(Actiivty_Audotools.class, new Intent(app, Actiivty_Audotools.class)
                    .putExtra("path", broken.getPath()).putExtra("name", "broken").putExtra("type", type)).setup().get();
            ShadowToast.reset();
            tools.findViewById(R.id.tv_audotools_zhuanhuantwo).performClick();
            // Waits for any toast rather than a particular text, so a wrong message fails the
            // assertion below instead of timing out.
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("转换失败", ShadowToast.getTextOfLatestToast());
            // After a failure the start button must show its start label again, which is what lets
            // the user run the conversion once more.
            assertEquals("开始转换", ((TextView) tools.findViewById(R.id.tv_audotools_zhuanhuantwo)).getText().toString());
        }
    }

    @Test
    public void cutKeepsTheStretchFromStartToEnd() throws Exception {
        // MediaFiles.make takes ffmpeg-style arguments, here a 3-second lavfi sine written as an
        // MP3 next to the device song.
        File song = MediaFiles.make("-f", "lavfi", "-i", "sine=duration=3", new File(song("song").getParent(), "long.mp3").getPath());
        // A one-element array lets the anonymous listener hand its result out; success and failure
        // both fill it, so the wait below ends either way.
        String[] out = new String[1];
        // Start "1" and end "1.5" should leave 1.5 - 1 = 0.5 s, checked within 0.1 s; if onFailure
        // ran, out[0] holds error text instead of a path and the duration check fails.
        AudioFFmpegTool.cutAudio(song.getPath(), "1", "1.5", new AudioFFmpegTool.OnProcessListener() {
            @Override
            public void onSuccess(String outputPath) {
                out[0] = outputPath;
            }

            @Override
            public void onFailure(String error) {
                out[0] = error;
            }
        });
        idleUntil(() -> out[0] != null);
        assertEquals(0.5, Double.parseDouble(probe(new File(out[0]), "format=duration")), 0.1);
    }

    @Test
    public void roundCornersOfEachSizeKeepTheirOwnRadiusAndCacheKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlideRoundTransform small = new GlideRoundTransform(app, 10);
        GlideRoundTransform large = new GlideRoundTransform(app, 40);
        // Radii 10 and 40 must give different ids, compare unequal to each other and to a
        // CenterCrop, and write different bytes into the disk cache key, so Glide never serves one
        // size's cached bitmap for the other.
        assertNotEquals(small.getId(), large.getId());
        assertNotEquals(small, large);
        assertNotEquals(small, new CenterCrop());
        // Each transform writes its key bytes into its own fresh SHA-256 digest, so comparing the
        // digests compares what the two transforms wrote.
        MessageDigest smallKey = MessageDigest.getInstance("SHA-256");
        MessageDigest largeKey = MessageDigest.getInstance("SHA-256");
        small.updateDiskCacheKey(smallKey);
        large.updateDiskCacheKey(largeKey);
        assertFalse(Arrays.equals(smallKey.digest(), largeKey.digest()));
    }

    @Test
    public void toolButtonsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // all-files access (the PDF tools): Environment.isExternalStorageManager reads this app op for an external volume
        ShadowEnvironment.addExternalDir("external");
        // The mode is set for this app's own uid and package name.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        View tab = showTab();
        // The four arrays are parallel: button i must open screens[i] with type types[i] and mode
        // pdfModes[i]; for example the fifth button must open the PDF select screen with mode 2
        // and no type.
        int[] buttons = {R.id.iv_daofangthree_biansu, R.id.iv_daofangthree_biandiao, R.id.iv_daofangthree_hunyin,
                R.id.iv_daofangthree_wangluotiqu, R.id.iv_daofangthree_pdftoex, R.id.iv_daofangthree_pdftoimage,
                R.id.iv_daofangthree_jiaochengmore};
        Class<?>[] screens = {Activity_Audio.class, Activity_Audio.class, HpYpjjHunYinActivity.class, VoiceActivity.class,
                PdfToOtherSelectActivity.class, PdfToOtherSelectActivity.class, Activity_jiaochengmore.class};
        // null stands for no type extra, since getStringExtra returns null when the key is absent.
        String[] types = {"音频变速", "音频变调", null, "wenzi", null, null, null};
        // -1 stands for no mode extra, because it is also the default passed to getIntExtra below.
        int[] pdfModes = {-1, -1, -1, -1, 2, 0, -1};
        for (int i = 0; i < buttons.length; i++) {
            tab.findViewById(buttons[i]).performClick();
            // A click may post its navigation, so the main looper is drained before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Each call takes the next recorded start off the application's queue, which keeps the
            // loop's passes apart.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
            assertEquals(pdfModes[i], next.getIntExtra("mode", -1));
        }
    }

    /**
     * Hosts the tools fragment in a bare FragmentActivity; commitNow attaches it synchronously, so
     * requireView succeeds at once.
     */
    private View showTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment_daofangthree tab = new Fragment_daofangthree();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.requireView();
    }

    @Test
    public void tutorialsShowThreeOfSixAndATapOpensItsVideo() {
        // covers from this machine only (nothing listens there)
        System.setProperty("video.base.url", "http://127.0.0.1:1");
        try {
            RecyclerView three = showTab().findViewById(R.id.rlcv_daofangthree);
            Activity_jiaochengmore more = Robolectric.buildActivity(Activity_jiaochengmore.class).setup().get();
            RecyclerView six = more.findViewById(R.id.rlcv_bianjijiaochengmore);
            assertEquals(3, three.getAdapter().getItemCount());
            assertEquals(6, six.getAdapter().getItemCount());
            // Row 2 exists in both lists; tapping it must start the video screen with that row's
            // url as the bVid extra.
            for (RecyclerView list : new RecyclerView[]{three, six}) {
                row(list, 2).performClick();
                Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(BilibiliVideoList1Activity.class.getName(), video.getComponent().getClassName());
                assertEquals(((Adapter_jiaox) list.getAdapter()).getData().get(2).getUrl(), video.getStringExtra("bVid"));
            }
        } finally {
            // Cleared in finally so the unreachable base url never reaches later tests that read
            // the same property.
            System.clearProperty("video.base.url");
        }
    }
}
