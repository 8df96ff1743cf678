/*
 * Robolectric tests drive the home tab screens end to end. A generated song is listed, reversed
 * twice, saved and read back from the records fragment. Records are then shared, opened for
 * listening and set as the ringtone after the write-settings round trip, and failed playback or
 * conversion must be reported by toast. setUp must run first, because song() also registers the
 * "media" provider and resets the FileProvider roots. Much of the work finishes off the main
 * thread, so the tests wait with idleUntil on a toast or an adapter count rather than idling the
 * looper once.
 */
package com.example.module_lzq_daofanghome;

import static com.example.module_lzq_daofanghome.DaofangMedia.forgetFileProviderRoots;
import static com.example.module_lzq_daofanghome.DaofangMedia.maxVolumeAtStart;
import static com.example.module_lzq_daofanghome.DaofangMedia.row;
import static com.example.module_lzq_daofanghome.DaofangMedia.song;
import static com.audiotools.app.MediaFiles.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.audiotools.app.MediaFiles;
import com.cyredex.module_first.ui.activity.edit.MusicEditActivity;
import com.example.module_hp_video_format.activity.HpVideoImgToGifActivity;
import com.example.module_hp_video_format.activity.HpVideoPinJieActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.FwSoundRecordActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjPingJieActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjTiQuActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjZhuanHuanActivity;
import com.example.module_hp_yin_pin_jian_ji.util.RoomUtil;
import com.example.module_lzq_daofanghome.activity.Actiivty_Audotools;
import com.example.module_lzq_daofanghome.activity.Activity_Audio;
import com.example.module_lzq_daofanghome.activity.Activity_SongPlay;
import com.example.module_lzq_daofanghome.activity.Activity_bianshen;
import com.example.module_lzq_daofanghome.activity.Activity_medioplay;
import com.example.module_lzq_daofanghome.adapter.Adapter_jilu;
import com.example.module_lzq_daofanghome.fragment.Fragment_daofanghome;
import com.example.module_lzq_daofanghome.fragment.Fragment_jilu;
import com.zenvatro.module_record_note.activity.RecordListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

/** Home tab jobs: reverse a device song and keep the record, the records' share / ringtone / listen, the voice changer. */
@RunWith(RobolectricTestRunner.class)
public class DaofangHomeTest {
    private Application app;
    /**
     * Made fresh for each test; it is also the only row the test provider lists, so every list
     * shows just this song.
     */
    private File song;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built; homeButtonsOpenTheirScreens adds the image, video
        // and recording permissions on top.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        song = song("song");
    }

    @After
    public void tearDown() throws Exception {
        // Clears roots cached for this test's folders so the next test's song() starts from an
        // empty cache.
        forgetFileProviderRoots();
        // The default locale is JVM-wide and voiceChangeWritesTheChangedSong switches it to
        // GERMANY, so later tests would otherwise inherit the decimal comma.
        Locale.setDefault(Locale.US);
    }

    /**
     * Returns null after ShadowToast.reset until a new toast is shown, and the waits below rely on
     * that null.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Activity_medioplay on the song: convert, and return the reversed file it reports. */
    private Activity_medioplay reverse(Intent intent) throws Exception {
        // Reset first so the wait below sees this conversion's toast, not one left by an earlier
        // run.
        ShadowToast.reset();
        Activity_medioplay play = Robolectric.buildActivity(Activity_medioplay.class, intent).setup().get();
        play.findViewById(R.id.tv_mediaplay_zhuanhuan).performClick();
        // Waits for any toast, so a failure toast also ends the wait and then fails the prefix
        // check with its own text as the message.
        idleUntil(() -> toast() != null);
        assertTrue(toast(), toast().startsWith("倒放成功，文件存储在"));
        return play;
    }

    @Test
    public void reverseTwiceThenTheSavedRecordIsListed() throws Exception {
        Activity_Audio list = Robolectric.buildActivity(Activity_Audio.class,
                new Intent(app, Activity_Audio.class).putExtra("type", "音频倒放")).setup().get();
        // Row 0 is the single provider song, so the click must start the player with that song's
        // path in "path".
        row(list.findViewById(R.id.rlcv_yinp), 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(song.getPath(), intent.getStringExtra("path"));

        // The same intent is run twice: each conversion must report a different saved path rather
        // than overwrite the first.
        reverse(intent);
        String first = toast().substring("倒放成功，文件存储在".length());
        Activity_medioplay play = reverse(intent);
        String second = toast().substring("倒放成功，文件存储在".length());
        assertNotEquals(first, second);
        // the song starts with the tone and ends silent: reversed, it starts silent
        assertTrue(maxVolumeAtStart(song.getPath()) > -30);
        assertTrue(maxVolumeAtStart(second) < -50);

        // Saving finishes the activity, and waiting for isFinishing makes the record insert happen
        // before the records fragment loads.
        play.findViewById(R.id.rl_medioplay_baocun).performClick();
        idleUntil(play::isFinishing);
        RecyclerView records = showRecords().requireView().findViewById(R.id.rlcv_jilu);
        idleUntil(() -> records.getAdapter().getItemCount() > 0);
        List<RoomUtil.Item> items = ((Adapter_jilu) records.getAdapter()).getData();
        // The record just saved is the last item. Its getDate holds the reversed file path, while
        // the row shows the song name.
        int i = items.size() - 1;
        assertEquals(second, items.get(i).getDate());
        assertEquals("song", ((TextView) row(records, i).findViewById(R.id.tv_itemjilu_name)).getText().toString());
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        // the memo button navigates with ARouter's context: ARouter is set up once per JVM and keeps the first test's
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so the receiver is null; each test has a new Application, which
        // must replace the one held from an earlier test.
        context.set(null, app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.RECORD_AUDIO);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment home = new Fragment_daofanghome();
        // commitNow builds the fragment view at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        int[] buttons = {R.id.iv_daofanghome_daofang, R.id.iv_daofanghome_hebing, R.id.iv_daofanghome_bianshen,
                R.id.iv_daofanghome_tiqu, R.id.iv_daofanghome_zhuanhuan, R.id.iv_daofanghome_yinpinxc,
                R.id.iv_daofanghome_yinpinbianji, R.id.iv_daofanghome_yinpinluyin, R.id.iv_daofanghome_yuyinbeiwanglu,
                R.id.iv_daofanghome_shipinbianji};
        Class<?>[] screens = {Activity_Audio.class, HpYpjjPingJieActivity.class, Activity_bianshen.class,
                HpYpjjTiQuActivity.class, HpYpjjZhuanHuanActivity.class, HpVideoImgToGifActivity.class,
                MusicEditActivity.class, FwSoundRecordActivity.class, RecordListActivity.class, HpVideoPinJieActivity.class};
        // buttons and screens are parallel arrays, and index i pairs each button with the activity
        // it must start.
        for (int i = 0; i < buttons.length; i++) {
            home.requireView().findViewById(buttons[i]).performClick();
            // Idles so navigation posted by the click runs before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Read from the application shadow so starts made through ARouter's application
            // context are caught as well as the host's.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    private Fragment showRecords() {
        // Each call builds a new host, so the fragment queries the database afresh.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment jilu = new Fragment_jilu();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, jilu).commitNow();
        return jilu;
    }

    /** A record of the song, shown in the records tab; returns the row view of it. */
    private View recordRow() throws Exception {
        // The callbacks do nothing, so a failed insert only shows as the wait below timing out.
        RoomUtil.insertItem(app, new RoomUtil.Item(0, song.getPath(), "song", "2026-12-15 10:00:00", null), new RoomUtil.DatabaseCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onError(String message) {
            }
        });
        RecyclerView records = showRecords().requireView().findViewById(R.id.rlcv_jilu);
        // The insert and the fragment's load run asynchronously, so the adapter starts empty.
        idleUntil(() -> records.getAdapter().getItemCount() > 0);
        List<RoomUtil.Item> items = ((Adapter_jilu) records.getAdapter()).getData();
        return row(records, items.size() - 1);
    }

    @Test
    public void recordSharesItsFileAndOpensItForListening() throws Exception {
        View row = recordRow();
        row.findViewById(R.id.iv_itemjilu_fenxiang).performClick();
        // Share wraps the ACTION_SEND intent in a chooser, and the real intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/wav", send.getType());
        // song() moved the public folders under external storage, so FileProvider maps
        // Music/song.wav under its "external" root.
        assertEquals("content://com.audiotools.app.fileprovider/external/Music/song.wav", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        row.findViewById(R.id.iv_itemjilu_shiting).performClick();
        Intent listen = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_SongPlay.class.getName(), listen.getComponent().getClassName());
        // The listen screen takes the record's file path in the "url" extra.
        assertEquals(song.getPath(), listen.getStringExtra("url"));
    }

    @Test
    public void recordBecomesTheRingtoneOnceWriteSettingsIsGranted() throws Exception {
        View row = recordRow();
        FragmentActivity host = (FragmentActivity) row.getContext();
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // MODE_ERRORED denies write-settings, so the click must send the user to the system
        // settings screen for a result.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        row.findViewById(R.id.iv_itemjilu_lingsheng).performClick();
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertNull("nothing is told before the user comes back", toast());
        // Both returns report RESULT_CANCELED, and the outcome follows only the app op mode:
        // denied here, allowed on the second return.
        shadowOf(host).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("铃声设置失败:需要修改系统设置权限", toast());

        row.findViewById(R.id.iv_itemjilu_lingsheng).performClick();
        settings = shadowOf(host).getNextStartedActivityForResult().intent;
        // Granting after the request but before the return mimics a user toggling the switch in
        // system settings.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // the copy that RingtoneUtils writes into the MediaStore row, and what RingtoneManager reads back of it
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        // DaofangMedia.insert always answers id 1, so the new MediaStore row is .../media/1, and
        // its output stream collects the copy.
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse("content://media/external_primary/audio/media/1"), copy);
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://0@media/external_primary/audio/media/1"), new ByteArrayInputStream(new byte[0]));
        shadowOf(host).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("铃声设置成功", toast());
        // Byte counts match only if the whole file was copied into the row.
        assertEquals(song.length(), copy.size());
        assertTrue(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE).startsWith("content://"));
    }

    @Test
    public void playingAMissingFileSaysSo() throws Exception {
        String gone = new File(song.getParent(), "gone.wav").getPath();
        // gone.wav is never created; the shadow player throws FileNotFoundException when given
        // that data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone), new FileNotFoundException(gone));
        Activity_medioplay play = Robolectric.buildActivity(Activity_medioplay.class,
                new Intent(app, Activity_medioplay.class).putExtra("path", gone).putExtra("name", "gone")).setup().get();
        play.findViewById(R.id.rl_medioplay_bofang).performClick();
        // Checked without idling, so the error must be reported synchronously on the click.
        assertEquals("该音频无法播放", toast());
    }

    @Test
    public void aFailedConversionSaysSoAndCanBeStartedAgain() throws Exception {
        // a song file that ffmpeg can't decode
        File broken = new File(song.getParent(), "broken.wav");
        // Three arbitrary bytes, with no WAV header.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        // Each type runs its own conversion; both must end with the failure toast and the button
        // restored to its start label, so it can be pressed again.
        for (String type : new String[]{"变速", "变调"}) {
            Actiivty_Audotools tools = Robolectric.buildActivity(Actiivty_Audotools.class, new Intent(app, Actiivty_Audotools.class)
                    .putExtra("path", broken.getPath()).putExtra("name", "broken").putExtra("type", type)).setup().get();
            ShadowToast.reset();
            tools.findViewById(R.id.tv_audotools_zhuanhuan).performClick();
            idleUntil(() -> toast() != null);
            assertEquals("转换失败", toast());
            assertEquals("开始转换", ((TextView) tools.findViewById(R.id.tv_audotools_zhuanhuan)).getText().toString());
        }
    }

    @Test
    public void voiceChangeWritesTheChangedSong() throws Exception {
        // a device whose numbers take a decimal comma
        Locale.setDefault(Locale.GERMANY);
        Activity_bianshen screen = Robolectric.buildActivity(Activity_bianshen.class).setup().get();
        // The picker dialog lists provider songs, and item 0 is the only one.
        screen.findViewById(R.id.et_yinpinbianjitwo).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("song", ((TextView) screen.findViewById(R.id.et_yinpinbianjitwo)).getText().toString());

        ShadowToast.reset();
        // Row 2 is one effect of the list; the expected toast names that effect.
        row(screen.findViewById(R.id.rlcv_yinpinbianji), 2).performClick();
        idleUntil(() -> toast() != null);
        assertEquals("小黄人变声完成", toast());
        // pitch and speed 1.8 times: the 2 s song lasts about 1.1 s
        File[] out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .listFiles((d, n) -> n.startsWith("song_pitch_"));
        assertEquals(1, out.length);
        // 2 / 1.8 is about 1.11 s; the 0.15 s tolerance allows for encoder padding.
        assertEquals(2 / 1.8, Double.parseDouble(MediaFiles.probe(out[0], "format=duration")), 0.15);
    }
}
