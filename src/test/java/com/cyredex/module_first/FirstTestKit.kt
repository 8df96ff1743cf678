/*
 * Prepares a Robolectric device for module_first tests and makes real media with the host's ffmpeg
 * and ffprobe, so screens work on real files. A test calls device() first, as the @Before methods
 * of HomeToolsTest and SleepMusicTest do. It clears the picker's click guard, grants media
 * permissions, creates both Download folders, and makes the shadow MediaPlayer report durations
 * that ffprobe measures. tone and video then write files into the app cache, and pick passes them
 * to the screen through the picker's result listener. waitFor and tapInRow run the main looper
 * until the UI catches up, and every external command goes through run, which fails the test on a
 * non-zero exit.
 */
package com.cyredex.module_first

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Media made by the ffmpeg program, and the device parts a test of module_first needs. */
object FirstTestKit {
    /**
     * A getter, so every read fetches the current test's Application; Robolectric makes a new one
     * for each test, and a stored value would point at an old one.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Grants the gallery permissions, gives the device its Download folders, lets the shadow
     *  MediaPlayer know each file's (or URL's) real duration, read by ffprobe, and readies the picker. */
    fun device() {
        pickerReady()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
        // Two Download folders are made: the public one that downloads() returns, and one directly
        // under external storage; mkdirs returns false when a folder already exists, and that
        // result is ignored.
        downloads().mkdirs()
        File(Environment.getExternalStorageDirectory(), "Download").mkdirs()
        // DataSource keeps its path or URL in a private field named dataSource; reflection opens
        // it so the provider below can pass that string to ffprobe.
        val source = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        // Every prepare asks this provider, so the reported duration is ffprobe's seconds times
        // 1000, with no preparation delay; a source that ffprobe cannot read fails the test
        // through run.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(durationMs(source.get(it) as String), 0) }
    }

    fun downloads(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /**
     * stdin comes from /dev/null so the tool never waits for input, and stderr is merged into
     * stdout so a failure message carries the tool's own error text.
     */
    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectInput(File("/dev/null")).redirectErrorStream(true).start()
        // The output is read to the end before waitFor, so a full pipe buffer cannot stall the
        // child while the test waits for it.
        val output = process.inputStream.bufferedReader().readText()
        if (process.waitFor() != 0) fail("${command.joinToString(" ")}: $output")
        return output.trim()
    }

    /**
     * -y overwrites a file of the same name, and ffmpeg picks the format from the extension;
     * tone("a.wav", 2, 440) gives a 2 s, 440 Hz WAV.
     */
    fun tone(name: String, seconds: Int = 3, frequency: Int = 440): File = File(app.cacheDir, name).also {
        run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=$frequency:duration=$seconds", it.path)
    }

    /**
     * Makes a 3 s, 64x64 test pattern at 10 fps with a 3 s sine track, as mpeg4 video and AAC
     * audio; -shortest ends the file with the shorter stream.
     */
    fun video(name: String): File = File(app.cacheDir, name).also {
        run(
            "/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10:duration=3",
            "-f", "lavfi", "-i", "sine=duration=3", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", it.path
        )
    }

    /**
     * csv=p=0 prints bare seconds, so "3.000000" becomes 3000 ms; toInt drops any fraction of a
     * millisecond.
     */
    fun durationMs(source: String) = (run(
        "/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", source
    ).toDouble() * 1000).toInt()

    fun formatName(file: File) = run(
        "/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0", file.path
    )

    /** Answers the picker that the activity opened, as if the user chose these files. */
    fun pick(vararg files: File) {
        // path and realPath are both set to the file's path.
        val chosen = files.map { LocalMedia().apply { path = it.path; realPath = it.path } }
        // This calls the listener left by the screen's last picker opening, so the screen must
        // have opened the picker first; the montage tests tap montage_img before they pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(chosen))
    }

    /** PictureSelector ignores a second opening within 600 ms of the clock, which restarts each test. */
    private fun pickerReady() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
        // The field is static, so the receiver is null; -1000 puts the last click well before the
        // first opening of any test.
        isAccessible = true
        setLong(null, -1000L)
    }

    /** Runs the main looper (layout, posted callbacks) until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 400 rounds of 10 ms of looper time plus 50 ms of real sleep, about 20 s in all,
        // let worker threads such as ffmpeg or network calls post their results.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            Thread.sleep(50)
        }
        // The latest toast is added to the message because the screens report failures in toasts.
        fail("timed out waiting for $what; toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
    }

    /**
     * commitNow adds the fragment at once, so its views exist on return; a test passes its own
     * activity when it must register callbacks before the fragment is added.
     */
    fun host(fragment: Fragment, activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) =
        activity.also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

    /** Taps the view with this id in the list's row at position. */
    fun tapInRow(list: RecyclerView, position: Int, id: Int) {
        // Rows are bound only after layout, which runs when the looper idles, so the holder may be
        // absent at first.
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById<View>(id)).performClick()
        // Idling runs whatever the click posted before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
