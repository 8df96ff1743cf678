package com.cyredex.module_first

import android.os.Environment
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.cyredex.module_first.FirstTestKit.device
import com.cyredex.module_first.FirstTestKit.durationMs
import com.cyredex.module_first.FirstTestKit.pick
import com.cyredex.module_first.FirstTestKit.tone
import com.cyredex.module_first.FirstTestKit.waitFor
import com.cyredex.module_first.ui.activity.edit.MusicEditActivity
import com.cyredex.module_first.ui.activity.speed.AudioProcessor
import com.cyredex.module_first.ui.activity.speed.MusicSpeedActivity
import com.cyredex.module_first.view.WaveformView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The edit (cut) and speed screens of module_first, from the picked audio to the file they write. */
@RunWith(RobolectricTestRunner::class)
class EditAndSpeedTest {
    @Before
    fun setUp() = device()

    private fun music() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)

    @Test
    fun editCutsTheChosenSecondIntoANewFile() {
        val screen = Robolectric.buildActivity(MusicEditActivity::class.java).setup().get()
        pick(tone("song.wav"))
        val wave = screen.findViewById<WaveformView>(R.id.waveview)
        waitFor("the waveform") { wave.peaks.isNotEmpty() }
        assertEquals("3.0", screen.findViewById<EditText>(R.id.toed2).text.toString())
        screen.findViewById<EditText>(R.id.toed1).setText("1")
        screen.findViewById<EditText>(R.id.toed2).setText("2")
        screen.findViewById<TextView>(R.id.catere).performClick()
        screen.findViewById<TextView>(R.id.hp_ypjj_ping_jie_save).performClick()
        waitFor("the cut file") { ShadowToast.getTextOfLatestToast()?.startsWith("剪辑成功") == true }
        val out = File(ShadowToast.getTextOfLatestToast().substringAfter("文件地址："))
        assertEquals("wav", out.extension)
        assertEquals(1000.0, durationMs(out.path).toDouble(), 100.0)
    }

    @Test
    fun speedTwoHalvesTheLengthAndFilesItInTheMusicLibrary() {
        val screen = Robolectric.buildActivity(MusicSpeedActivity::class.java).setup().get()
        pick(tone("song.wav"))
        screen.findViewById<SeekBar>(R.id.speedbar).progress = 15
        assertEquals("2.0x", screen.findViewById<TextView>(R.id.speed_text).text)
        screen.findViewById<TextView>(R.id.speed_save).performClick()
        waitFor("state 1") { screen.speedViewModel.processState.value == 1 }
        val out = music().listFiles()!!.single()
        assertEquals("变速成功，已存入音乐库：${out.name}", ShadowToast.getTextOfLatestToast())
        assertEquals(1500.0, durationMs(out.path).toDouble(), 100.0)
    }

    @Test
    fun extractionAndSpliceTakePathsWithSpaces() {
        val cut = File(FirstTestKit.app.cacheDir, "cut part.mp3").path
        assertEquals(0, AudioProcessor.extraction(tone("my song.wav").path, 1000, 2500, cut).state)
        assertEquals(1500.0, durationMs(cut).toDouble(), 100.0)
        val joined = File(FirstTestKit.app.cacheDir, "joined song.mp3").path
        assertEquals(0, AudioProcessor.splice(listOf(tone("a.mp3", 2).path, tone("b.mp3", 1).path), joined).state)
        assertEquals(3000.0, durationMs(joined).toDouble(), 150.0)
    }

    @Test
    fun speedOfAFileFfmpegCannotReadPostsState2() {
        val screen = Robolectric.buildActivity(MusicSpeedActivity::class.java).setup().get()
        pick(File(FirstTestKit.app.cacheDir, "broken.wav").apply { writeText("no audio") })
        screen.findViewById<TextView>(R.id.speed_save).performClick()
        waitFor("state 2") { screen.speedViewModel.processState.value == 2 }
        assertEquals("变速失败", ShadowToast.getTextOfLatestToast())
        assertNull(music().listFiles()?.firstOrNull())
    }
}
