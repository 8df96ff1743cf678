/*
 * Drives module_first's home screen and its five audio tools in Robolectric, using real files from
 * FirstTestKit and checking the tools' output files with ffprobe. Each test builds one screen,
 * gives it media through pick and taps its controls. It reads results from views, toasts, the
 * screen's audioFileUrl and fileList fields, and the files on disk. Long jobs are awaited with
 * waitFor on the success toast; the text after 文件地址： in that toast is the output path. setUp runs
 * device() before each test, so permissions, Download folders, the picker guard and
 * ffprobe-measured durations are always in place.
 */
package com.cyredex.module_first

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyredex.module_first.FirstTestKit.device
import com.cyredex.module_first.FirstTestKit.downloads
import com.cyredex.module_first.FirstTestKit.durationMs
import com.cyredex.module_first.FirstTestKit.formatName
import com.cyredex.module_first.FirstTestKit.pick
import com.cyredex.module_first.FirstTestKit.tapInRow
import com.cyredex.module_first.FirstTestKit.tone
import com.cyredex.module_first.FirstTestKit.waitFor
import com.cyredex.module_first.ui.activity.conver.MusicConvertActivity
import com.cyredex.module_first.ui.activity.edit.MusicEditActivity
import com.cyredex.module_first.ui.activity.extract.MusicExtractActivity
import com.cyredex.module_first.ui.activity.montage.MusicMontageActivity
import com.cyredex.module_first.ui.activity.speed.MusicSpeedActivity
import com.cyredex.module_first.ui.fragment.first.FirstFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.time.Duration

/** The home tools of module_first, from the home buttons to the files they write. */
@RunWith(RobolectricTestRunner::class)
class HomeToolsTest {
    @Before
    fun setUp() = device()

    @Test
    fun homeButtonsOpenTheirTools() {
        val home = FirstTestKit.host(FirstFragment())
        // Each click records an intent instead of starting the screen, and nextStartedActivity
        // takes one recorded intent, so clicks and reads alternate here, one of each per button.
        val opened = listOf(R.id.first_extract, R.id.first_montage, R.id.first_convert, R.id.first_edit, R.id.first_speed).map {
            home.findViewById<TextView>(it).performClick()
            shadowOf(home).nextStartedActivity.component!!.className
        }
        // Class names are compared in button order, so a button that opens the wrong tool shows up
        // by its position.
        assertEquals(
            listOf(
                MusicExtractActivity::class, MusicMontageActivity::class, MusicConvertActivity::class,
                MusicEditActivity::class, MusicSpeedActivity::class
            ).map { it.java.name },
            opened
        )
    }

    @Test
    fun extractPlaysTheAudioOfAVideoAndSavesItToDownloads() {
        val screen = Robolectric.buildActivity(MusicExtractActivity::class.java).setup().get()
        // No tap comes before pick, so the extract screen must have its picker listener in place
        // once setup returns.
        pick(FirstTestKit.video("clip.mp4"))
        // Read straight after pick with no waiting, so extraction has finished by the time the
        // result listener returns.
        val audio = File(screen.audioFileUrl!!)
        assertEquals(audio.name, screen.findViewById<TextView>(R.id.hp_ypjj_ti_qu_name).text)
        // 3000 ms ± 150: the extracted track of the 3 s clip, with room for small encoder
        // differences.
        assertEquals(3000.0, durationMs(audio.path).toDouble(), 150.0)
        // The end time is mm:ss of the ffprobe-measured duration that device()'s provider reports,
        // 3000 ms giving 00:03.
        assertEquals("00:03", screen.findViewById<TextView>(R.id.extract_time_end).text)

        val play = screen.findViewById<ImageView>(R.id.extract_play)
        // The first tap must switch the icon to img12 and the second back to img7;
        // createdFromResId names the resource the drawable was made from.
        play.performClick()
        assertEquals(R.mipmap.module_first_img12, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        assertEquals(R.mipmap.module_first_img7, shadowOf(play.drawable).createdFromResId)

        screen.findViewById<TextView>(R.id.extract_save).performClick()
        // The save goes to downloads() under the extracted file's name, and equal lengths show the
        // whole file was written there.
        val saved = File(downloads(), audio.name)
        assertEquals(audio.length(), saved.length())
        // The last broadcast must carry the saved file as its data, compared by path.
        assertEquals(saved.path, shadowOf(FirstTestKit.app).broadcastIntents.last().data!!.path)
    }

    @Test
    fun extractOfAVideoWithoutAudioLeavesNothingToPlayOrSave() {
        // Like a device, the player cannot open the audio file that was never written.
        ShadowMediaPlayer.setMediaInfoProvider { null }
        // The controller is kept so the activity is destroyed at the end of the test.
        val controller = Robolectric.buildActivity(MusicExtractActivity::class.java).setup()
        val screen = controller.get()
        // A text file named .mp4 makes the extraction fail.
        pick(File(FirstTestKit.app.cacheDir, "broken.mp4").apply { writeText("no video") })
        assertNull(screen.audioFileUrl)
        assertEquals("提取失败", ShadowToast.getTextOfLatestToast())
        val play = screen.findViewById<ImageView>(R.id.extract_play)
        // With no audio extracted, a tap on play must leave the idle icon img7.
        play.performClick()
        assertEquals(R.mipmap.module_first_img7, shadowOf(play.drawable).createdFromResId)
        controller.destroy()
    }

    @Test
    fun convertAndMontageSkipAFileThePlayerCannotOpen() {
        val broken = File(FirstTestKit.app.cacheDir, "broken.wav").apply { writeText("no audio") }
        // setDataSource on this path now throws, as on a device that cannot read the file; other
        // sources still go through device()'s provider.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.path), IOException("Prepare failed.: status=0x1"))
        val convert = Robolectric.buildActivity(MusicConvertActivity::class.java).setup().get()
        pick(broken)
        // The unreadable file must add no row.
        assertEquals(0, convert.fileList.size)

        // Advances the clock one second, past the picker guard that the convert screen just set,
        // so the montage screen's opening is not ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val montage = Robolectric.buildActivity(MusicMontageActivity::class.java).setup().get()
        // The montage screen opens its picker only through montage_img.
        montage.findViewById<TextView>(R.id.montage_img).performClick()
        // The broken file sits in the middle, so the check also shows that the other files keep
        // their order.
        pick(tone("a.wav"), broken, tone("b.wav"))
        assertEquals(listOf("a.wav", "b.wav"), montage.fileList.map { it.fileName })
    }

    @Test
    fun convertWritesTheChosenFormat() {
        val screen = Robolectric.buildActivity(MusicConvertActivity::class.java).setup().get()
        pick(tone("song.wav"))
        // Row 1 of the format list, tapped as a whole, selects the format that the checks below
        // show is FLAC.
        tapInRow(screen.findViewById(R.id.convert_format_list), 1, android.view.View.NO_ID)
        screen.findViewById<TextView>(R.id.convert_start).performClick()
        // The conversion finishes off the main thread, so the test polls for the success toast
        // instead of checking at once.
        waitFor("the converted file") { ShadowToast.getTextOfLatestToast()?.startsWith("转换成功") == true }
        // The output path is the toast text after 文件地址：.
        val out = File(ShadowToast.getTextOfLatestToast().substringAfter("文件地址："))
        // The file name is the failure message, so a wrong name shows itself.
        assertTrue(out.name, out.name.startsWith("转换_") && out.name.endsWith(".flac"))
        assertEquals("flac", formatName(out))
        // Conversion must keep the 3 s length, within 150 ms.
        assertEquals(3000.0, durationMs(out.path).toDouble(), 150.0)
    }

    @Test
    fun convertRowRemoveEmptiesTheList() {
        val screen = Robolectric.buildActivity(MusicConvertActivity::class.java).setup().get()
        pick(tone("song.wav"))
        val list = screen.findViewById<RecyclerView>(R.id.convert_list)
        // Presses the remove button of the only row, row 0.
        tapInRow(list, 0, R.id.item_chunk_rm)
        assertEquals(0, screen.fileList.size)
        screen.findViewById<TextView>(R.id.convert_start).performClick()
        // Starting with an empty list must give the prompt toast and not start a job.
        assertEquals("请选择1个音频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun montageJoinsThePickedAudiosInOrder() {
        val screen = Robolectric.buildActivity(MusicMontageActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.montage_img).performClick()
        // Lengths of 2, 3 and 1 s make the joined length show which inputs were used: removing row
        // 2 (c.wav, 1 s) leaves 2 + 3 = 5 s.
        pick(tone("a.wav", 2, 440), tone("b.wav", 3, 660), tone("c.wav", 1, 880))
        tapInRow(screen.findViewById(R.id.montage_list), 2, R.id.item_chunk_rm)
        assertEquals(listOf("a.wav", "b.wav"), screen.fileList.map { it.fileName })
        // The montage screen's start button also has the id convert_start.
        screen.findViewById<TextView>(R.id.convert_start).performClick()
        waitFor("the joined file") { ShadowToast.getTextOfLatestToast()?.startsWith("合并成功") == true }
        val out = File(ShadowToast.getTextOfLatestToast().substringAfter("文件地址："))
        // The joined file must be mp3 even though the inputs are WAV.
        assertEquals("mp3", formatName(out))
        assertEquals(5000.0, durationMs(out.path).toDouble(), 150.0)
    }

    @Test
    fun montageWantsAtLeastTwoAudios() {
        val screen = Robolectric.buildActivity(MusicMontageActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.montage_img).performClick()
        // A single file is refused at once: prompt toast and no rows.
        pick(tone("a.wav"))
        assertEquals("请选择最少2个音频", ShadowToast.getTextOfLatestToast())
        assertEquals(0, screen.fileList.size)
        // The reset clears the picker's toast, so the next check sees only what the start button
        // shows.
        ShadowToast.reset()
        screen.findViewById<TextView>(R.id.convert_start).performClick()
        assertEquals("请选择最少2个音频", ShadowToast.getTextOfLatestToast())
    }
}
