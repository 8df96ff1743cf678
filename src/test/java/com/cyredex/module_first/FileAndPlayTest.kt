package com.cyredex.module_first

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyredex.module_first.FirstTestKit.device
import com.cyredex.module_first.FirstTestKit.downloads
import com.cyredex.module_first.FirstTestKit.tapInRow
import com.cyredex.module_first.FirstTestKit.tone
import com.cyredex.module_first.FirstTestKit.waitFor
import com.cyredex.module_first.ui.activity.play.PlayActivity
import com.cyredex.module_first.ui.fragment.file.FileFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The file tab lists the device's audio from MediaStore; the player plays, seeks and saves a copy. */
@RunWith(RobolectricTestRunner::class)
class FileAndPlayTest {
    /** The device's media library, holding the rows a test gives it. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
            MatrixCursor(columns).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0

        companion object {
            var rows = listOf<Array<Any>>()
        }
    }

    @Before
    fun setUp() = device()

    @Test
    fun fileTabListsDeviceAudioAndOpensThePlayer() {
        val song = tone("song.wav")
        Media.rows = listOf(
            arrayOf(song.path, song.length(), 1_700_000_000L, 3000),
            arrayOf("/sdcard/Music/notes.txt", 10L, 1_700_000_000L, 0),
            arrayOf("/sdcard/Music/Rain.MP3", 2_621_440L, 1_600_000_000L, 65_000)
        )
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val home = FirstTestKit.host(FileFragment())
        val list = home.findViewById<RecyclerView>(R.id.file_list)
        waitFor("the scanned files") { list.adapter!!.itemCount == 2 }
        tapInRow(list, 1, android.view.View.NO_ID)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(
            listOf("Rain.MP3", "2.50 MB", "00:01:05"),
            listOf(R.id.name, R.id.fileSize, R.id.audioDuration).map { row.findViewById<TextView>(it).text.toString() }
        )
        val play = shadowOf(home).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, play.component!!.className)
        assertEquals("/sdcard/Music/Rain.MP3", play.getStringExtra("audioFileUrl"))
    }

    @Test
    fun playerPlaysSeeksAndSavesACopyToDownloads() {
        val song = tone("song.wav")
        val intent = Intent(FirstTestKit.app, PlayActivity::class.java).putExtra("audioFileUrl", song.path)
        val screen = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()
        assertEquals("song.wav", screen.findViewById<TextView>(R.id.hp_ypjj_ti_qu_name).text)
        assertEquals("00:03", screen.findViewById<TextView>(R.id.hp_ypjj_ti_qu_time2).text)

        val play = screen.findViewById<ImageView>(R.id.hp_ypjj_ti_qu_play)
        play.performClick()
        assertEquals(R.mipmap.module_first_img12, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        val seekBar = screen.findViewById<SeekBar>(R.id.hp_ypjj_ti_qu_seekBar)
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 1500, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(1500, seekBar.progress)
        assertEquals("00:01", screen.findViewById<TextView>(R.id.hp_ypjj_ti_qu_time1).text)

        screen.findViewById<TextView>(R.id.hp_ypjj_ti_qu_save).performClick()
        assertEquals(song.length(), File(downloads(), "song.wav").length())
    }
}
