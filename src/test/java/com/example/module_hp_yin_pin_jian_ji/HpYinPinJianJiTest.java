/*
 * Drives the screens of module_hp_yin_pin_jian_ji in Robolectric: extraction, conversion, joining,
 * mixing, recording, the Downloads list and the player, plus two AudioUtil command builders. setUp
 * clears the picker guard and grants media and microphone permissions. It makes every MediaPlayer
 * source report 10 s, makes the microphone return silence at a real-time pace, and creates both
 * Download folders. Inputs are made with /usr/bin/ffmpeg in the cache and passed to the open
 * picker by pick. Results are read from views, from toasts (awaitToast returns the path after the
 * full-width colon), from the Room records through RoomUtil, and from ffprobe's format and
 * duration.
 */
package com.example.module_hp_yin_pin_jian_ji;

import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_yin_pin_jian_ji.activity.FwSoundRecordActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjHunYinActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjPingJieActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjPlayActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjTiQuActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjZhuanHuanActivity;
import com.example.module_hp_yin_pin_jian_ji.fragment.HpAudioListMainFragment;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.RoomUtil;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The package's jobs, run through its screens; the media are made by /usr/bin/ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class HpYinPinJianJiTest {
    /**
     * JUnit builds a new instance for each test, so this field always holds the current test's
     * Application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The public Downloads directory, where saved files are checked.
     */
    private File downloads;

    @Before
    public void setUp() throws Exception {
        // the picker ignores an open within 600 ms of the last (SystemClock, which each test restarts)
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // The field is static, so the receiver is null; a large negative value keeps the last
        // opening far in the past.
        lastOpen.setLong(null, -1_000_000L);
        // RECORD_AUDIO is needed by FwSoundRecordActivity.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO, RECORD_AUDIO);
        // Every source reports 10,000 ms and prepares with no delay, which is why the player later
        // shows 00:10.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // the microphone: silence delivered in real time
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // The interrupt flag is set again, so a recording thread that is stopped by
                    // interrupt still sees it.
                    Thread.currentThread().interrupt();
                }
                return Math.min(sizeInShorts, 320);
            }
        });
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // Recordings go to this folder under external storage, as the leaving-while-recording test
        // shows.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
    }

    @Test
    public void tiQuExtractsAudioPlaysSeeksAndSavesWithRecord() throws Exception {
        // A 1 s clip with both video and audio, for the extraction to take the audio from.
        File video = ffmpeg("clip.mp4", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=1",
                "-f", "lavfi", "-i", "sine=duration=1", "-c:v", "mpeg4", "-shortest");
        HpYpjjTiQuActivity activity = Robolectric.buildActivity(HpYpjjTiQuActivity.class).setup().get();
        pick(video);
        // The explicit type argument is needed because T of view appears only in its return type.
        String name = this.<TextView>view(activity, R.id.hp_ypjj_ti_qu_name).getText().toString();
        // The extracted file must lie in filesDir/Download under the name the screen shows, and be
        // mp3.
        assertTrue(probe(new File(activity.getFilesDir(), "Download/" + name)).startsWith("mp3,"));

        SeekBar seekBar = view(activity, R.id.hp_ypjj_ti_qu_seekBar);
        // The listener is called as if the user dragged to 2000 (fromUser true); 2000 showing as
        // 00:02 means the bar counts milliseconds.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 2000, true);
        // 600 ms of looper time lets any delayed update run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2000, seekBar.getProgress());
        assertEquals("00:02", this.<TextView>view(activity, R.id.hp_ypjj_ti_qu_time1).getText().toString());
        activity.findViewById(R.id.hp_ypjj_ti_qu_play).performClick();
        // Playing must start an animation on play_img, and the second tap must clear it.
        assertNotNull(activity.findViewById(R.id.hp_ypjj_ti_qu_play_img).getAnimation());
        activity.findViewById(R.id.hp_ypjj_ti_qu_play).performClick();
        assertNull(activity.findViewById(R.id.hp_ypjj_ti_qu_play_img).getAnimation());

        activity.findViewById(R.id.hp_ypjj_ti_qu_save).performClick();
        File saved = new File(downloads, name);
        assertTrue(probe(saved).startsWith("mp3,"));
        // The save must also add a record whose getDate() holds the saved path.
        assertTrue(records().stream().anyMatch(item -> saved.getPath().equals(item.getDate())));
    }

    @Test
    public void zhuanHuanConvertsToTheChosenFormatAndRemovesTheRow() throws Exception {
        HpYpjjZhuanHuanActivity activity = Robolectric.buildActivity(HpYpjjZhuanHuanActivity.class).setup().get();
        // No button is tapped first, so this screen has its picker listener in place after setup.
        pick(tone("a.mp3", 440));
        RecyclerView formats = view(activity, R.id.hp_ypjj_ge_shi_rv);
        // getChildAt counts laid-out rows, so this relies on the format list being shown from its
        // first row.
        formats.getChildAt(2).performClick();   // wav
        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        // awaitToast fails the test at once on a failure toast.
        File converted = new File(awaitToast("转换成功"));
        assertTrue(converted.getName().endsWith(".wav"));
        assertTrue(probe(converted).startsWith("wav,"));

        RecyclerView rows = view(activity, R.id.hp_ypjj_ping_jie_rv);
        // Removing the only row leaves nothing, so saving must give the prompt toast.
        rows.getChildAt(0).findViewById(R.id.item_chunk_rm).performClick();
        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        assertEquals("请选择1个音频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pingJieJoinsTheAudiosInOrderWithRecord() throws Exception {
        HpYpjjPingJieActivity activity = Robolectric.buildActivity(HpYpjjPingJieActivity.class).setup().get();
        // This screen opens its picker through hp_ypjj_ping_jie_bt.
        activity.findViewById(R.id.hp_ypjj_ping_jie_bt).performClick();
        // Two 1 s tones in different formats; joined end to end they must last 2.0 s ± 0.15.
        pick(tone("a.mp3", 440), tone("b.wav", 660));
        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        File joined = new File(awaitToast("合并成功"));
        assertEquals(2.0, seconds(joined), 0.15);
        // The record must hold both the joined path and the title 合并音频.
        assertTrue(records().stream().anyMatch(item -> joined.getPath().equals(item.getDate())
                && "合并音频".equals(item.getTitle())));
    }

    @Test
    public void hunYinMixesTwoAudios() throws Exception {
        HpYpjjHunYinActivity activity = Robolectric.buildActivity(HpYpjjHunYinActivity.class).setup().get();
        activity.findViewById(R.id.hp_ypjj_ping_jie_bt).performClick();
        // Two 1 s tones are mixed over each other, so the result lasts 1 s, not 2.
        pick(tone("a.mp3", 440), tone("b.mp3", 660));
        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        File mixed = new File(awaitToast("合并成功"));
        assertTrue(mixed.getName().startsWith("混音_"));
        assertEquals(1.0, seconds(mixed), 0.15);
    }

    @Test
    public void joinAndMixRefuseFewerThanTwo() throws Exception {
        File one = tone("a.mp3", 440);
        // Both screens get the same checks.
        for (Class<? extends Activity> screen : List.of(HpYpjjPingJieActivity.class, HpYpjjHunYinActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.hp_ypjj_ping_jie_bt).performClick();
            // pick idles 700 ms of clock, past the picker's 600 ms guard, so the next screen's
            // opening in this loop is not ignored.
            pick(one);
            assertEquals("请选择最少2个音频", ShadowToast.getTextOfLatestToast());
            RecyclerView rows = view(activity, R.id.hp_ypjj_ping_jie_rv);
            assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
            activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
            // Saving with no rows must give a prompt toast starting with 请选择.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请选择"));
        }
    }

    @Test
    public void soundRecordPausesResumesSavesAndDeletes() throws Exception {
        FwSoundRecordActivity cancelled = Robolectric.buildActivity(FwSoundRecordActivity.class).setup().get();
        // A screen cancelled at once must leave no file behind.
        cancelled.findViewById(R.id.delRecord).performClick();
        // The text after the cancel prefix is the deleted file's path.
        String deleted = ShadowToast.getTextOfLatestToast().replace("录音取消成功", "");
        assertFalse(new File(deleted).exists());

        FwSoundRecordActivity activity = Robolectric.buildActivity(FwSoundRecordActivity.class).setup().get();
        ImageView button = view(activity, R.id.startOrResumeIv);
        // Each tap of startOrResume must switch the icon between img12 and img11, ending on img12.
        assertEquals(R.mipmap.module_hp_ypjj_img12, shadowOf(button.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.startOrResume).performClick();
        assertEquals(R.mipmap.module_hp_ypjj_img11, shadowOf(button.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.startOrResume).performClick();
        assertEquals(R.mipmap.module_hp_ypjj_img12, shadowOf(button.getDrawable()).getCreatedFromResId());
        // 300 ms of real time lets the microphone source deliver about 15 reads of 20 ms before
        // stop.
        Thread.sleep(300);
        activity.findViewById(R.id.stop).performClick();
        // awaitToast returns the saved path from the toast.
        File saved = new File(awaitToast("录音保存地址"));
        // Stopping must finish the screen and leave a WAV file.
        assertTrue(activity.isFinishing());
        assertTrue(probe(saved).startsWith("wav,"));
    }

    @Test
    public void downloadsListShowsAudioFilesAndOpensThePlayer() throws Exception {
        // Downloads gets two audio files, a text file, and bad.flac, which cannot be opened.
        Files.copy(tone("a.mp3", 440).toPath(), new File(downloads, "a.mp3").toPath());
        File late = new File(downloads, "b.wav");
        Files.copy(tone("b.wav", 660).toPath(), late.toPath());
        Files.writeString(new File(downloads, "note.txt").toPath(), "not audio");
        File bad = new File(downloads, "bad.flac");
        Files.writeString(bad.toPath(), "not audio");
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad.getPath()), new IOException("cannot open"));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is collected, so assertReleased can check each one later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // b.wav is measured after the list first shows a.mp3
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000,
                source.equals(DataSource.toDataSource(late.getPath())) ? 500 : 0));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HpAudioListMainFragment()).commitNow();
        // The first 100 ms shows the list with a.mp3; the next 600 ms passes b.wav's 500 ms
        // preparation delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView rows = host.findViewById(R.id.hp_ypjj_ping_jie_rv);
        // Only the two audio files are listed: note.txt and bad.flac are left out.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // Both rows must also be laid out, not just held by the adapter.
        assertEquals(2, rows.getChildCount());
        // Every player used to measure a file must have been released.
        assertReleased(players);

        rows.getChildAt(0).performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(HpYpjjPlayActivity.class.getName(), play.getComponent().getClassName());
        File file = new File(play.getStringExtra("audioFileUrl"));
        Activity player = Robolectric.buildActivity(HpYpjjPlayActivity.class, play).setup().get();
        assertEquals(file.getName(), this.<TextView>view(player, R.id.hp_ypjj_ti_qu_name).getText().toString());
        // 00:10 comes from setUp's 10,000 ms provider.
        assertEquals("00:10", this.<TextView>view(player, R.id.hp_ypjj_ti_qu_time2).getText().toString());
        long size = file.length();
        // Saving in the player must leave the file's length unchanged.
        this.<TextView>view(player, R.id.hp_ypjj_ti_qu_save).performClick();
        assertEquals(size, file.length());
    }

    @Test
    public void pickedFilesThePlayerCannotPrepareAreReportedAndLeftOut() throws Exception {
        File good = tone("a.mp3", 440);
        // bad.mp3 is never written; only the registered exception makes it unreadable.
        File bad = new File(app.getCacheDir(), "bad.mp3");
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad.getPath()), new IOException("Prepare failed."));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (Class<? extends Activity> screen : List.of(HpYpjjZhuanHuanActivity.class, HpYpjjPingJieActivity.class,
                HpYpjjHunYinActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The conversion screen has its picker ready after setup; the join and mix screens
            // need the button tapped first.
            if (screen != HpYpjjZhuanHuanActivity.class) activity.findViewById(R.id.hp_ypjj_ping_jie_bt).performClick();
            pick(good, bad);
            // The toast must name the unreadable file, and only the good file must stay.
            assertEquals("无法读取音频：bad.mp3", ShadowToast.getTextOfLatestToast());
            RecyclerView rows = view(activity, R.id.hp_ypjj_ping_jie_rv);
            assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        }
        assertReleased(players);
    }

    @Test
    public void leavingDuringAConversionOrJoinCancelsIt() throws Exception {
        File a = tone("a.mp3", 440);
        File b = tone("b.mp3", 660);
        for (Class<? extends Activity> screen : List.of(HpYpjjZhuanHuanActivity.class, HpYpjjPingJieActivity.class)) {
            // The reset keeps the previous screen's toast out of this round's check.
            ShadowToast.reset();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            if (screen != HpYpjjZhuanHuanActivity.class) activity.findViewById(R.id.hp_ypjj_ping_jie_bt).performClick();
            pick(a, b);
            activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
            // The screen is destroyed right after the job starts.
            controller.pause().stop().destroy();
            // the command is stopped and tells the screen that is gone nothing
            Thread.sleep(2000);
            // Idling runs anything the stopped job posted; a null toast shows nothing reached the
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void tiQuIgnoresPlayWhenTheExtractedAudioCannotBePrepared() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);   // no file prepares
        File notAVideo = new File(app.getCacheDir(), "x.mp4");
        Files.writeString(notAVideo.toPath(), "not a video");
        HpYpjjTiQuActivity activity = Robolectric.buildActivity(HpYpjjTiQuActivity.class).setup().get();
        // A text file named .mp4 gives an extraction that cannot be prepared.
        pick(notAVideo);
        activity.findViewById(R.id.hp_ypjj_ti_qu_play).performClick();
        // Play must not start the animation when nothing prepared.
        assertNull(activity.findViewById(R.id.hp_ypjj_ti_qu_play_img).getAnimation());
        SeekBar seekBar = view(activity, R.id.hp_ypjj_ti_qu_seekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 50, true);
        // Seeking with nothing prepared must not throw, even once the delayed update runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void leavingWhileRecordingStopsTheRecorderAndCompletesTheFile() throws Exception {
        ActivityController<FwSoundRecordActivity> screen = Robolectric.buildActivity(FwSoundRecordActivity.class).setup();
        // Records for 300 ms of real time before leaving.
        Thread.sleep(300);
        screen.pause().stop().destroy();
        // Recordings are looked up under external storage's Download folder by the 录音_ prefix.
        File[] records = new File(Environment.getExternalStorageDirectory(), "Download")
                .listFiles((dir, name) -> name.startsWith("录音_"));
        // Exactly one file means leaving mid-recording still saves it, and only once.
        assertEquals(1, records.length);
        assertTrue(probe(records[0]).startsWith("wav,"));
    }

    @Test
    public void cropAndCutCommandsKeepPathsWithSpaces() throws Exception {
        File input = tone("a b.mp3", 440);
        File crop = new File(app.getCacheDir(), "crop me.mp3");
        // A result of 0.5 s means the pair reads as start 0.2 and length 0.5, covering 0.2 to 0.7
        // of the 1 s tone.
        run(AudioUtil.buildCroppingCommand(input.getPath(), crop.getPath(), "0.2", "0.5"));
        assertEquals(0.5, seconds(crop), 0.15);
        run(AudioUtil.buildCutCommand(input.getPath(), new File(app.getCacheDir(), "cut output.mp3").getPath(), "0.3", "0.6"));
        // The cut removes 0.3 to 0.6 s, leaving 0 to 0.3 (0.3 s) and 0.6 to 1.0 (0.4 s), written
        // to names with 1 and 2 added before the extension.
        assertEquals(0.3, seconds(new File(app.getCacheDir(), "cut output1.mp3")), 0.15);
        assertEquals(0.4, seconds(new File(app.getCacheDir(), "cut output2.mp3")), 0.15);
    }

    /** The players that only read a duration are all released. */
    private static void assertReleased(List<MediaPlayer> players) {
        // An empty list would mean the create listener saw no players, making the loop below prove
        // nothing.
        assertFalse(players.isEmpty());
        for (MediaPlayer player : players) {
            // END is the shadow state after release.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    /** Runs an ffmpeg command as the app builds it. */
    private static void run(String[] command) throws Exception {
        // The output is discarded; only the exit code matters.
        assertEquals(0, new ProcessBuilder(command).redirectInput(new File("/dev/null"))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor());
    }

    /** Hands the files to the open picker as the user's choice. */
    private static void pick(File... files) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(file.getPath());
            result.add(media);
        }
        // Calls the listener of the picker that the screen opened last.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // 700 ms of looper time runs the result handling and lets the 600 ms picker guard expire
        // before the next opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @SuppressWarnings("unchecked")
    private <T> T view(Activity activity, int id) {
        // Unchecked cast; a wrong target type fails with ClassCastException at the caller's
        // assignment.
        return (T) activity.findViewById(id);
    }

    /** The path after "：" in the toast that starts with prefix, once ffmpeg is done. */
    private static String awaitToast(String prefix) throws InterruptedException {
        // Up to 600 rounds of 50 ms, about 30 s, for the job's toast.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = ShadowToast.getTextOfLatestToast();
            // A toast containing 失败 also ends the wait, so the assertion fails at once and shows
            // its text.
            if (text != null && (text.startsWith(prefix) || text.contains("失败"))) {
                assertTrue(text, text.startsWith(prefix));
                // Returns the text after the first '：'; "X：/a/b.wav" gives "/a/b.wav".
                return text.substring(text.indexOf('：') + 1);
            }
            Thread.sleep(50);
        }
        fail("no toast " + prefix + ", last: " + ShadowToast.getTextOfLatestToast());
        // Never reached, since fail throws; it is there only so the method compiles.
        return null;
    }

    private static List<RoomUtil.Item> records() throws Exception {
        // The future turns the callback into a blocking call; onError becomes an AssertionError.
        CompletableFuture<List<RoomUtil.Item>> items = new CompletableFuture<>();
        RoomUtil.getAllItems(RuntimeEnvironment.getApplication(), new RoomUtil.DatabaseCallback<List<RoomUtil.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil.Item> result) {
                items.complete(result);
            }

            @Override
            public void onError(String message) {
                items.completeExceptionally(new AssertionError(message));
            }
        });
        // Waits up to 10 s; an error comes back as an ExecutionException around the
        // AssertionError.
        return items.get(10, TimeUnit.SECONDS);
    }

    private File tone(String name, int hz) throws Exception {
        // A 1 s sine at hz, in the format ffmpeg picks from the name's extension.
        return ffmpeg(name, "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=1");
    }

    private File ffmpeg(String name, String... input) throws Exception {
        File out = new File(app.getCacheDir(), name);
        // -y overwrites a file of the same name from an earlier call.
        List<String> command = new ArrayList<>(List.of("/usr/bin/ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(List.of(input));
        command.add(out.getPath());
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return out;
    }

    private static double seconds(File media) throws Exception {
        // For "mp3,1.000000", field 1 gives 1.0 seconds.
        return Double.parseDouble(probe(media).split(",")[1]);
    }

    /** "format,duration" as ffprobe reads the file. */
    private static String probe(File media) throws Exception {
        // csv=p=0 prints format_name and duration on one line, separated by a comma, with no
        // section name.
        Process ffprobe = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries",
                "format=format_name,duration", "-of", "csv=p=0", media.getPath()).start();
        String out = new String(ffprobe.getInputStream().readAllBytes()).trim();
        ffprobe.waitFor();
        return out;
    }
}
